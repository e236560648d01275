/*
 * Shows a membership purchase screen: a list of price plans, a pay-method switch, an agreement
 * checkbox, a banner carousel and a countdown to the next full hour. doInit reads the launch
 * extra, builds the views and starts the requests. The price-plan result flows through getPriceTxt
 * into handleSel and selPay, which keep vipLevel, payType and is_withhold in step with the chosen
 * plan. Tapping the pay button either shows an agreement popup or calls openPay, which passes
 * vipLevel and payType to PayUtils. Back presses go through eventBack, which may show a retention
 * popup once before finishing, and onDestroy stops the countdown loop.
 */
package com.lb.project.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.callenor.biz.UserBiz
import com.callenor.extension.dp2px
import com.callenor.extension.toast
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.data.AppConfigBean
import com.data.BannerBean
import com.data.PriceTxtBean
import com.lb.project.R
import com.lb.project.adapter.VIPListAdapter
import com.lb.project.adapter.VIPTrialLoopAdapter
import com.lb.project.databinding.ActivityVipOpenBinding
import com.lb.project.dialog.RetentionPopupView
import com.lb.project.dialog.SRPopupView
import com.lb.project.dialog.VIPAgreementPop
import com.lb.project.util.PayUtils
import com.lb.project.util.XgAppUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.up.action.EventMessage
import com.up.constant.EventConstant
import com.up.util.KVUtils

import java.util.ArrayList
import java.util.Calendar

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus

/**
 * Vip会员
 */
class VipOpenActivity : BaseMVVMActivity<BaseViewModel, ActivityVipOpenBinding>()  {

    /**
     * Plan level handed to PayUtils.pay in openPay; set from the chosen PriceTxtBean in handleSel
     * and getPriceTxt.
     */
    private var vipLevel = 1
    private var price = "0.01"
    private var priceName = "1小时SVIP试用"
    /**
     * Pay method: 1 is the idLlWx option and 2 the idLlAlipay option; selPay swaps their icons to
     * match, and forces 2 when the plan has is_withhold set to 1.
     */
    private var payType = 2
    private val priceTxtBeanList: MutableList<PriceTxtBean> = ArrayList<PriceTxtBean>()
    private var vipListAdapter: VIPListAdapter? = null

    /**
     * True until the first back press by a non-VIP user when XgAppUtils.getPriceType() is true, so
     * the retention popup appears only once per screen instance.
     */
    private var back_flag = true

    private var kPayText = ""

    /**
     * Launch extra read in initParams; stays -1 when the activity is opened through the start
     * overload without from. onDestroy checks it for 1.
     */
    private var from = -1

    /**
     * initView must run before initData, because the price-plan result reaches getPriceTxt, which
     * dereferences vipListAdapter with !!.
     */
    override fun doInit() {
        initParams()
        initView()
        initData()
    }

    override fun getViewBinding(): ActivityVipOpenBinding {
        return ActivityVipOpenBinding.inflate(layoutInflater)
    }

    private fun initParams() {
        if (null != intent) {
            from = intent.getIntExtra("from", -1)
        }
    }

    private fun initView() {
        //默认支付宝
        payType = 2
        vipListAdapter = VIPListAdapter()
        binding.idVipList.adapter = vipListAdapter
        binding.idVipList.addItemDecoration(VipItemDecoration())
        val list: MutableList<String?> = ArrayList<String?>()
        for (i in 0..9) {
            list.add("")
        }
        // 默认不勾选
        val isChecked = KVUtils.get().getBoolean( "sel_price",false)
        // The checkbox state is kept under the key "sel_price", so it persists across visits and
        // starts unchecked only when nothing was stored.
        binding.idVipCheck.setSelected(isChecked)

        // The config result is only stored here; the pay-button listener later reads its pop_plan
        // and pop_plan_text.
        vm?.launchFlow(requestCall = InitViewAppConfigFlow(), successBlock = { result: AppConfigBean? ->
            appConfigBean = result
        })
        // Starts the countdown loop; vipHandler posts message 1 to itself again on each run until
        // onDestroy clears it.
        vipHandler.sendEmptyMessage(1)
    }

    fun initData() {
        vm?.launchFlow(requestCall = InitDataBannerFlow(), successBlock = { result: MutableList<BannerBean>? ->
            getRankDramaListSuccess(result) }
        )
        // A null result is ignored. getPriceTxt also ignores an empty list, so the plan list and
        // button text then keep their layout values.
        vm?.launchFlow(requestCall = InitDataPriceTxtFlow(),successBlock = { result: MutableList<PriceTxtBean>? ->
            val list: MutableList<PriceTxtBean>? = result
            if (null != list) {
                getPriceTxt(list)
            }
        })
    }

