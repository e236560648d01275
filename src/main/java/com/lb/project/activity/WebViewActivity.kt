/*
 * Shows a web page passed in the "url" extra, with an optional "webTitle" that the page's own
 * title later replaces while the title view is visible. doInit starts the load and then applies
 * the settings, and doListener installs the clients. shouldOverrideUrlLoading sends pay and chat
 * app schemes to external apps instead of the WebView. Back steps through WebView history before
 * the activity closes, and onDestroy detaches and destroys the WebView.
 */
package com.lb.project.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.lb.project.databinding.ActivityWebviewBinding
import java.io.File

class WebViewActivity : BaseMVVMActivity<BaseViewModel, ActivityWebviewBinding>() {

    private var url: String? = null
    private var title: String? = null

    companion object {
        @JvmStatic
        fun start(context: Context?, url: String?, title: String?) {
            val intent = Intent(context, WebViewActivity::class.java)
            // NEW_TASK lets start be called with a non-activity context such as the application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("url", url)
            intent.putExtra("webTitle", title)
            context?.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityWebviewBinding {
        return ActivityWebviewBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        url = intent.getStringExtra("url")
        title = intent.getStringExtra("webTitle")
        if (!TextUtils.isEmpty(title)) binding.mTitleView.title = title
        url?.let {
            // The load starts here, before initWebViewSettings runs on the same WebView.
            binding.mWebView.loadUrl(url ?: "")
        }
        initWebViewSettings(binding.mWebView)
    }

    override fun doListener() {
        binding.mWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // The title is replaced only when the title view is shown and the page reports a
                // non-empty title.
                if (binding.mTitleView.visibility == View.VISIBLE && !TextUtils.isEmpty(title)) binding.mTitleView.title =
                    title
            }
        }
        binding.mWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                request?.url?.toString()?.let {
                    // External apps are started from whichever activity is on top, as
                    // ActivityUtils reports it, not necessarily this one.
                    val activity = ActivityUtils.getTopActivity()
                    // Returning true for a handled scheme keeps the WebView from loading a URL it
                    // cannot open; every other URL falls through to the default handling at the
                    // end.
                    if (it.startsWith("alipays://platformapi/startApp?")) {
                        // 处理 alipays://platformapi/startApp? 开头的URL
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                        startOutside(activity, intent)
                        return true
                    } else if (it.startsWith("alipays://") || it.startsWith("alipayqr://") || it.startsWith(
                            "intent://platformapi/startapp"
                        )
                    ) {
                        // 处理其他支付宝scheme
                        if (it.startsWith("intent://platformapi/startapp")) {
                            val url = it.replaceFirst("intent://", "alipays://")
                            // 创建跳转支付宝客户端的Intent
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startOutside(activity, intent)
                            return true
                        } else {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                            startOutside(activity, intent)
                            return true
                        }
                    } else if (it.startsWith("weixin://")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                        // Assigning flags replaces any flags already on the intent; only this
                        // scheme gets NEW_TASK.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startOutside(activity, intent)
                        return true
                    }
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }


    /**
     * Hands a pay or chat link to its app; without that app installed the page stays as it is.
     */
    private fun startOutside(activity: Activity, intent: Intent) {
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    override fun onBackPressed() {
        // Back walks the WebView history first; the activity finishes only when there is no
        // earlier page.
        if (binding.mWebView.canGoBack()) {
            binding.mWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun initWebViewSettings(webView: WebView) {
        val s: WebSettings = webView.settings
        // 使能JS
        s.javaScriptEnabled = true

        // 设置自动加载图片
        s.loadsImagesAutomatically = true
        s.useWideViewPort = true
        s.loadWithOverviewMode = true

        // 关闭支持缩放
        s.setSupportZoom(false)

        // 设置内置的缩放控件,该属性设为false时，屏蔽掉内置缩放控件
        s.builtInZoomControls = false
        s.displayZoomControls = false

        // 设置支持访问文件
        s.allowFileAccess = true

        s.allowContentAccess = true
        // Safe browsing is set only on API 26 and up, where the setter exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) s.safeBrowsingEnabled = true

        // 设置允许JS弹窗
        s.javaScriptCanOpenWindowsAutomatically = true
        // 不允许Mixed Content
        s.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // 启动localStorage存储
        s.domStorageEnabled = true
        // 启动数据库存储
        s.databaseEnabled = true
        // 指定数据库存储路径
        s.setDatabasePath(File(File(cacheDir, "webView"), "databaseCache").absolutePath)
    }

    override fun onDestroy() {
        super.onDestroy()
        (binding.mWebView.parent as? ViewGroup)?.let {
            it.removeAllViews()
            binding.mWebView.loadUrl("")
        }
        binding.mWebView.destroy()
    }
}
