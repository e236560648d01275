/*
 * Bottom purchase popup that shows a price line and four date labels. The buy button requests
 * price data, creates an order from the first entry's level, and passes the returned order string
 * to the Alipay SDK on a worker thread. The SDK result comes back through mHandler on the main
 * looper, which logs it, re-enables the button and, on status "9000", dismisses the popup and
 * posts an EventBus message. The button and the handler share the click flag, so only one payment
 * runs at a time. Back presses are swallowed, so the popup closes through the close icon or a
 * successful payment.
 */
package com.lb.project.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.callenor.biz.UserBiz
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.toast.Toaster
import com.lb.project.R
import com.lb.project.util.XgAppUtils
import com.lxj.xpopup.core.BottomPopupView
import com.evsarix.ApiFactory
import com.evsarix.flow.launchFlow
import com.up.action.EventMessage
import com.up.util.DensityUtils
import org.greenrobot.eventbus.EventBus

class SRPopupView(context: Context, private var price_des:String): BottomPopupView(context) {

    private lateinit var idIvClone:ImageView
    private lateinit var idTvBuy:TextView
    private lateinit var id_price_des:TextView
    private lateinit var id_time_sr1:TextView
    private lateinit var id_time_sr2:TextView
    private lateinit var id_time_sr3:TextView
    private lateinit var id_time_sr4:TextView
    override fun getImplLayoutId(): Int {
        return R.layout.pop_vip_sr
    }

    override fun onCreate() {
        super.onCreate()
        idIvClone = findViewById(R.id.id_iv_clone)
        idTvBuy = findViewById(R.id.id_tv_buy)
        id_price_des = findViewById(R.id.id_price_des)
        id_time_sr1 = findViewById(R.id.id_time_sr1)
        id_time_sr2 = findViewById(R.id.id_time_sr2)
        id_time_sr3 = findViewById(R.id.id_time_sr3)
        id_time_sr4 = findViewById(R.id.id_time_sr4)
        // Null or empty text falls back to the built-in default description, which is why
        // price_des is a var.
        if (TextUtils.isEmpty(price_des)){
            price_des = "0.01元开通1小时SVIP试用"
        }
        id_price_des.text = price_des
        // All four labels get the same getYMD() value at creation and are not refreshed later.
        id_time_sr1.text = XgAppUtils.getYMD()
        id_time_sr2.text = XgAppUtils.getYMD()
        id_time_sr3.text = XgAppUtils.getYMD()
        id_time_sr4.text = XgAppUtils.getYMD()
        initClick()
    }

    private fun initClick(){
        idIvClone.setOnClickListener {
            dismiss()
        }
        idTvBuy.setOnClickListener {
            // The first tap clears the flag and starts payment, and later taps only show a toast
            // until the handler sets the flag back.
            if (click){
                click = false
                openPay()
            }else{
                Toaster.show("正在打开支付，请勿重复点击")
            }
        }
    }

    private var click = true
    override fun getMaxWidth(): Int {
        return DensityUtils.getScreenWidth().toInt()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Drops any result message still queued, so it is not handled after the popup has closed.
        mHandler.removeCallbacksAndMessages(null)
    }

    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    UserBiz.getInstance().ig(javaClass.simpleName,"1","首页付费弹窗支付宝sdk回调", GsonUtils.toJson(msg.obj))
                    click = true
                    val o = msg.obj
                    // payV2 returns a map, and only resultStatus "9000" counts as paid; any other
                    // status, or an object that is not a map, goes to the failure toast.
                    if (o is Map<*, *> && o["resultStatus"] == "9000") {
                        dismiss()
                        ToastUtils.showShort("支付成功")
                        EventBus.getDefault().post(EventMessage(12,true))
                    } else {
                        ToastUtils.showShort("支付失败")
                    }
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    private fun openPay(){
        // uid!! throws when getUid() returns null, and an empty or null price list ends the flow
        // without creating an order.
        launchFlow(requestCall = {
            val uid = UserBiz.getInstance().getUid()
            ApiFactory.getApi().getPriceTxt("0", uid!!)
        }, successBlock = {
            if (!it.isNullOrEmpty()){
                // Only the first price entry's level is sent, with pay_type fixed to "2".
                val data = it[0]
                val params = hashMapOf<String,Any>()
                    params["pay_type"] = "2"
                    params["vip_level"] = data.level
                launchFlow(requestCall = {
                    ApiFactory.getApi().buyVip(params)
                }, successBlock = {
                    if (it!=null){
                        // payV2 blocks until the payment UI finishes, so it runs off the main
                        // thread and reports through mHandler.
                        Thread {
                            val orderInfo =  it["pay_form"].asString
                            // 构造PayTask 对象
                            val alipay =  PayTask(activity)
                            // 调用支付接口，获取支付结果
                            val result = alipay.payV2(orderInfo, true)
                            // A null result sends no message, so the handler never runs for that
                            // attempt.
                            if (result != null) {
                                val msg = Message()
                                msg.what = 1
                                msg.obj = result
                                mHandler.sendMessage(msg)
                            }
                        }.start()
                    }
                })
            }
        })
    }
}