    override fun doListener() {
        // 拓展点击区域
        ClickUtils.expandClickArea(binding.idVipCheck, 30.dp2px().toInt())
        // Flips the stored flag and the view together, so a later tap on the pay button sees the
        // same state the user sees.
        binding.idVipCheck.setOnClickListener { v: View? ->
            val isChecked = KVUtils.get().getBoolean( "sel_price",false)
            //保存是否勾选
            KVUtils.get().putBoolean( "sel_price", !isChecked)
            binding.idVipCheck.setSelected(!isChecked)
        }
        binding.idIvBack.setOnClickListener { v: View? -> eventBack() }
        binding.idTvPriceTxt.setOnClickListener { v: View? ->
            //判断是否勾选了协议 未勾选状态下弹出协议弹窗 勾选状态下直接拉起支付
            val isChecked = KVUtils.get().getBoolean( "sel_price",false)
            // Unchecked: a plan with is_withhold 1 plus a config whose pop_plan is exactly "1"
            // gets SRPopupView with the config text; any other case, including a config that has
            // not arrived yet, gets VIPAgreementPop. Only the checked state reaches openPay
            // directly.
            if (!isChecked) {
                if (is_withhold == 1 && null != appConfigBean && TextUtils.equals("1", appConfigBean!!.pop_plan)) {
                    XPopup.Builder(this@VipOpenActivity)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(SRPopupView(this@VipOpenActivity, appConfigBean!!.pop_plan_text))
                        .show()
                } else {
                    XPopup.Builder(this@VipOpenActivity)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(
                            VIPAgreementPop(
                                this@VipOpenActivity,
                                VipAgreementListener(this@VipOpenActivity)
                            )
                        )
                        .show()
                }
            } else {
                openPay()
            }
        }
        binding.idLlWx.setOnClickListener { v: View? ->
            payType = 1
            selPay()
        }
        binding.idLlAlipay.setOnClickListener { v: View? ->
            //支付宝
            payType = 2
            selPay()
        }
        // Selecting a plan re-runs handleSel, which can change payType and the visible pay
        // options, then passes the position to UserBiz.ig.
        vipListAdapter?.setOnItemClickListener { baseQuickAdapter, view, i ->
            handleSel(
                i
            )

            UserBiz.getInstance().ig(this::class.java.simpleName, "1", "vip页面切换套餐点击", "position:"+i)
        }
    }

    /**
     * Moves the adapter highlight and copies the item's level, price, name, withhold flag and
     * button text into the fields. Null price or name falls back to the defaults. selPay runs
     * after is_withhold is updated, so the pay options reflect the new plan.
     */
    private fun handleSel(position: Int) {
        vipListAdapter?.setCurrentPosition(position)
        vipListAdapter?.notifyDataSetChanged()
        val item = vipListAdapter?.getItem(position)
        if (null != item) {
            vipLevel = item.level
            price = item.price ?: "0.01"
            priceName = item.name ?: "1小时SVIP试用"
            price_type=position
            is_withhold=item.is_withhold
            selPay()
            binding.idTvPriceTxt.setText(item.pay_button_text)
            initContentTv(binding.idVipTvTxt,item)
        }
    }
    /**
     * Rebuilds the text from empty on each selection: the plan's k_pay_text and a newline if it is
     * non-empty, then the agreement sentence with a span from XgAppUtils.generateSpan.
     * LinkMovementMethod is needed for taps on that span to register.
     */
    private fun initContentTv(textView: TextView, item: PriceTxtBean) {
        textView.setLineSpacing(8f, 1f)
        textView.setMovementMethod(LinkMovementMethod.getInstance())
        textView.setText("")
        if (!TextUtils.isEmpty(item.k_pay_text)) {
            textView.append(item.k_pay_text)
            textView.append("\n")
        }
        textView.append("购买即同意")
        textView.append(
            XgAppUtils.generateSpan(
                "《会员服务协议》", "https://agreement.example/duanju_vip_pr2.html"
            )
        )
        textView.append("含自动续费条款")
    }

    /**
     * Set to the chosen plan's value; 1 locks payment to payType 2 in selPay and changes which
     * popup the unchecked pay button shows.
     */
    private var is_withhold=0
    /**
     * Holds the index of the chosen plan; written in handleSel and getPriceTxt.
     */
    private var price_type = 0

