/*
 * Starts the third-party SDKs only after the user has agreed to the privacy terms, in this order:
 * the ad SDK, AppLog analytics, Umeng analytics and Bugly crash reporting. AppLog depends on the
 * gromore app_id from the ad config cached by AdConfigManager. The others use fixed keys and the
 * channel from ChannelUtils.
 */
package com.lb.project.util

import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.lb.project.ad.TTAdManagerHolder
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.up.constant.MMKVConstant
import com.up.util.ChannelUtils
import com.up.util.KVUtils
import com.up.util.PrivacyHelper

object SDKInitHelper {
    @JvmStatic
    fun initSdk() {
        if (PrivacyHelper.isAgree()) {
            /**广告初始化*/
            TTAdManagerHolder.init(Utils.getApp())
            bytedanceInit()
            umInit()
            buglyInit()
        }
    }

    private fun bytedanceInit() {
        // If no config is cached yet, getGromore starts a fetch and returns null, so AppLog is
        // skipped on this call.
        if (!TextUtils.isEmpty(AdConfigManager.getGromore()?.app_id)) {
            val initConfig: InitConfig = InitConfig(
                AdConfigManager.getGromore()!!.app_id,
                ChannelUtils.getChannel()
            )

            //设置上报域名选项
            initConfig.setUriConfig(0)
            //开启自动打点采集
            initConfig.setAutoTrackEnabled(true)
            //Debug模式下打印日志
            initConfig.setLogEnable(AppUtils.isAppDebug())
            //控制系统事件是否加密
            AppLog.setEncryptAndCompress(true)
            initConfig.setEnablePlay(true)
            //控制初始化时是否自动启动
            initConfig.setAutoStart(true)
            AppLog.init(Utils.getApp(), initConfig)
        }
    }


    private fun buglyInit() {
        CrashReport.initCrashReport(
            Utils.getApp(),
            "YOUR_BUGLY_APP_ID",
            AppUtils.isAppDebug()
        )
        LogUtils.i("BugLySDK初始化")
    }

    private fun umInit() {
        var pushSecret = ""
        UMConfigure.setLogEnabled(AppUtils.isAppDebug())
        var channel = ChannelUtils.getChannel()
        UMConfigure.init(
            Utils.getApp(),
            "YOUR_UMENG_APP_KEY",
            channel,
            UMConfigure.DEVICE_TYPE_PHONE,
            pushSecret
        )
        /**
         * 自动采集页面场景
         */
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        // The OAID arrives in a callback and is stored in KVUtils under MMKVConstant.oaid. It may
        // not be available yet when init returns.
        UMConfigure.getOaid(Utils.getApp()) { result ->
            KVUtils.get().putString(MMKVConstant.oaid, result)
        }
        LogUtils.i("友盟SDK初始化")
    }

}
