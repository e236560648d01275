/*
 * Shows a popup that sells a VIP plan: it loads price plans from the API into a horizontal list,
 * tracks the chosen plan and payment method, and starts payment through PayUtils. Choosing a plan,
 * by a tap or as the API's default, copies its level, price, withhold flag and texts into fields
 * that selPay and openPay then read. selPay keeps the two payment rows in line with payType and
 * forces Alipay for withholding plans. Payment starts only once the agreement flag stored under
 * "sel_price" is on, or after VIPAgreementPop is confirmed. A main-looper handler counts down to
 * the end of the current day until the popup is dismissed.
 */
package com.lb.project.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callenor.biz.UserBiz
import com.callenor.extension.toast
import com.callenor.inter.OnDialogClickListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.data.PriceTxtBean
import com.lb.project.R
import com.lb.project.dialog.VIPAgreementPop
import com.lb.project.util.PayUtils
import com.lb.project.util.UrlConfig
import com.lb.project.util.XgAppUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.evsarix.ApiFactory
import com.evsarix.flow.launchFlow
import com.callenor.manage.AnimationUtils
import com.up.action.EventMessage
import com.up.util.KVUtils
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

/**
 * 解锁合集支付弹框
 */
class UnlockGatherPayPopupView(context: Context) : BasePopupView(context) {

    private var idClone: ImageView? = null
    private lateinit var vipListAdapter: VIPListAdapter
    private var idRV: RecyclerView? = null
    private var idAliSel: LinearLayout? = null
    private var idIvAlipay: ImageView? = null
    private var idAliWX: LinearLayout? = null
    private var idIvWx: ImageView? = null
    private var idTvBtn: TextView? = null
    private var idTvPriceSel: ImageView? = null
    private var idTvPrice: TextView? = null
    private var click: Boolean = true
    /**
     * Index of the chosen plan in priceTxtBeanList, set by handleSel and by the default-plan loop.
     */
    private var price_type = 0
    private var priceName = "1小时SVIP试用"

    //支付方式 1微信 2支付宝
    private var payType = 2
    /**
     * Backing list handed to the adapter; it is cleared and refilled on each successful price
     * fetch.
     */
    private val priceTxtBeanList = ArrayList<PriceTxtBean>()

    /**
     * Plan level passed to PayUtils.pay together with payType.
     */
    private var vipLevel = 1
    private var price = ""
    private var kPayText = ""
    /**
     * When 1, selPay hides the WeChat row and forces payType to 2.
     */
    private var is_withhold = 0 //1代扣

    private var tvMinutes: TextView? = null
    private var tvSecond: TextView? = null
    private var tvMillisecond: TextView? = null

    /**
     * Countdown target in epoch milliseconds; while it is 0 the handler does nothing and posts no
     * further tick.
     */
    private var endTime: Long = 0

