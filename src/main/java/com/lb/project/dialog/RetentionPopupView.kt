/*
 * Shows a centered VIP retention popup with a countdown to the end of today and a pulsing pay
 * button, then runs an Alipay purchase. onCreate starts the countdown, sets up the animations and
 * click handlers, and requests the price entry. Tapping pay may first show an agreement popup,
 * then openPay shows a loading popup and calls buyVip. buyVip creates an order and runs the Alipay
 * SDK on a worker thread. The SDK result returns to mHandler on the main thread, and dismissing
 * the popup clears both handlers.
 */
package com.lb.project.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.callenor.biz.UserBiz
import com.callenor.inter.OnDialogClickListener
import com.callenor.manage.AnimationUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.data.AppConfigBean
import com.data.PriceTxtBean
import com.lb.project.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.LoadingPopupView
import com.evsarix.ApiFactory
import com.evsarix.flow.launchFlow
import com.up.action.EventMessage
import com.up.util.DensityUtils
import com.up.util.KVUtils
import java.util.Calendar
import java.util.HashMap
import org.greenrobot.eventbus.EventBus

class RetentionPopupView(
    context: Context,
    price: String,
    name: String,
    flag: String
) : CenterPopupView(context) {
    var price: String = price
    var priceName: String = name
    /**
     * Sent as the extra data of the pay-button click log event.
     */
    var flag: String = flag
    override fun getImplLayoutId(): Int {
        return R.layout.pop_vip_retention
    }

    private var idIvClose: ImageView? = null
    private var idIvBtn: ImageView? = null
    private var idTvH: TextView? = null
    private var idTvM: TextView? = null
    private var idTvS: TextView? = null
    private var idTvBtn: TextView? = null
    /**
     * Created on the first openPay call and reused on later calls, so at most one loading popup
     * exists per retention popup.
     */
    var loadingPopup: LoadingPopupView? = null
    /**
     * Holds the first entry from getPriceTxt; buyVip needs its level and returns early while it is
     * null.
     */
    private var priceTxtBean: PriceTxtBean? = null
    /**
     * Main-looper handler that receives the Alipay result from the payment thread, so dismissing,
     * toasts and the EventBus post run on the UI thread.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                UserBiz.getInstance().ig(
                    this.javaClass.simpleName,
                    "1",
                    "VIP页面挽留弹窗支付宝sdk回调",
                    GsonUtils.toJson(msg.obj)
                )
                // A non-map obj casts to null and is reported as a failure rather than throwing.
                @Suppress("UNCHECKED_CAST")
                val map = msg.obj as? Map<String, String>
                // Only resultStatus "9000" counts as success. On success the popup closes and
                // EventMessage(12, true) goes to EventBus subscribers.
                if (map != null && map["resultStatus"] == "9000") {
                    dismiss()
                    ToastUtils.showShort("支付成功")
                    EventBus.getDefault().post(EventMessage(12, true))
                } else {
                    ToastUtils.showShort("支付失败")
                }
                // Runs for both outcomes.
                loadingPopup?.dismiss()
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops the countdown loop and drops any payment result still queued, so no toast appears
        // after the popup is gone.
        timeHandler.removeCallbacksAndMessages(null)
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Stays 0 until getLastTime runs, and timeHandler ignores ticks while it is 0.
     */
    private var endTime: Long = 0
    override fun onCreate() {
        super.onCreate()
        // The message is only handled after onCreate returns on the main thread, so getLastTime
        // below has set endTime by the first tick.
        timeHandler.sendEmptyMessage(1)
        idIvClose = findViewById(R.id.id_iv_close)
        idIvBtn = findViewById(R.id.id_iv_btn)
        idTvH = findViewById(R.id.id_tv_h)
        idTvM = findViewById(R.id.id_tv_m)
        idTvS = findViewById(R.id.id_tv_s)
        idTvBtn = findViewById(R.id.id_tv_btn)
        getLastTime()
        val appConfigBean: AppConfigBean? = UserBiz.getInstance().appInit
        if (appConfigBean != null) {
            // Config price is a first guess for the label; getPriceTxt overwrites it when its
            // response arrives.
            idTvBtn?.text = appConfigBean.k_price
                .toString() + "元立即解锁"
        }
        handler.sendEmptyMessage(1)
        val scaleAnimation =
            AnimationUtils.scaleAnimNoStopSmaller(450) as ScaleAnimation
        idTvBtn?.animation = scaleAnimation

        //缩放动画
        val scaleAnimation2 =
            ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation2.duration = 450
        scaleAnimation2.repeatMode = Animation.REVERSE
        scaleAnimation2.repeatCount = Animation.INFINITE
        idIvBtn?.animation = scaleAnimation2

        //透明度动画
        val alphaAnimation = AlphaAnimation(0.1f, 1.0f)
        alphaAnimation.duration = 450
        alphaAnimation.repeatMode = Animation.REVERSE
        alphaAnimation.repeatCount = Animation.INFINITE

        val animationSet = AnimationSet(true)
        animationSet.addAnimation(scaleAnimation2)
        animationSet.addAnimation(alphaAnimation)
        // This set is assigned last, so idIvBtn runs the combined scale-and-fade animation.
        idIvBtn?.animation = animationSet
        initClick()
        getPriceTxt()
    }

    private fun getPriceTxt() {
        launchFlow(null, {
            val uid = UserBiz.getInstance().uid
            ApiFactory.getApi().getPriceTxt(
                "0",
                uid!!
            )
        }, {
            // A response that arrives after dismissal is ignored. Only the first entry of the list
            // is used; an empty list keeps the button text.
            if (isDismiss) return@launchFlow
            val priceTxtBeans = it
                priceTxtBean = priceTxtBeans?.getOrNull(0) ?: return@launchFlow
                idTvBtn?.text = priceTxtBean?.price.toString() + "元立即解锁"
        })
    }


    // 倒计时：依次显示分、秒、毫秒位
    private val timeHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                if (endTime == 0L) {
                    return
                }
                // Wall-clock difference each tick, so delayed messages do not make the countdown
                // drift.
                val leftTime: Long = endTime - System.currentTimeMillis()
                if (leftTime > 0) {
                    //各参数值
                    var leftHour: Long = leftTime / 1000 / 3600
                    // Hours are computed but not shown; the three labels get minutes, seconds and
                    // hundredths. For example, 5,025,120 ms left is 5025 s, giving hour 1,
                    // minute 23, second 45 and hundredths 12.
                    var leftMin: Long = leftTime / 1000 % 3600 / 60
                    var leftSecond: Long = leftTime / 1000 % 3600 % 60
                    // Hundredths of a second: 119,250 ms left gives 250 ms, which becomes 25.
                    val leftMsecond = leftTime % 1000 / 10

                    //拼时间文字
                    val text_mm: String = if (leftMin < 10) "0$leftMin" else "" + leftMin
                    val text_ss: String = if (leftSecond < 10) "0$leftSecond" else "" + leftSecond
                    // Values here are always 0 to 99, so the result is always two digits.
                    val text_SS: String =
                        if (leftMsecond < 10) "0$leftMsecond" else if (leftMsecond >= 100) "" + leftMsecond else "" + leftMsecond
                    idTvH!!.setText(text_mm + "")
                    idTvM!!.setText(text_ss + "")
                    idTvS!!.setText(text_SS + "")
                    // Re-posts itself every 100 ms while time remains. Once leftTime reaches 0
                    // nothing is re-posted and the labels keep their last values.
                    sendEmptyMessageDelayed(1, 100L)
                }
            }
        }
    }

    private fun initClick() {
        idIvClose!!.setOnClickListener {
            UserBiz.getInstance().ig(this.javaClass.simpleName, "1", "VIP页面挽留弹窗右上角关闭", "")
            dismiss()
        }
        idTvBtn!!.setOnClickListener {
            UserBiz.getInstance().ig(this.javaClass.simpleName, "1", "VIP页面挽留弹窗支付按钮点击", flag)
            // The agreement popup appears only until the user confirms it once. The stored
            // sel_price flag then makes later taps go straight to openPay, and cancelling does
            // nothing.
            if (!KVUtils.get().getBoolean("sel_price", false)) {
                XPopup.Builder(context)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(VIPAgreementPop(context, object : OnDialogClickListener {
                        override fun onConfirm() {
                            KVUtils.get().putBoolean("sel_price", true)
                            openPay()
                        }

                        override fun onCancel() {}
                    })).show()

            }else{
                openPay()
            }
        }
    }

    /**
     * Shows the loading popup first, so there is feedback while the price fetch or the order
     * request is running.
     */
    fun openPay(){
        if (loadingPopup == null) {
            loadingPopup =
                XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isLightNavigationBar(true)
                    .asLoading(
                        "正在创建订单",
                        LoadingPopupView.Style.ProgressBar
                    )
                    .show() as LoadingPopupView
        } else {
            loadingPopup?.setStyle(LoadingPopupView.Style.ProgressBar)
            loadingPopup?.show()
        }
        // If the price has not loaded yet, it is fetched again here. An empty result or a failed
        // request closes the loading popup before buyVip is called.
        if(priceTxtBean!=null){
            buyVip()
        }else{
            launchFlow({ loadingPopup?.dismiss() }, {
                val uid = UserBiz.getInstance().uid
                ApiFactory.getApi().getPriceTxt(
                    "0",
                    uid!!
                )
            }, {
                if (isDismiss) return@launchFlow
                val priceTxtBeans = it
                priceTxtBean = priceTxtBeans?.getOrNull(0) ?: run { loadingPopup?.dismiss(); return@launchFlow }
                buyVip()
            })
        }
    }

    /**
     * Builds the order with pay_type "2" and the level from priceTxtBean. It dismisses the loading
     * popup when the response comes back, then hands the returned pay_form to Alipay.
     */
    private fun buyVip() {
        if (priceTxtBean == null) {
            return
        }
        val params: MutableMap<String, Any> = HashMap()
        params["pay_type"] = "2" //pay_type 支付方式: 2 支付宝
        params["vip_level"] = priceTxtBean!!.level
        launchFlow(null, {
            ApiFactory.getApi().buyVip(
                params
            )
        }, {
            loadingPopup?.dismiss()
            if (it != null) {
                // PayTask.payV2 blocks until the user finishes in Alipay, so it must not run on
                // the main thread. Its result is passed to mHandler through a Message with what =
                // 1.
                Thread {
                    val payForm: String = it["pay_form"].asString
                    val payTask = PayTask(activity)
                    val result = payTask.payV2(payForm, true)
                    // A null result posts nothing, so no toast is shown.
                    if (result != null) {
                        val msg = Message()
                        msg.what = 1 //调用sdk success
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }
                }.start()
            }
        },{
            loadingPopup?.dismiss()
        })
    }

    /**
     * Lets the center popup use the full screen width instead of the library's default maximum.
     */
    override fun getMaxWidth(): Int {
        return DensityUtils.getScreenWidth().toInt()
    }

    override fun show(): BasePopupView {
        UserBiz.getInstance().ig(this.javaClass.simpleName, "2", "VIP页面挽留弹窗显示", "")
        return super.show()
    }

    /**
     * Returning true consumes the back press, so the back key does not close this popup.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the "2" display event logged in show().
        UserBiz.getInstance().ig(this.javaClass.simpleName, "2", "VIP页面挽留弹窗消失", "")
        handler.removeCallbacksAndMessages(null)
    }

    //获取今天最晚时间
    private fun getLastTime() {
        // Only hour, minute and second are set, so the current millisecond stays. Called at
        // 23:58:00.250, endTime is 23:59:59.250, which leaves 119,000 ms.
        val instance = Calendar.getInstance()
        instance[Calendar.HOUR_OF_DAY] = 23
        instance[Calendar.MINUTE] = 59
        instance[Calendar.SECOND] = 59
        endTime = instance.timeInMillis
    }
}
