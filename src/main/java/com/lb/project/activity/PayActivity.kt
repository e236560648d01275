/*
 * Runs one VIP purchase as a screen with no layout of its own. onCreate shows a loading popup and
 * asks the backend to create an order. handlePay then routes the reply by pay_type to a native
 * WeChat request, a WebView page that is never shown, or an Alipay PayTask on a worker thread.
 * Results, a 20-second load timeout and a delayed order query all pass through mHandler on the
 * main looper. isQuery is set once an outside pay app or page takes over, so onResume can schedule
 * queryOrder. Outcomes go to the static mOnPayListener, which must be set before the activity
 * starts.
 */
package com.lb.project.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.alipay.sdk.app.PayTask
import com.callenor.extension.toast
import com.data.PayParamBean
import com.google.gson.JsonObject
import com.lb.project.util.PayUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.evsarix.ApiFactory
import com.evsarix.flow.launchFlow
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.up.constant.AppConstant

class PayActivity: Activity() {

    /**
     * Dismissing this popup always finishes the activity, so every path that dismisses it, such as
     * the Alipay result or onDestroy, also ends the screen.
     */
    private val dialog: LoadingPopupView by lazy {
        XPopup.Builder(this).setPopupCallback(object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView) {
                super.onDismiss(popupView)
                finish()
            }
        }).asLoading("正在支付中...")
    }

    private var mWebview: WebView? = null
    private var api: IWXAPI? = null
    private var mOrderNo: String? = null
    private var mPayType = 0
    /**
     * Becomes true once control has passed to a WeChat or Alipay link or app. From then on, each
     * onResume queues an order query.
     */
    private var isQuery = false

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        dialog.show()
        initWebView()
        // A missing extra means nothing can be charged, so the failure callback fires and the
        // activity ends before any request is made.
        val params = intent.getSerializableExtra(ARG_PARAMS) as PayParamBean?
        if (params == null) {
            "支付失败".toast()
            mOnPayListener?.onPayFailure()
            finish()
            return
        }
        mPayType = params.pay_type
        // buyVip receives pay_type, vip_level and app_pay. A request error reports failure and
        // finishes, while a non-null JsonObject reply goes to handlePay.
        launchFlow(
            errorCall = { e ->
                (e?.errMsg ?: "支付失败").toast()
                mOnPayListener?.onPayFailure()
                finish()
            },
            requestCall = {
                val map = mutableMapOf<String, Any>()
                map["pay_type"] = mPayType
                map["vip_level"] = params.vip_type
                map["app_pay"] = params.app_pay
                ApiFactory.getApi().run { buyVip(map)}
            },
            successBlock = {
                it?.let {
                    handlePay(it)
                }
            }
        )
    }

    private var ZFB_URL: String = ""
    private fun handlePay(data: JsonObject) {
        // order_no is read before branching, so queryOrder can look the order up later whichever
        // payment path runs.
        mOrderNo = data["order_no"].asString
        when (mPayType) {
            1 -> { //微信支付
                // AppConstant.WX_APP_PAY picks the flow. With 1, pay_url must be an object of
                // signed request fields. With 0, pay_url is a plain URL that is loaded with the
                // reply's referer.
                when (AppConstant.WX_APP_PAY) {
                    //原生
                    1 -> {
                        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
                        val jsonObject = data["pay_url"].asJsonObject
                        val payReq = PayReq()
                        payReq.appId = jsonObject["appid"].asString
                        payReq.partnerId = jsonObject["partnerid"].asString
                        payReq.prepayId = jsonObject["prepayid"].asString
                        payReq.nonceStr = jsonObject["noncestr"].asString
                        payReq.timeStamp = jsonObject["timestamp"].asString
                        payReq.packageValue = jsonObject["package"].asString
                        payReq.sign = jsonObject["sign"].asString
                        api?.sendReq(payReq)
                        // The activity ends right after the request is sent, and the listener is
                        // cleared, so this screen reports no result for the native WeChat flow.
                        finish()
                        mOnPayListener = null
                    }
                    //webView 原生跳转。
                    0 -> {
                        // If no navigation reaches payView within 20 seconds, MSG_TIMEOUT reports
                        // failure. payView cancels it on the first URL it intercepts.
                        mHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, 20 * 1000L)
                        val pay_url = data["pay_url"].asString
                        val header: MutableMap<String, String> = HashMap()
                        header["Referer"] = data["referer"].asString
                        mWebview!!.loadUrl(pay_url, header)
                    }
                }
            }

            2 -> {// 支付宝支付
                // With call_type 0, pay_form is loaded as a URL in the WebView. With 1, it is
                // passed to PayTask.
                when (data["call_type"].asInt) {
                    0 -> {
                        ZFB_URL = data["pay_form"].asString
                        mHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, 20 * 1000L)
                        mWebview!!.loadUrl(ZFB_URL)
                    }
                    1 -> {//原生
                        // payV2 blocks until the Alipay flow returns, so it runs off the main
                        // thread. It posts its result map back through mHandler as
                        // MSG_ALIPAY_RESULT.
                        Thread {
                            val result = PayTask(this@PayActivity).payV2(data["pay_form"].asString, true)
                            if (result != null) {
                                val msg = Message()
                                msg.what = MSG_ALIPAY_RESULT
                                msg.obj = result
                                mHandler.sendMessage(msg)
                            }
                        }.start()
                    }
                }
            }
        }
    }

    /**
     * Runs through MSG_QUERY after the user comes back. Any successful find_order reply is
     * reported as success and any error as failure; either way the activity finishes.
     */
    private fun queryOrder() {
        if (mOrderNo == null) return
        launchFlow(
            errorCall = {
                mOnPayListener?.onPayFailure()
                finish()
            },
            requestCall = {
                ApiFactory.getApi().run { find_order(mOrderNo!!) }
            },
            successBlock = {
                mOnPayListener?.onPaySuccess()
                finish()
            })
    }

    private fun initWebView() {
        // The WebView is never attached to a layout. It only drives page loads and redirects so
        // that payView can catch pay-app URLs.
        mWebview = WebView(this)
        val settings = mWebview!!.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.defaultTextEncodingName = "utf-8"
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.allowFileAccess = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        mWebview!!.webChromeClient = WebChromeClient()
        mWebview!!.webViewClient = MyWebViewClient()
    }

    /**
     * Bound to the main looper, so toasts, the dialog and finish run on the UI thread even when
     * posted from the PayTask thread.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_TIMEOUT -> {
                    Toast.makeText(this@PayActivity, "网络连接失败，请稍候重试！", Toast.LENGTH_SHORT).show()
                    finish()
                    mOnPayListener?.onPayFailure()
                }

                MSG_ALIPAY_RESULT -> {
                    dialog.dismiss()
                    val data = msg.obj as? Map<*, *>
                    // Only resultStatus "9000" counts as success. A missing map or any other
                    // status reports failure.
                    if (data != null && data["resultStatus"] == "9000")
                        mOnPayListener?.onPaySuccess()
                    else
                        mOnPayListener?.onPayFailure()
                    finish()
                }

                MSG_QUERY -> {
                    queryOrder()
                }
            }
        }
    }

    private inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Returning true for null arguments means the WebView loads nothing.
            if (view == null || url == null) return true
            return payView(view, url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            if (view == null) return super.shouldOverrideUrlLoading(view, request)
            request?.url?.let {
                return payView(view, it.toString())
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        private fun payView(view: WebView, url: String): Boolean{
            if (mHandler.hasMessages(MSG_TIMEOUT))
                mHandler.removeMessages(MSG_TIMEOUT)

            if (mPayType == 1){
                if (url.startsWith("weixin://")){
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                }else{
                    val header: MutableMap<String, String> = HashMap()
                    header["Referer"] = url
                    mWebview!!.loadUrl(url, header)
                }
                isQuery = true
                return true
            }else if (url.startsWith("http") || !url.startsWith("https")) {
                startAlipay(view, url)
                return false
            }
            return true
        }
    }

    private fun startAlipay(webView: WebView, url: String?) {
        if (url == null) return
        var url2 = url
        if (url2.startsWith("alipays://")
            || url2.startsWith("alipayqr://")
            || url2.startsWith("intent://platformapi/startapp")
        ) {
            if (url.startsWith("intent://platformapi/startapp")) {
                url2 = url2.replaceFirst(
                    "intent://platformapi/startapp".toRegex(),
                    "alipays://platformapi/startApp"
                )
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url2))
            startActivity(intent)
            isQuery = true
        } else {
            webView.loadUrl(url2)
        }
    }


    override fun onResume() {
        super.onResume()
        if (isQuery) {
            // The 5-second delay gives the backend time to record the payment before find_order
            // runs.
            mHandler.sendEmptyMessageDelayed(MSG_QUERY, 5000)
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving again within 5 seconds cancels the pending query, and the next onResume queues a
        // fresh one.
        if (mHandler.hasMessages(MSG_QUERY)) {
            mHandler.removeMessages(MSG_QUERY)
        }
    }

    override fun finish() {
        // The WebView is torn down on every finish path. Setting mWebview to null makes this block
        // run only once even if finish is called again.
        mWebview?.run {
            stopLoading()
            removeAllViews()
            destroy()
            mWebview = null
        }
        super.finish()
    }

    override fun onDestroy() {
        dialog.dismiss()
        super.onDestroy()
        // Clearing all messages stops a late timeout, query or Alipay result from acting on a
        // destroyed activity.
        mHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val ARG_PARAMS = "arg_params"
        const val TAG = "PayActivity"
        /**
         * Static, so it outlives any one activity instance. setOnPayListener writes it and every
         * result path reads it.
         */
        private var mOnPayListener: PayUtils.IPayUtilCallback? = null

        /**
         * 设置充值回调
         * @param onPayListener
         */
        @JvmStatic
        fun setOnPayListener(onPayListener: PayUtils.IPayUtilCallback?) {
            mOnPayListener = onPayListener
        }

        /**
         * Message codes handled by mHandler: load timeout, order query and Alipay result.
         */
        private const val MSG_TIMEOUT = 0
        private const val MSG_QUERY = 1
        private const val MSG_ALIPAY_RESULT = 2
    }

    @JavascriptInterface
    fun zfb_url(): String {
        return ZFB_URL
    }
}
