/*
 * Created on the first get() through Kotlin's default synchronized lazy, so every caller shares
 * one instance.
 */
package com.up.util

import android.os.Handler
import android.os.Looper

/**
 * One Handler on the main looper for the whole app.
 */
class UIHandler private constructor() : Handler(Looper.getMainLooper()) {

    /** Runs at once on the main thread, else posts. */
    fun runOnUiThread(runnable: Runnable) {
        // On the main thread the runnable finishes before this returns; from other threads it runs
        // later, in queue order.
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else post(runnable)
    }

    companion object {
        private val instance by lazy { UIHandler() }

        @JvmStatic
        fun get() = instance
    }
}
