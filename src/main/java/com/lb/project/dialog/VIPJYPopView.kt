/*
 * Centered confirmation popup in which the close icon and the cancel text only dismiss it, while
 * the confirm text sends the current user id through gerSub inside launchFlow. The lambda before
 * the request shows one toast and the lambda after it shows another, and both dismiss the popup.
 * Back presses are swallowed.
 */
package com.lb.project.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.callenor.biz.UserBiz
import com.hjq.toast.Toaster
import com.lb.project.R
import com.lxj.xpopup.core.CenterPopupView
import com.evsarix.ApiFactory
import com.evsarix.flow.launchFlow
import com.up.util.DensityUtils

class VIPJYPopView(context: Context): CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_vip_jy
    }

    override fun onCreate() {
        super.onCreate()
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val idTvClone = findViewById<TextView>(R.id.id_tv_clone)
        val idTvOk = findViewById<TextView>(R.id.id_tv_ok)

        ivClose.setOnClickListener {
            dismiss()
        }
        idTvClone.setOnClickListener {
            dismiss()
        }
        idTvOk.setOnClickListener {
            launchFlow({
                Toaster.show("无签约信息或者重复提交")
                dismiss()
            },{
                ApiFactory.getApi().gerSub(UserBiz.getInstance().getUid())
            },{
                Toaster.show("提交成功，请耐心等待")
                dismiss()
            })
        }
    }

    override fun getMaxWidth(): Int {
        return DensityUtils.getScreenWidth().toInt()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    /**
     * Returning true consumes the back key, so only the three buttons close the popup.
     */
    override fun onBackPressed(): Boolean {
        return true
    }
}
