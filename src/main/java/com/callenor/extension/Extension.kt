/*
 * Provides short extensions for toasts through Toaster, dp to pixel conversion, an XPopup builder
 * tied to an activity, and Gson JSON.
 */
package com.callenor.extension

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup

/**
 * The receiver is unused; it only lets any class call toast(msg).
 */
fun Any.toast(msg: String) {
    Toaster.show(msg)
}

fun String.toast() {
    Toaster.show(this)
}

/**
 * Uses the system display metrics: at density 3.0, 4.dp2px() gives 12f.
 */
fun Int.dp2px(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics)

fun Activity.showPopup(): XPopup.Builder = XPopup.Builder(this)

fun Any.toJson(): String = GsonUtils.toJson(this)
