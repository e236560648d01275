/*
 * Shows a full-screen popup after termination, filled from a TerminateBean, with a close button
 * that appears only when a per-second countdown ends. onCreate fills the texts, starts the
 * countdown on the main looper and wires both buttons. Each button logs a tap through UserBiz and
 * calls terminate_un_vip, whose success posts a UserMe EventMessage on EventBus. Confirm may also
 * open LoseRetentionPop when is_vip_pop is 1, but only close dismisses this popup.
 */
package com.lb.project.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.TextView
import com.callenor.biz.UserBiz
import com.data.TerminateBean
import com.lb.project.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.evsarix.ApiFactory
import com.evsarix.flow.launchFlow
import com.up.action.EventMessage
import com.up.constant.EventConstant
import org.greenrobot.eventbus.EventBus

//弹窗说明：解约后弹窗，倒计时结束后显示关闭按钮，点击确认时按需弹出留存弹窗
class VipLoseEfficacyPop: FullScreenPopupView {
    var tv_confirm: TextView? = null
    var iv_close: View? = null
    private var terminateBean:TerminateBean? = null

    constructor(context: Context) : super(context)
    constructor(context: Context,terminateBean: TerminateBean?) : super(context) {
        this.terminateBean = terminateBean
    }
    override fun getImplLayoutId(): Int {
        return R.layout.pop_vip_lose_efficacy
    }

    /**
     * Ticks left before the close button shows; onCreate replaces it with icon_time.
     */
    private var allTime = 4
    // 每秒倒计时一次，结束后显示关闭按钮
    private val popHandle = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The decrement comes before the check, so 4 shows the close button after four
            // messages, about 4 s; a value of 0 or less shows it after the first second.
            allTime--
            if (allTime <= 0){
                iv_close!!.visibility = View.VISIBLE
            }else{
                sendEmptyMessageDelayed(0,1000)
            }
        }
    }
    override fun onCreate() {
        super.onCreate()
        tv_confirm = findViewById(R.id.tv_confirm)
        val tvShow = findViewById<TextView>(R.id.tvShow)
        iv_close =  findViewById(R.id.iv_close)
        // Needs a non-null terminateBean, which only the two-argument constructor can supply.
        tvShow.text = terminateBean!!.show_text
        tv_confirm?.text = terminateBean!!.click_text
        try {
            allTime = terminateBean!!.icon_time
        }catch (e:Exception) {
            e.printStackTrace()
        }
        // Starts the chain; each tick schedules the next until allTime reaches zero.
        popHandle.sendEmptyMessageDelayed(0,1000)
        tv_confirm?.setOnClickListener {
            UserBiz.getInstance().ig(
                VipLoseEfficacyPop::class.java.name,
                "1","解约后触发","点击-我知道了")
            if (terminateBean!=null && terminateBean!!.is_vip_pop==1) {
                XPopup.Builder(context)
                    .asCustom(LoseRetentionPop(context, terminateBean))
                    .show()
            }
            terminate_un_vip()
        }
        iv_close?.setOnClickListener {
            UserBiz.getInstance().ig(
                VipLoseEfficacyPop::class.java.name,
                "1","解约后触发","点击-关闭")
            terminate_un_vip()
            dismiss()
        }
        UserBiz.getInstance().ig(
            VipLoseEfficacyPop::class.java.name,
            "2","解约后触发","解约后触发我知道了弹窗显示")
    }

    private fun terminate_un_vip() {
        launchFlow(requestCall = {
            ApiFactory.getApi().terminate_un_vip()
        }, successBlock = {
            EventBus.getDefault().post(EventMessage(EventConstant.UserMe, null))
        })
    }
}
