/*
 * Each showAd loads a fresh rewarded video and shows it on the activity behind context. The caller
 * learns the result exactly once, through onAdClose(rewarded). A missing id or a load failure only
 * toasts and logs, so adInterface hears nothing in those cases. onDestroy keeps a load still in
 * flight from showing.
 */
package com.lb.project.ad

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.lb.project.util.AdConfigManager

/**
 * Loads and shows a rewarded video on each showAd(); adInterface.onAdClose tells whether the reward
 * arrived. type names the caller in the log.
 */
class RewardVideoManage(private val context: Context, private val adInterface: AdInterface, private val type: Int) {
    /**
     * Set by onDestroy and never reset, so later showAd calls still load but never show.
     */
    private var destroyed = false

    fun showAd() {
        val adId = AdConfigManager.getGromore()?.rewardedAdId
        // Same toast as a load failure, so the user sees one message either way.
        if (adId.isNullOrEmpty()) {
            ToastUtils.showShort("广告加载失败，请稍后再试")
            return
        }
        val adSlot = AdSlot.Builder().setCodeId(adId).setOrientation(TTAdConstant.VERTICAL).build()
        TTAdSdk.getAdManager().createAdNative(context).loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                LogUtils.e("reward ad $type load fail: $code $message")
                ToastUtils.showShort("广告加载失败，请稍后再试")
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                if (destroyed) return
                // Belongs to this load alone, so one ad's reward cannot carry over to another
                // showAd.
                var rewarded = false
                ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {}

                    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                        // The latest reported validity wins, so a later false overwrites an
                        // earlier true.
                        rewarded = isRewardValid
                    }

                    override fun onAdClose() {
                        LogUtils.i("reward ad $type closed, reward: $rewarded")
                        // If the ad closes before any reward arrives, rewarded is still false and
                        // the caller gets false.
                        adInterface.onAdClose(rewarded)
                    }
                })
                ad.showRewardVideoAd(ActivityUtils.getActivityByContext(context))
            }
        })
    }

    fun onDestroy() {
        destroyed = true
    }
}
