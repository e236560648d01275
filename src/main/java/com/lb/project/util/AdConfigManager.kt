/*
 * Caches the ad configuration fetched from the api as JSON in KVUtils under the key AdConfigBean
 * and reads it back with Gson. A read that finds nothing starts a fetch and returns null at once.
 * Callers therefore get the config only on a later call, after the fetch has stored it.
 */
package com.lb.project.util

import android.text.TextUtils
import com.blankj.utilcode.util.Utils
import com.data.AdConfigBean
import com.google.gson.Gson
import com.lb.project.ad.TTAdManagerHolder
import com.evsarix.ApiFactory
import com.evsarix.flow.launchFlow
import com.up.util.KVUtils
import com.up.util.PrivacyHelper

object AdConfigManager {
    internal fun saveAdConfig(adConfigBean: AdConfigBean?) {
        if (adConfigBean != null) {
            KVUtils.get().putString("AdConfigBean", Gson().toJson(adConfigBean))
        }
    }

    fun getAdConfigBean(): AdConfigBean? {
        val json: String? = KVUtils.get().getString("AdConfigBean")
        return if (!TextUtils.isEmpty(json)) {
            Gson().fromJson(json, AdConfigBean::class.java)
        } else {
            getAdConfig()
            null
        }
    }

    @JvmStatic
    fun getGromore(): AdConfigBean.ToponBean? {
            return getAdConfigBean()?.gromore
        }

    @JvmStatic
    fun getAdConfig() {
        if (!PrivacyHelper.isAgree()) return
        launchFlow(null, { ApiFactory.getApi().getAd() }, { bean ->
            if (bean != null) {
                // Only the first fetch, when nothing was stored yet, initializes the ad SDK; later
                // fetches just overwrite the stored config.
                if (getAdConfigBean() == null) {
                    saveAdConfig(bean)
                    /**首次初始化广告SDK*/
                    TTAdManagerHolder.init(Utils.getApp())
                }
                saveAdConfig(bean)
            }
        }, null)
    }
}