    private fun selPay() {
        if (payType == 1) {
            binding.idIvWx.setImageResource(R.drawable.ic_vip_privacy_sel)
            binding.idIvAlipay.setImageResource(R.drawable.ic_vip_privacy_ser)
        } else {
            binding.idIvWx.setImageResource(R.drawable.ic_vip_privacy_ser)
            binding.idIvAlipay.setImageResource(R.drawable.ic_vip_privacy_sel)
        }
        // With withhold on, idLlWx is made INVISIBLE rather than GONE, so it keeps its space in
        // the layout, and llMs is shown. Without withhold, both options show and llMs takes no
        // space.
        if (is_withhold == 1) {
            binding.idIvWx.setImageResource(R.drawable.ic_vip_privacy_ser)
            binding.idIvAlipay.setImageResource(R.drawable.ic_vip_privacy_sel)
            payType = 2

            binding.idLlAlipay.visibility = View.VISIBLE
            binding.idLlWx.visibility = View.INVISIBLE

            binding.llMs.visibility = View.VISIBLE

        } else {
            binding.idLlAlipay.visibility = View.VISIBLE
            binding.idLlWx.visibility = View.VISIBLE

            binding.llMs.visibility = View.GONE

        }
    }


    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

        /**
         * Replaces the list contents, then highlights index 0 and, if found, the first item with
         * is_default 1. The second loop applies every default item in turn, so with defaults at 1
         * and 3 the highlight stays at 1 while the fields end with item 3's values. That loop uses
         * pay_button_text as priceName and sets payType to 2 for withhold plans, else 1.
         */
        fun getPriceTxt(priceTxtBeans: List<PriceTxtBean>) {
        if (priceTxtBeans.isNotEmpty()) {
            priceTxtBeanList.clear()
            priceTxtBeanList.addAll(priceTxtBeans)
            vipListAdapter!!.submitList(priceTxtBeanList)
            val size = priceTxtBeans.size
            handleSel(0)
            for (i in 0..<size) {
                if (priceTxtBeans[i].is_default == 1) {
                    handleSel(i)
                    break
                }
            }
            if (priceTxtBeanList.size > 0) {
                val size1 = priceTxtBeanList.size
                for (i in 0..<size1) {
                    val item = priceTxtBeanList[i]
                    if (item.is_default == 1) {
                        price_type=i
                        vipLevel = item.level
                        price = item.price
                        priceName = item.pay_button_text
                        is_withhold=item.is_withhold
                        binding.idTvPriceTxt.text = item.pay_button_text

                        // The button falls back to "开通会员" when the plan's button text is empty.
                        if(item.pay_button_text.isEmpty()){
                            binding.idTvPriceTxt.text ="开通会员"
                        }

                        kPayText = item.k_pay_text
                        payType = if (is_withhold == 1) {
                            2
                        } else {
                            1
                        }
                        selPay()
                    }
                }
            }
        }
    }

    private var appConfigBean: AppConfigBean? = null

    private fun getRankDramaListSuccess(list: MutableList<BannerBean>?) {
        // A null or empty list leaves the carousel without an adapter.
        if (list.isNullOrEmpty()) return
        // The page limit equals the item count, so ViewPager2 keeps that many pages on each side
        // of the current one laid out.
        binding.vpTrial.setOffscreenPageLimit(list.size)
        val adapterVp2 = VIPTrialLoopAdapter(this, list)
        binding.vpTrial.setAdapter(adapterVp2)
        // Registered before the first page is selected, so that page gets the drama card too.
        binding.vpTrial.registerOnPageChangeCallback(TrialPageChangeCallback(adapterVp2))
        // Starts the pager at item 6000 instead of 0.
        binding.vpTrial.setCurrentItem(6000)
        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(MarginPageTransformer(20))
        // Scales height by distance from the center: the centered page (position 0) gets 1.0, a
        // page half off (±0.5) gets 0.925 and direct neighbors (±1) get 0.85.
        // MarginPageTransformer adds 20 px between pages.
        compositePageTransformer.addTransformer(ViewPager2.PageTransformer { page, position ->
            val v = 1 - abs(position)
            page.scaleY = 0.85f + v * 0.15f
        })
        binding.vpTrial.setPageTransformer(compositePageTransformer)
    }

    override fun onBackPressed() {
        eventBack()
    }

