/*
 * Shows a centered popup that lets the user claim a group red packet by watching a rewarded video.
 * Tapping id_iv_lq plays the ad, and only a close with a valid reward calls openBox, which sends
 * unlock_red_share for redGroupBean.id. On success it shows a toast, sends non-VIP users to
 * VipOpenActivity, calls the Unlockinterface callback and closes the popup.
 */
package com.lb.project.dialog

import android.content.Context
import android.view.View
import com.callenor.biz.UserBiz
import com.blankj.utilcode.util.ToastUtils
import com.data.RedGroupBean
import com.lb.project.R
import com.lb.project.activity.VipOpenActivity
import com.lb.project.ad.RewardVideoManage
import com.lb.project.ad.SimpleAdInterface
import com.lxj.xpopup.core.CenterPopupView
import com.evsarix.ApiFactory
import com.evsarix.flow.launchFlow

class OpenGroupRedPop(
    context: Context,
    var redGroupBean: RedGroupBean,
    private val unlockinterface: Unlockinterface
) : CenterPopupView(context) {
    private var rewardVideoManage: RewardVideoManage? = null

    /**
     * The ad manager is released on every dismiss, whether from the close button or after a
     * successful claim.
     */
    override fun dismiss() {
        super.dismiss()
        rewardVideoManage?.onDestroy()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_open_group_red
    }

    override fun onCreate() {
        super.onCreate()
        rewardVideoManage = RewardVideoManage(context, object : SimpleAdInterface() {
            override fun onAdClose(isRewardValid: Boolean) {
                super.onAdClose(isRewardValid)
                if (isRewardValid) {
                    openBox()
                }
            }
        }, 1)
        findViewById<View>(R.id.id_iv_lq).setOnClickListener { v ->
            rewardVideoManage?.showAd()
        }
        findViewById<View>(R.id.id_iv_clone).setOnClickListener { v -> dismiss() }
    }

    private fun openBox() {
        launchFlow(requestCall = {
            ApiFactory.getApi().unlock_red_share(
                redGroupBean.id
            )
        }, successBlock = {
            if (isDismiss) {
                // A response that arrives after the popup was closed skips the toast, the VIP page
                // and the unlock callback.
                return@launchFlow
            }
            ToastUtils.showShort("领取成功")
            if (!UserBiz.getInstance().isVip) {
                VipOpenActivity.start(context)
            }
            unlockinterface.unlock()
            dismiss()
        })
    }

    interface Unlockinterface {
        fun unlock()
    }
}
