/*
 * Holds mutable settings in one object. @JvmField makes each one a plain static field, so Java
 * code reads and writes them directly, without getters or setters.
 */
package com.up.constant

import com.blankj.utilcode.util.PathUtils

/**
 * Process-wide values filled from the app config at start; read and written from Java and Kotlin.
 */
object AppConstant {
    // 强制更新: 1 forces the update dialog
    @JvmField var UPDATE_ISFORCE = 0
    /**
     * Null until something assigns a download URL.
     */
    @JvmField var UPDATE_DOWNURL: String? = null
    /**
     * The default update text, used until the config replaces it.
     */
    @JvmField var UPDATE_CONTENT: String = "发现新版本，请更新后继续使用"
    @JvmField var UPDATE_HOME_DEAL = false

    // 我的页面是否显示取消自动续订
    @JvmField var ME_QXDY = false

    // 首页弹窗价格
    @JvmField var VIP_POP_PRICE1: String? = null
    /**
     * Null until assigned, like VIP_POP_PRICE1.
     */
    @JvmField var VIP_POP_PRICE2: String? = null

    // 1: the agreement popup shows before paying
    @JvmField var IS_POP_AGREEMENT = 0

    // 看一次激励广告解锁的集数
    @JvmField var AD_UNLOCK_NUM = 1

    // 微信支付: 1 opens the WeChat app, 0 the pay page in a WebView
    @JvmField var WX_APP_PAY = 0

    // 支付宝支付: sent as app_pay, 1 asks for the Alipay SDK form
    @JvmField var ALI_APP_PAY = 1

    // 安装包下载目录
    @JvmField var apkPath: String = PathUtils.getInternalAppFilesPath()

    // 已解锁的集数
    @JvmField val mHasUnlockIndexMap: MutableList<Int> = mutableListOf()
}
