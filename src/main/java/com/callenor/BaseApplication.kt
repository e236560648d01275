/*
 * Application base that sets up shared services at startup. The Retrofit factory, key-value
 * storage, toasts and logging are set up only in the main process, while idleInit runs in every
 * process. idleInit gives each non-main process its own WebView data directory on API 28+ and
 * installs the default SmartRefreshLayout header and footer.
 */
package com.callenor

import android.app.Application
import android.os.Build
import android.webkit.WebView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ProcessUtils
import com.hjq.toast.Toaster
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.evsarix.RetrofitFactory
import com.evsarix.interceptor.HeaderInterceptor
import com.evsarix.interceptor.TimeOutInterceptor
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.up.util.KVUtils

open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Other processes skip this block, so the Retrofit factory, KVUtils, Toaster and Logger
        // stay uninitialized there.
        if (ProcessUtils.isMainProcess()) {
            RetrofitFactory.init(AppUtils.isAppDebug(), HeaderInterceptor(), TimeOutInterceptor())
            KVUtils.get().init(this)
            Toaster.init(this)
            initLog()
        }
        idleInit()
    }

    private fun initLog() {
        // Log entries omit thread info and show one stack frame each.
        val formatStrategy = PrettyFormatStrategy.newBuilder().showThreadInfo(false)
                .methodCount(1)
                .tag("liXiang")
                .build()
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
    }

    private fun idleInit() {
        if (Build.VERSION.SDK_INT >= 28) {
            val processName = Application.getProcessName()
            // Android 9+ disallows sharing one WebView data directory between processes of an app;
            // the main process, named after the package, keeps the default, and every other
            // process gets its own name as suffix.
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        // Any refresh layout without its own header gets a ClassicsHeader; the lambda parameters
        // other than context are unused.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout -> ClassicsHeader(context) }

        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout -> ClassicsFooter(context).setDrawableSize(20f) }

    }
}
