/*
 * Shows a centered paid-membership popup with a looping banner carousel, a countdown to the end of
 * the current day, a pulsing pay button and a renewal and agreement notice. onCreate binds the
 * views, starts the countdown handler, sets up the pager and picks the price text from
 * XgAppUtils.getPriceType, then initEvent wires the clicks. The pay button checks the "sel_price"
 * flag kept in KVUtils and then shows VIPAgreementPop or SRPopupView, opens VipOpenActivity, or
 * calls openPay. openPay fetches a price level, creates an order, runs PayTask on a worker thread
 * and hands the result to mHandler on the main looper. onDismiss clears the messages still queued
 * on both handlers.
 */
package com.lb.project.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.alipay.sdk.app.PayTask
import com.callenor.biz.UserBiz
import com.callenor.inter.OnDialogClickListener
import com.callenor.manage.AnimationUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.data.BannerBean
import com.lb.project.R
import com.lb.project.activity.VipOpenActivity
import com.lb.project.adapter.MainVIPTrialAdapter
import com.lb.project.util.UrlConfig
import com.lb.project.util.XgAppUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.LoadingPopupView
import com.evsarix.ApiFactory
import com.evsarix.flow.launchFlow
import com.up.action.EventMessage
import com.up.constant.AppConstant
import com.up.util.DensityUtils
import com.up.util.KVUtils
import me.relex.circleindicator.CircleIndicator3
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.HashMap