    /**
     * Order of checks: when XgAppUtils.getPriceType() is false, the screen closes at once; VIP
     * users close at once; other users get the non-dismissable-by-touch retention popup on the
     * first press and finish on the second.
     */
    private fun eventBack() {
        if (!XgAppUtils.getPriceType()){
            finish()
        }else{
            if (UserBiz.getInstance().isVip){
                UserBiz.getInstance().ig(this::class.java.simpleName, "1", "vip页面返回按钮-vip用户关闭页面", "")
                finish()
            }else{
                if (back_flag) {
                    back_flag = false
                    if (XgAppUtils.getPriceType()) {
                        XPopup.Builder(this)
                            .dismissOnTouchOutside(false)
                            .asCustom(
                                RetentionPopupView(
                                    this,
                                    "0.1",
                                    "0.1元开通1小时SVIP试用",
                                    "支付页面"
                                )
                            )
                            .show()
                        UserBiz.getInstance().ig(this::class.java.simpleName, "1", "vip页面返回按钮-弹窗触发", "")
                    } else {
                        UserBiz.getInstance().ig(this::class.java.simpleName, "1", "vip页面返回按钮-一次退出", "")
                        finish()
                    }
                } else {
                    UserBiz.getInstance().ig(this::class.java.simpleName, "1", "vip页面返回按钮-二次退出", "")
                    finish()
                }
            }
        }
    }

    /**
     * Both branches pass the same vipLevel and payType to PayUtils and register the same callback:
     * success shows a toast, posts EventMessage(12, true) and finishes; failure only shows a
     * toast. The callback is set after pay() is called. pay_type and vip_level go to UserBiz.ig as
     * JSON.
     */
    fun openPay() {
        if (is_withhold == 1 && payType == 2) {
            val payUtils = PayUtils(this)
            payUtils.pay(vipLevel, payType)
            payUtils.setIPayUtilCallback(object : PayUtils.IPayUtilCallback {
                override fun onPaySuccess() {
                    toast("支付成功")
                    EventBus.getDefault().post(EventMessage(12,true))
                    finish()
                }
                override fun onPayFailure() {
                    toast("支付失败")
                }
            })
            val map = HashMap<String, Any>()
            map.put("pay_type", payType)
            map.put("vip_level", vipLevel)
            UserBiz.getInstance().ig(this::class.java.simpleName, "1", "Vip页面拉起支付", ""+ GsonUtils.toJson(map))
        } else {
            val payUtils = PayUtils(this)
            payUtils.pay(vipLevel, payType)
            payUtils.setIPayUtilCallback(object : PayUtils.IPayUtilCallback {
                override fun onPaySuccess() {
                    toast("支付成功")
                    EventBus.getDefault().post(EventMessage(12,true))
                    finish()
                }
                override fun onPayFailure() {
                    toast("支付失败")
                }
            })
            val map = HashMap<String, Any>()
            map.put("pay_type", payType)
            map.put("vip_level", vipLevel)
            UserBiz.getInstance().ig(this::class.java.simpleName, "1", "Vip页面拉起支付", ""+GsonUtils.toJson(map))
        }
    }



    /**
     * Each run counts down to the next full hour and re-posts itself after 100 ms. At 14:37:25.430
     * the target is 15:00:00.000, a difference of 1354570 ms. That gives minutes 22, seconds 34
     * and 570 / 10 = 57 hundredths, shown as "22", "34", "57". Values below 10 get a leading zero.
     */
    private val vipHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val cal = Calendar.getInstance()
            val curr = cal.clone() as Calendar // copy it
            curr.add(Calendar.HOUR_OF_DAY, 1) // add 1 hour
            curr.set(Calendar.MINUTE, 0)
            curr.set(Calendar.SECOND, 0)
            curr.set(Calendar.MILLISECOND, 0)
            val subtraction = curr.timeInMillis - cal.timeInMillis //时间差

            val minutes = subtraction / (60 * 1000)
            val second = subtraction % (60 * 1000) / 1000//秒
            val millisecond = subtraction % 1000 / 10
            if (minutes < 10) {
                binding.tvMinutes.text = "0$minutes"
            } else {
                binding.tvMinutes.text = "" + minutes
            }
            if (second < 10) {
                binding.tvSecond.text = "0$second"
            } else {
                binding.tvSecond.text = "" + second
            }
            if (millisecond < 10) {
                binding.tvMillisecond.text = "0$millisecond"
            } else {
                binding.tvMillisecond.text = "" + millisecond
            }
            sendEmptyMessageDelayed(1, 100)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the self-posting message, or the loop would keep running and touching binding
        // after the screen is gone.
        vipHandler.removeCallbacksAndMessages(null)
        // Only a launch with from set to 1 posts the vipLoseEfficacy event.
        if (from==1){
            EventBus.getDefault().post(EventMessage(EventConstant.vipLoseEfficacy,null))
        }
    }

    companion object {
        /**
         * Opens the screen without the extra, so from stays -1 and onDestroy posts nothing.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, VipOpenActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Passes from as an Int extra; 1 makes onDestroy post the vipLoseEfficacy event.
         */
        fun start(context: Context,from:Int) {
            val intent = Intent(context, VipOpenActivity::class.java)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }
}
