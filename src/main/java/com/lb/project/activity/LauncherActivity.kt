/*
 * Decides where the app goes at startup. If privacy consent was already given, it posts the jump
 * runnable right away. Otherwise it shows a non-cancelable consent dialog, whose confirm stores
 * consent, starts the SDKs, requests the user and ad config, and posts the same runnable. The
 * runnable moves on to the splash screen only once cached user info exists; until then it just
 * calls getMe, and the meBean observer loads app config and posts the runnable again.
 */
package com.lb.project.activity

import android.content.Intent
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.callenor.biz.UserBiz
import com.callenor.inter.OnDialogClickListener
import com.lb.project.databinding.ActLauncherBinding
import com.lb.project.dialog.PrivacyDialog
import com.lb.project.util.AdConfigManager
import com.lb.project.util.SDKInitHelper
import com.lxj.xpopup.XPopup
import com.evsarix.ApiFactory
import com.up.constant.AppConstant
import com.up.util.KVUtils
import com.up.util.PrivacyHelper
import com.up.util.UIHandler
import me.jessyan.autosize.internal.CancelAdapt

class LauncherActivity : BaseMVVMActivity<BaseViewModel, ActLauncherBinding>(), CancelAdapt {

    override fun getViewBinding() = ActLauncherBinding.inflate(layoutInflater)

    override fun doInit() {
        if (PrivacyHelper.isAgree()) {
            toMain()
        } else {
            showPrivacyDialog()
        }
    }

    override fun doListener() {
        // Only values with a non-null id trigger the config request, and only its success re-posts
        // the jump, so a failed request leaves this screen waiting.
        vm?.meBean?.observe(this) {
            if (it?.id != null){
                vm?.launchFlow(requestCall = {
                    ApiFactory.getApi().getAppConfigInfo(it.id)
                }, successBlock = {
                    it?.apply {
                        AppConstant.UPDATE_ISFORCE = notice_stauts
                        AppConstant.UPDATE_DOWNURL = notice_text
                        // For these two flags, only a value of exactly 1 counts as true.
                        AppConstant.UPDATE_HOME_DEAL = is_default == 1
                        AppConstant.ME_QXDY = sub_but_status == 1
                        AppConstant.VIP_POP_PRICE1 = k_price
                        AppConstant.VIP_POP_PRICE2 = vip_price
                        KVUtils.get().putInt("KV_KEY_UnlockIndexMap",drama_num)
                        AppConstant.IS_POP_AGREEMENT = fee_price_pop
                        AppConstant.AD_UNLOCK_NUM = ad_unlock_num
                        UserBiz.getInstance().saveAppInit(this)
                    }
                    post(runnable)
                })
            }
        }
    }


    private fun toMain() {
        post(runnable)
    }

    /**
     * One shared instance is posted from the agreed path, the consent confirm and the config
     * success, so it may run more than once.
     */
    val runnable = Runnable {
        jumpToNextActivity()
    }

    private fun showPrivacyDialog() {
        val dialog = PrivacyDialog(this)
        dialog.setOnDialogClickListener(object : OnDialogClickListener {
            override fun onCancel() {
                dialog.dismiss()
                // Declining opens a confirm popup: its confirm re-shows the same consent dialog
                // and its cancel finishes this activity.
                XPopup.Builder(this@LauncherActivity)
                    .asConfirm(
                        "温馨提示",
                        "需同意《个人信息保护指引》后我们才能继续为您提供服务",
                        { dialog.show() }, { this@LauncherActivity.finish() })
                    .setCancelText("放弃使用").show()
            }

            override fun onConfirm() {
                PrivacyHelper.putPrivacy(true)
                dialog.dismiss()
                SDKInitHelper.initSdk()
                vm?.getMe()
                AdConfigManager.getAdConfig()
                UIHandler.get().post(runnable)
            }
        })
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Guards against starting the splash screen twice when the runnable runs repeatedly.
     */
    private var goNext = false

    private fun jumpToNextActivity() {
        if (UserBiz.getInstance().userMes == null) {
            vm?.getMe()
            return
        }
        if (!goNext) {
            goNext = true
            val intent = Intent(this, MediationSplashActivity::class.java)
            startActivity(intent)
            overridePendingTransition(0, 0)
            finish()
        }
    }
}