    /**
     * Reacts only to what == 1; each pass redraws the remaining time and posts itself again 100 ms
     * later, so the loop ends once the target passes or onDismiss clears the queue.
     */
    private val timerHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what != 1) return
            if (endTime == 0L) return
            val timeReminder = endTime - System.currentTimeMillis()
            if (timeReminder > 0) {
                val allSecond = timeReminder / 1000
                val hour = allSecond / 60 / 60
                val minute = allSecond / 60 % 60
                val second = allSecond % 60
                var minuteStr = "" + minute
                if (minute < 10) {
                    minuteStr = "0$minute"
                }
                var secondStr = "" + second
                if (second < 10) {
                    secondStr = "0$second"
                }

                val millisecondStringBuilder = StringBuilder()
                // Hundredths of a second. Example: 3,723,456 ms left gives allSecond 3723, minute
                // 3723 / 60 % 60 = 2, second 3 and millisecond 456 / 10 = 45, shown as 02, 03 and
                // 45; whole hours drop out through the modulo.
                val millisecond = timeReminder % 1000 / 10
                if (millisecond < 10) {
                    millisecondStringBuilder.append("0$millisecond")
                } else if (millisecond < 100) {
                    millisecondStringBuilder.append("$millisecond")
                } else {
                    millisecondStringBuilder.append("$millisecond")
                }

                tvMinutes!!.setText("" + minuteStr)
                tvSecond!!.setText("" + secondStr)
                tvMillisecond!!.setText("" + millisecondStringBuilder)
                // The tick is posted again only while time remains, so after the target the views
                // keep their last values.
                sendEmptyMessageDelayed(1, 100)
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Clears pending countdown messages so the handler stops writing to the views after
        // dismissal.
        timerHandler.removeCallbacksAndMessages(null)
    }

    override fun onCreate() {
        super.onCreate()
        // Only queues the first tick; that tick reads tvMinutes and endTime, which are assigned
        // further down in this method.
        timerHandler.sendEmptyMessage(1)

        idClone = findViewById<View>(R.id.idClone) as ImageView
        idRV = findViewById<View>(R.id.idRV) as RecyclerView
        idAliSel = findViewById<View>(R.id.idAliSel) as LinearLayout
        idIvAlipay = findViewById<View>(R.id.id_iv_alipay) as ImageView
        idAliWX = findViewById<View>(R.id.idAliWX) as LinearLayout
        idIvWx = findViewById<View>(R.id.id_iv_wx) as ImageView
        idTvBtn = findViewById<View>(R.id.idTvBtn) as TextView
        idTvPriceSel = findViewById<View>(R.id.idTvPriceSel) as ImageView
        idTvPrice = findViewById<View>(R.id.idTvPrice) as TextView
        tvMinutes = findViewById<View>(R.id.tv_minutes) as TextView
        tvSecond = findViewById<View>(R.id.tv_second) as TextView
        tvMillisecond = findViewById<View>(R.id.tv_millisecond) as TextView

        // The agreement flag is kept in KVUtils, so its state carries over from earlier popups.
        val sel_price = KVUtils.get().getBoolean("sel_price", false)
        idTvPriceSel!!.setImageResource(if (sel_price) R.drawable.ic_vip_privacy_sel else R.drawable.ic_vip_privacy_ser)

        vipListAdapter = VIPListAdapter()
        idRV!!.setAdapter(vipListAdapter)
        idRV!!.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
        idRV!!.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        // A tap makes that plan current through handleSel and logs its position.
        vipListAdapter.setOnItemClickListener { adapter, view, position ->
            handleSel(position)
            UserBiz.getInstance().ig(this.javaClass.getSimpleName(), "1", "vip页面切换套餐点击", "position:$position")
        }
        idClone!!.setOnClickListener {
            dismiss()
        }


        // Each payment row only sets payType; selPay then redraws the ticks and may override the
        // choice for a withholding plan.
        idAliSel!!.setOnClickListener {
            payType = 2
            selPay()
        }


        idAliWX!!.setOnClickListener {
            payType = 1
            selPay()
        }

        // Flips the stored agreement flag and shows it on the tick icon; the pay button reads the
        // same key.
        idTvPriceSel!!.setOnClickListener {
            val sel = KVUtils.get().getBoolean("sel_price", false)
            KVUtils.get().putBoolean("sel_price", !sel)
            idTvPriceSel!!.setImageResource(if (!sel) R.drawable.ic_vip_privacy_sel else R.drawable.ic_vip_privacy_ser)
        }

        // If the agreement is not ticked, VIPAgreementPop is shown first, and payment starts only
        // from its onConfirm.
        idTvBtn!!.setOnClickListener {
            // The flag is read at click time, so a toggle made just before the tap is respected.
            val sel = KVUtils.get().getBoolean("sel_price", false)
            if (!sel) {
                XPopup.Builder(context)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(
                        VIPAgreementPop(context, object : OnDialogClickListener {
                            override fun onConfirm() {
                                openPay()
                            }
                        })
                    )
                    .show()
            } else {
                openPay()
            }
        }
        // A null result leaves the list and the selection unchanged. handleSel(0) first applies
        // the first plan, then the loop overwrites the fields with the plan whose is_default is 1,
        // the last one if several are marked.
        launchFlow(requestCall = { ApiFactory.getApi().getPriceTxt("0", UserBiz.getInstance().uid!!) }, successBlock = {
            if (it == null) return@launchFlow
            priceTxtBeanList.clear()
            priceTxtBeanList.addAll(it)
            vipListAdapter.submitList(priceTxtBeanList)
            handleSel(0)
            val priceSize = priceTxtBeanList.size
            if (priceSize > 0) {
                for (i in 0 until priceSize) {
                    val priceBean = priceTxtBeanList.get(i)
                    if (priceBean.is_default == 1) {
                        price_type = i
                        vipLevel = priceBean.level
                        price = priceBean.price
                        priceName = priceBean.pay_button_text
                        is_withhold = priceBean.is_withhold
                        idTvBtn!!.setText(priceBean.pay_button_text)
                        // Only an empty, non-null button text falls back to the default label; a
                        // null one is set as it is.
                        if (priceBean.pay_button_text?.isEmpty() == true) {
                            idTvBtn!!.setText("开通会员")
                        }
                        kPayText = priceBean.k_pay_text
                        //1微信 2支付宝
                        if (is_withhold == 1) {
                            payType = 2
                        } else {
                            payType = 1
                        }
                        selPay()
                    }

                }
            }
            selPay()
            vipListAdapter.notifyDataSetChanged()
        })
        // Starting agreement text; handleSel replaces it through initContentTv whenever a plan is
        // chosen.
        initWxContentTv(idTvPrice!!)

        // Sets endTime, which the countdown ticks need to show anything.
        getLastTime()
        handler.sendEmptyMessage(1)

        val shakeInfinitely = AnimationUtils.scaleAnimNoStopSmaller(200)
        idTvBtn!!.setAnimation(shakeInfinitely)
        idTvBtn!!.startAnimation(idTvBtn!!.getAnimation())
    }

    /**
     * Marks the position in the adapter first; if the adapter has no item there, the method
     * returns after that redraw and the earlier plan's fields stay in place.
     */
    private fun handleSel(position: Int) {
        vipListAdapter.setCurrentPosition(position)
        vipListAdapter.notifyDataSetChanged()
        val item = vipListAdapter.getItem(position) ?: return
        vipLevel = item.level
        price = item.price
        priceName = item.name
        price_type = position
        is_withhold = item.is_withhold
        selPay()
        idTvBtn!!.setText(item.pay_button_text)
        initContentTv(idTvPrice!!,item)
    }

    /**
     * Rebuilds the text from empty: the plan's k_pay_text on its own line when it is non-empty,
     * then the agreement sentence; LinkMovementMethod makes the span from generateSpan react to
     * taps.
     */
    private fun initContentTv(textView: TextView,item: PriceTxtBean) {
        textView.setLineSpacing(8f, 1f)
        textView.setMovementMethod(LinkMovementMethod.getInstance())
        textView.setText("")
        if(!TextUtils.isEmpty(item.k_pay_text)){
            textView.append(item.k_pay_text)
            textView.append("\n")
        }
        textView.append("购买即同意")
        textView.append(XgAppUtils.generateSpan("《会员服务协议》", UrlConfig.URL_PRICE_TXT, R.color.cBFB1B1))
        textView.append("含自动续费条款")
    }

    /**
     * Pays with the current vipLevel and payType from the top activity. On success it posts
     * EventMessage(12, true) and closes the popup; on failure it only shows a toast. The level and
     * pay type are then logged as JSON.
     */
    public fun openPay(){
        val payUtils = PayUtils(ActivityUtils.getTopActivity())
        payUtils.pay(vipLevel, payType)
        payUtils.setIPayUtilCallback(object : PayUtils.IPayUtilCallback{
            override fun onPaySuccess() {
                click = true
                toast("支付成功")
                EventBus.getDefault().post(EventMessage(12, true))
                dismiss()
            }

            override fun onPayFailure() {
                click = true
                toast("支付失败")
            }

        })
        val map: MutableMap<String, Int> = HashMap()
        map["pay_type"] = payType
        map["vip_level"] = vipLevel

        UserBiz.getInstance().ig("VipOpenActivity", "1", "挽留弹窗拉起支付", "" + GsonUtils.toJson(map))
    }

    /**
     * Ticks the rows from payType, then is_withhold takes precedence: a withholding plan gets the
     * Alipay tick, payType 2 and a hidden WeChat row, while any other plan shows both rows.
     */
    private fun selPay() {
        if (payType == 1) {
            idIvWx!!.setImageResource(R.drawable.ic_vip_privacy_sel)
            idIvAlipay!!.setImageResource(R.drawable.ic_vip_privacy_ser)
        } else {
            idIvWx!!.setImageResource(R.drawable.ic_vip_privacy_ser)
            idIvAlipay!!.setImageResource(R.drawable.ic_vip_privacy_sel)
        }

        if (is_withhold == 1) {
            idIvWx!!.setImageResource(R.drawable.ic_vip_privacy_ser)
            idIvAlipay!!.setImageResource(R.drawable.ic_vip_privacy_sel)
            payType = 2
            idAliSel!!.setVisibility(View.VISIBLE)
            idAliWX!!.setVisibility(View.GONE)
        } else {
            idAliSel!!.setVisibility(View.VISIBLE)
            idAliWX!!.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Fixed renewal text; setText replaces any earlier content and the appends add the agreement
     * link after it.
     */
    private fun initWxContentTv(textView: TextView) {
        textView.setLineSpacing(8f, 1f)
        textView.setTextColor(context.getColor(R.color.c706461))
        textView.setMovementMethod(LinkMovementMethod.getInstance())
        textView.setText("使用到期后自动续费 49元/周，可随时取消")
        textView.setTextSize(12f)
        textView.append("购买即同意 ")
        textView.append(XgAppUtils.generateSpan("《会员服务协议》", "https://agreement.example/duanju_vip_pr2.html", R.color.cBFB1B1))
        textView.append("含自动续费条款")
    }

    /**
     * Both layout hooks return the same layout.
     */
    override fun getInnerLayoutId(): Int {
        return R.layout.pop_pay_unlock
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_pay_unlock
    }

    /**
     * Sets endTime to 23:59:59 today in the default time zone; the millisecond field is not reset,
     * so it keeps the current millisecond value.
     */
    private fun getLastTime() {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        endTime = calendar.timeInMillis
    }

}
