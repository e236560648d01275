/*
 * Shows a splash ad from the ad SDK, then moves on. The ad closing, a load failure and a missing
 * id all end in goNext, which decides between opening MainActivity and simply finishing.
 */
package com.lb.project.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.lb.project.R
import com.lb.project.util.AdConfigManager

/**
 * Splash ad. Started without extras from LauncherActivity (cold start: MainActivity follows) and
 * with "MediationSplashActivity" = true when the app returns to the foreground (hot start: it just
 * finishes). A missing splash id or a failed load goes on at once.
 */
class MediationSplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_topon_splash_ad)
        val splashAdId = AdConfigManager.getGromore()?.splashAdId
        if (splashAdId.isNullOrEmpty()) {
            goNext()
            return
        }
        val adSlot = AdSlot.Builder().setCodeId(splashAdId).build()
        // The last argument is the load timeout in milliseconds.
        TTAdSdk.getAdManager().createAdNative(this).loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadFail(code: Int, message: String?) {
                goNext()
            }

            override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                // If the user already left while the ad rendered, the ad is not attached.
                if (isFinishing) return
                // A close for any reason, skipped or finished, leads on through goNext.
                ad.setSplashAdListener { _, _ -> goNext() }
                findViewById<ViewGroup>(R.id.splash_container).addView(ad.splashView)
            }
        }, 3500)
    }

    private fun goNext() {
        // Guards against a second goNext, for example a close after finish, opening MainActivity
        // twice.
        if (isFinishing) return
        // With no extra the default is false, so a cold start opens MainActivity before finishing.
        // A hot start only finishes and returns to the screen below.
        if (!intent.getBooleanExtra("MediationSplashActivity", false)) {
            MainActivity.start(this)
        }
        finish()
    }
}
