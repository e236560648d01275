/*
 * Runs a one-time, two-stage SDK startup. The ad SDK starts first, and only when it succeeds does
 * the drama SDK start. The drama SDK's result is then broadcast to screens waiting on it.
 */
package com.lb.project.ad

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.lb.project.util.AdConfigManager
import org.greenrobot.eventbus.EventBus

/**
 * Starts the ad SDK with the cached ad config, then the drama SDK, and posts DPInitEvent when the
 * drama SDK has started. Without a cached config nothing starts; AdConfigManager calls init again
 * once the first config is saved.
 */
object TTAdManagerHolder {
    private var inited = false

    @JvmStatic
    fun init(context: Context) {
        // Once a config has been found, later calls return here whatever the outcome of the start.
        if (inited) return
        // Returning before inited is set lets a call made before any config exists be repeated
        // later and succeed.
        val gromore = AdConfigManager.getGromore() ?: return
        // Set before the asynchronous start, so a failed start is not retried in this process.
        inited = true
        TTAdSdk.init(context, TTAdConfig.Builder().appId(gromore.app_id).debug(AppUtils.isAppDebug()).build())
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                // The drama SDK is started only from the ad SDK's success callback, after the ad
                // SDK is up.
                DPSdk.init(context, DPSdkConfig.Builder().debug(AppUtils.isAppDebug()).build())
                DPSdk.start { isSuccess, message ->
                    LogUtils.i("DPSdk start: $isSuccess $message")
                    // Posted whether the drama SDK started or not, so subscribers must read
                    // isSuccess. Subscribers registered after this post miss it.
                    EventBus.getDefault().post(DPInitEvent(isSuccess))
                }
            }

            override fun fail(code: Int, msg: String?) {
                // On failure the drama SDK never starts and no DPInitEvent is posted.
                LogUtils.e("TTAdSdk start fail: $code $msg")
            }
        })
    }
}