/**
 * The popup only has a (context, list) constructor and is built through XPopup's asCustom, so the
 * lint check for the standard view constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
class VIPTrialPopView constructor(context: Context, private val list: List<BannerBean>) :
    CenterPopupView(context) {
    private lateinit var ivClose: ImageView
    private lateinit var vpTrial: ViewPager2
    private lateinit var indicator: CircleIndicator3
    /**
     * Set back to true whenever a payment result reaches mHandler.
     */
    private var click = true
    private lateinit var llVip: LinearLayout
    private lateinit var idTvPriceVip: TextView
    private lateinit var llDeal: LinearLayout
    private lateinit var idTvYyd: TextView
    private lateinit var idIvSelTxt: ImageView
    private lateinit var idLLGXXY: LinearLayout

    /**
     * Epoch milliseconds of today's 23:59:59, set by getLastTime; while it is 0 each countdown
     * tick returns without drawing.
     */
    private var endTime = 0L
    /**
     * The first close tap with the trial price type clears this and shows a retention popup
     * instead of closing; any later tap dismisses.
     */
    private var back_flag = true

    @SuppressLint("HandlerLeak")
    private val timeHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (endTime == 0L) {
                return
            }
            val time = endTime - System.currentTimeMillis()
            if (time <= 0) { //已过期，结束结算
                return
            }
            var ss = time
            var mm = time
            var h: Long
            var m: Long
            var s: Long
            var sss: String
            // Worked example: 3,725,400 ms left gives ss=3725, h=1, m=125/60=2, s=125%60=5, so the
            // first two labels read "02" and "05".
            ss = ss / 1000
            h = ss / 3600
            m = ss % 3600 / 60
            s = ss % 3600 % 60
            var mmm = "$m"
            if (m < 10) {
                mmm = "0$m"
            }
            var mss = "$s"
            if (s < 10) {
                mss = "0$s"
            }
            // For the same input, mm becomes 3,725,400 % 3600 = 3000 and 3000 % 99 = 30, shown as
            // "30"; results below 10 get a leading zero.
            mm %= 3600
            sss = if (mm % 99 < 10) {
                "0" + mm % 99
            } else if (mm % 99 >= 100) {
                "${mm % 99}"
            } else {
                "${mm % 99}"
            }
            // The labels get the minutes, the seconds and the mm % 99 value, in that order.
            findViewById<TextView>(R.id.id_tv_time_h).text = "$mmm"
            findViewById<TextView>(R.id.id_tv_time_m).text = "$mss"
            findViewById<TextView>(R.id.id_tv_time_s).text = "$sss"
            sendEmptyMessageDelayed(1, 100)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_vip_trial_main
    }

    /**
     * getLastTime must run before the first message so the tick sees a nonzero endTime; the
     * message is handled only after onCreate returns, once the views are bound.
     */
    override fun onCreate() {
        super.onCreate()
        getLastTime()
        timeHandler.sendEmptyMessage(1)
        UserBiz.getInstance().ig(javaClass.simpleName, "1", "首页付费弹窗出现", "")
        ivClose = findViewById(R.id.iv_close)
        vpTrial = findViewById(R.id.vp_trial)
        indicator = findViewById(R.id.indicator)
        llVip = findViewById(R.id.ll_vip)
        idTvPriceVip = findViewById(R.id.id_tv_price_vip)
        llDeal = findViewById(R.id.id_ll_deal)
        idTvYyd = findViewById(R.id.id_tv_yyd)
        idIvSelTxt = findViewById(R.id.id_iv_sel_txt)
        idLLGXXY = findViewById(R.id.id_ll_gxxy)
        // Together with onBackPressed, this keeps the popup from being closed except through its
        // own buttons.
        dialog.setCancelable(false)
        vpTrial.offscreenPageLimit = list.size
        val adapter = MainVIPTrialAdapter(context, list)
        vpTrial.adapter = adapter
        // Starting deep in the range lets the user swipe both ways; the indicator maps a page to a
        // dot with position % list.size, so with 4 banners page 6000 shows the first dot.
        vpTrial.currentItem = 6000
        vpTrial.setPageTransformer(MarginPageTransformer(20))

        val transformer = CompositePageTransformer()
        // Scales the page height by distance from the center: 1.0 at position 0, 0.925 at ±0.5 and
        // 0.85 at ±1.
        transformer.addTransformer { page: View, position: Float ->
            val r = 1 - Math.abs(position)
            page.scaleY = 0.85f + r * 0.15f
        }
        vpTrial.setPageTransformer(transformer)
        indicator.createIndicators(list.size, 0)
        vpTrial.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                indicator.animatePageSelected(position % list.size)
            }
        })
        handler.sendEmptyMessage(1)
        // Pulses the pay button with a 450 ms scale animation.
        val animation = AnimationUtils.scaleAnimNoStopSmaller(450)
        llVip.animation = animation
        llVip.startAnimation(llVip.animation)

        val initBean = UserBiz.getInstance().appInit
        // The plain price is shown first, then replaced below according to the price type.
        if (initBean != null) {
            idTvPriceVip.text = "${initBean.k_price}元"
        }
        // Trial pricing shows the trial text, with a fixed fallback when no init data is loaded,
        // and reveals the renewal notice; otherwise a plain "open membership" label is shown and
        // the notice is hidden.
        if (XgAppUtils.getPriceType()) {
            if (initBean != null) {
                idTvPriceVip.text = "${initBean.k_price}元试用超级会员"
            } else {
                idTvPriceVip.text = "0.1试用超级会员"
            }
            llDeal.visibility = View.VISIBLE
        } else {
            idTvPriceVip.text = "开通会员"
            llDeal.visibility = View.GONE
        }
        initContentTv(idTvYyd)
        val sel = KVUtils.get().getBoolean("sel_price", false)
        if (!sel) {
            idIvSelTxt.setImageResource(R.mipmap.ic_vip_txt_act)
        } else {
            idIvSelTxt.setImageResource(R.mipmap.ic_vip_txt_no)
        }
        initEvent()
    }

    private fun initEvent() {
        ivClose.setOnClickListener {
            UserBiz.getInstance().ig(javaClass.simpleName, "1", "首页付费弹窗关闭按钮点击", "")
            if (back_flag) {
                back_flag = false
                // The retention popup is shown on top while this popup stays open, so the next
                // close tap falls into the second-exit branch.
                if (XgAppUtils.getPriceType()) {
                    XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(
                        RetentionPopupView(context, "0.1", "0.1开通1小时SVIP试用", "剧集弹窗")
                    ).show()
                    UserBiz.getInstance()
                        .ig(javaClass.simpleName, "1", "首页付费弹窗击关闭按钮-弹窗触发", "")
                } else {
                    UserBiz.getInstance()
                        .ig(javaClass.simpleName, "1", "首页付费弹窗点击关闭按钮-一次退出", "")
                    dismiss()
                }
            } else {
                UserBiz.getInstance()
                    .ig(javaClass.simpleName, "1", "首页付费弹窗点击关闭按钮-二次退出", "")
                dismiss()
            }
        }

        // Flips the persisted flag and its image, so the choice survives after the popup closes.
        idIvSelTxt.setOnClickListener {
            val sel = KVUtils.get().getBoolean("sel_price", false)
            if (sel) {
                idIvSelTxt.setImageResource(R.mipmap.ic_vip_txt_no)
                KVUtils.get().putBoolean("sel_price", false)
            } else {
                idIvSelTxt.setImageResource(R.mipmap.ic_vip_txt_act)
                KVUtils.get().putBoolean("sel_price", true)
            }
        }

        llVip.setOnClickListener {
            UserBiz.getInstance().ig(javaClass.simpleName, "1", "首页付费弹窗付费按钮点击", "")
            val sel = KVUtils.get().getBoolean("sel_price", false)
            // Without the flag, the agreement popup must be confirmed first; on confirm the flag
            // and image are reset, then the same SRPopupView-or-openPay choice is made as in the
            // agreed branch.
            if (!sel) {
                XPopup.Builder(context)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(VIPAgreementPop(context, object : OnDialogClickListener {
                        override fun onConfirm() {
                            idIvSelTxt.setImageResource(R.mipmap.ic_vip_txt_no)
                            KVUtils.get().putBoolean("sel_price", false)
                            if (AppConstant.IS_POP_AGREEMENT == 1) {
                                val initBean = UserBiz.getInstance().appInit
                                XPopup.Builder(context).isDestroyOnDismiss(true)
                                    .asCustom(
                                        SRPopupView(context, initBean.pay_button_text)
                                    ).show()
                            } else {
                                openPay()
                            }
                        }

                        override fun onCancel() {

                        }

                    })).show()
            } else {
                if (XgAppUtils.getPriceType()) {
                    if (AppConstant.IS_POP_AGREEMENT == 1) {
                        val initBean = UserBiz.getInstance().appInit
                        XPopup.Builder(context).isDestroyOnDismiss(true)
                            .asCustom(SRPopupView(context, initBean.pay_button_text)).show()
                    } else {
                        openPay()
                    }
                } else {
                    // Without trial pricing, payment goes through VipOpenActivity and this popup
                    // closes.
                    VipOpenActivity.start(context)
                    dismiss()
                }
            }
        }
    }

    /**
     * Builds the notice as a clickable renewal line followed by two agreement links from
     * XgAppUtils.generateSpan; LinkMovementMethod is needed for ClickableSpan taps to reach
     * onClick.
     */
    private fun initContentTv(tv: TextView) {
        tv.setLineSpacing(8f, 1f)
        tv.setTextColor(context.getColor(R.color.cC3C3C3))
        tv.movementMethod = LinkMovementMethod.getInstance()
        // Clearing first keeps the appends from stacking onto older text.
        tv.text = ""
        tv.append(generateSpan("到期自动续费¥${AppConstant.VIP_POP_PRICE2},可随时取消\n"))
        tv.append("购买及同意")
        tv.append(
            XgAppUtils.generateSpan(
                "《支付协议》", "https://h5.vendor.example/duanju_vip_pr2.html", R.color.tt
            )
        )
        tv.append("和")
        tv.append(XgAppUtils.generateSpan("《自动续费协议》", UrlConfig.URL_PRICE_TXT, R.color.tt))
    }

    /**
     * Makes the whole string one clickable span in a fixed gray that opens SRDPopupView with
     * VIP_POP_PRICE1.
     */
    private fun generateSpan(value: String): SpannableString {
        val colorSpan = ForegroundColorSpan(context.getColor(R.color.cB5B5B5))
        val span = SpannableString(value)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                XPopup.Builder(view.context).dismissOnTouchOutside(true)
                    .asCustom(SRDPopupView(view.context, AppConstant.VIP_POP_PRICE1)).show()
            }
        }, 0, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(colorSpan, 0, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /**
     * Created on the first openPay call and reused afterwards, so repeated taps show one loading
     * dialog.
     */
    var loadingPopup: LoadingPopupView? = null

    /**
     * Runs two requests in sequence: the price list gives a vip_level, then buyVip with pay_type
     * "2" returns the order form passed to the payment SDK.
     */
    internal fun openPay() {
        if (loadingPopup == null) {
            val asLoading = XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isLightNavigationBar(true)
                .asLoading("正在创建订单", LoadingPopupView.Style.ProgressBar)
            asLoading.show()
            loadingPopup = asLoading
        } else {
            loadingPopup?.setStyle(LoadingPopupView.Style.ProgressBar)
            loadingPopup?.show()
        }
        launchFlow(null, {
            val uid = UserBiz.getInstance().uid
            ApiFactory.getApi().getPriceTxt("0", uid!!)
        }, {
            // If the popup was closed while the request was pending, the result is dropped.
            if (isDismiss) {
                return@launchFlow
            }
            if (it == null) {
                return@launchFlow
            }
            // Takes the level of the first entry in the returned list.
            val k_price = it[0]
            val map: HashMap<String, Any> = HashMap()
            map["pay_type"] = "2"
            map["vip_level"] = k_price.level
            launchFlow(null, {
                ApiFactory.getApi().buyVip(map)
            }, successBlock = {
                if (it != null) {
                    loadingPopup?.dismiss()
                    // payV2 blocks until the payment flow ends, so it runs on a new thread and the
                    // result goes back to the main looper through mHandler.
                    Thread(Runnable {
                        val orderInfo =
                            it.get("pay_form").asString // 订单信息
                        val result =
                            PayTask(getActivity()).payV2(orderInfo, true)
                        if (result != null) {
                            val message = Message()
                            message.what = 1
                            message.obj = result
                            mHandler.sendMessage(message)
                        }
                    }).start()
                }
            }, {
                // On a failed order request, only the loading dialog is closed.
                loadingPopup?.dismiss()
            })
        })
    }

    @SuppressLint("HandlerLeak")
    internal val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    UserBiz.getInstance().ig(
                        javaClass.simpleName,
                        "1",
                        "首页付费弹窗支付宝sdk回调",
                        GsonUtils.toJson(msg.obj)
                    )
                    click = true
                    // 获取交易状态码
                    var tradeStatus: Any? = null
                    var map: Map<*, *>? = null
                    if (msg.obj is Map<*, *>) {
                        map = msg.obj as Map<*, *>
                    }
                    if (map != null) {
                        tradeStatus = map["resultStatus"]
                    }
                    // Only the status string "9000" counts as success: the popup closes and
                    // EventMessage(12, true) goes out on EventBus to other subscribers.
                    if ("9000" == tradeStatus) {
                        dismiss()
                        ToastUtils.showShort("支付成功")
                        EventBus.getDefault().post(EventMessage(12, true))
                    } else {
                        ToastUtils.showShort("支付失败")
                    }
                    loadingPopup?.dismiss()
                }
            }
        }
    }

    /**
     * Lets the popup span the whole screen width.
     */
    override fun getMaxWidth(): Int {
        return DensityUtils.getScreenWidth().toInt()
    }

    override fun onDismiss() {
        super.onDismiss()
        UserBiz.getInstance().ig(javaClass.simpleName, "1", "首页付费弹窗消失", "")
        // Removes messages already queued, which stops the countdown loop.
        mHandler.removeCallbacksAndMessages(null)
        timeHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Uses local time and leaves the millisecond field as it is, so endTime is today's 23:59:59
     * plus the current millisecond.
     */
    private fun getLastTime() {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        endTime = calendar.timeInMillis
    }

    /**
     * Returning true consumes the back press, so the popup does not close from it.
     */
    override fun onBackPressed(): Boolean {
        return true
    }
}
