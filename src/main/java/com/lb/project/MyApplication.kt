/*
 * In the main process only, the application sets up the SDKs and a DoKit panel, then registers two
 * listeners. One opens MediationSplashActivity whenever the app returns to the foreground on any
 * other activity. The other logs every activity lifecycle callback and reports each activity's
 * creation and destruction through UserBiz.
 */
package com.lb.project

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.callenor.BaseApplication
import com.callenor.biz.UserBiz
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import com.didichuxing.doraemonkit.DoKit
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.lb.project.activity.LauncherActivity
import com.lb.project.activity.MediationSplashActivity
import com.lb.project.util.AouteKit
import com.lb.project.util.SDKInitHelper
import com.orhanobut.logger.Logger

class MyApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()

        // onCreate runs once per process, so this check keeps SDK setup and listener registration
        // out of secondary processes.
        if (ProcessUtils.isMainProcess()) {
            SDKInitHelper.initSdk()
            initDokit()
            registerActivityListener()
        }

    }

    private fun initDokit() {
        // AouteKit is the only custom kit added to the DoKit panel.
        DoKit.Builder(this).customKits(arrayListOf<AbstractKit>(AouteKit())).build()
    }

    private fun registerActivityListener() {
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) {
                // The launcher and the splash itself are skipped so the splash never opens over
                // them. Foregrounding on LauncherActivity does nothing, while foregrounding on any
                // other activity starts the splash.
                if (activity !is LauncherActivity && activity !is MediationSplashActivity) {
                    val intent = Intent(activity, MediationSplashActivity::class.java)
                    // The activity is started from the Application context rather than from an
                    // activity, which requires FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // This boolean extra, keyed by the splash's own class name, is set only on
                    // this foreground path.
                    intent.putExtra("MediationSplashActivity", true)
                    startActivity(intent)
                }
            }

            override fun onBackground(activity: Activity) {}
        })
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                Logger.w("onActivityCreated ${activity.javaClass.simpleName}")
                // Only creation and destruction are reported through UserBiz, with the activity's
                // simple class name, "2" and the callback name. The other callbacks only log.
                UserBiz.getInstance().ig(
                    activity.javaClass.simpleName, "2", "onActivityCreated", ""
                )
            }

            override fun onActivityStarted(activity: Activity) {
                Logger.w("onActivityStarted ${activity.javaClass.simpleName}")
            }

            override fun onActivityResumed(activity: Activity) {
                Logger.w("onActivityResumed ${activity.javaClass.simpleName}")
            }

            override fun onActivityPaused(activity: Activity) {
                Logger.w("onActivityPaused ${activity.javaClass.simpleName}")
            }

            override fun onActivityStopped(activity: Activity) {
                Logger.w("onActivityStopped ${activity.javaClass.simpleName}")
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                Logger.w("onActivitySaveInstanceState ${activity.javaClass.simpleName}")
            }

            override fun onActivityDestroyed(activity: Activity) {
                Logger.w("onActivityDestroyed ${activity.javaClass.simpleName}")
                // This pairs with the creation report, so every tracked activity yields two events
                // over its life.
                UserBiz.getInstance().ig(
                    activity.javaClass.simpleName, "2", "onActivityDestroyed", ""
                )
            }
        })
    }
}
