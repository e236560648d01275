/*
 * Fetches and shows a full-screen video ad each time show is called; nothing is cached, so every
 * call is a fresh load. Load failures and the close only log, so the caller is never told what
 * happened.
 */
package com.lb.project.ad

import android.app.Activity
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.lb.project.util.AdConfigManager

/**
 * Loads the interstitial (full-screen video) ad and shows it over activity; with no activity, none.
 */
class InterstitialManage(private val activity: Activity?) {
    fun show() {
        val activity = activity ?: return
        val adId = AdConfigManager.getGromore()?.interstitialAdId
        // Without a configured interstitial id, no request is made.
        if (adId.isNullOrEmpty()) return
        // VERTICAL asks for a portrait ad.
        val adSlot = AdSlot.Builder().setCodeId(adId).setOrientation(TTAdConstant.VERTICAL).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                LogUtils.e("interstitial load fail: $code $message")
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                // The load finishes later; if the activity finished meanwhile, the ad is not
                // shown.
                if (activity.isFinishing) return
                ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {
                        LogUtils.i("interstitial show")
                    }

                    override fun onAdClose() {
                        LogUtils.i("interstitial close")
                    }
                })
                ad.showFullScreenVideoAd(activity)
            }
        })
    }
}
