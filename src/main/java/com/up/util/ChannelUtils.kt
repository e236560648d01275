/*
 * Reads the application's meta-data bundle on every call; nothing is cached.
 */
package com.up.util

import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils

/**
 * The distribution channel: the manifest meta-data "CHANNEL", "1001" when it is absent.
 */
object ChannelUtils {
    @JvmStatic
    @Suppress("DEPRECATION") // a numeric value is stored as an Integer, so get() rather than getString()
    fun getChannel(): String {
        val app = Utils.getApp()
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        // toString handles both stored forms: an Integer 1002 and a String "1002" both give
        // "1002".
        return info.metaData?.get("CHANNEL")?.toString() ?: "1001"
    }
}
