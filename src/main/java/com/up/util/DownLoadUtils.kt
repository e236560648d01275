/*
 * Wraps an apk path in a content URI and starts the system installer in a new task.
 */
package com.up.util

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

object DownLoadUtils {
    fun interface OnOpenListener {
        fun onOpen(started: Boolean)
    }

    /**
     * Hands the apk at path to the system installer through the app's FileProvider
     * ("<package>.fileprovider").
     */
    @JvmStatic
    fun openApk(context: Context, path: String, listener: OnOpenListener) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the provider's
        // configured paths.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // If no activity handles the intent, startActivity throws and onOpen is never called, so
        // the listener only ever receives true.
        context.startActivity(intent)
        listener.onOpen(true)
    }
}
