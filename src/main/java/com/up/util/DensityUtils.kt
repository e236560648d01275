/*
 * Each call reads the system display metrics afresh.
 */
package com.up.util

import android.content.res.Resources

/**
 * Sizes in the screen's real density, unaffected by AutoSize's scaling.
 */
object DensityUtils {
    private val metrics get() = Resources.getSystem().displayMetrics

    @JvmStatic
    fun dp2px(dp: Int): Int = (dp * metrics.density + 0.5f).toInt()

    @JvmStatic
    fun px2dp(px: Number): Float = px.toFloat() / metrics.density

    @JvmStatic
    fun getScreenWidth(): Float = metrics.widthPixels.toFloat()

    @JvmStatic
    fun getScreenHeight(): Float = metrics.heightPixels.toFloat()
}
