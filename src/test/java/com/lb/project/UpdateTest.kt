/*
 * Runs the forced-update path from start to finish. The update notice is switched on in the
 * backend config only while the app starts. The main screen then shows the update dialog, and its
 * update button downloads the APK into the app files folder. The progress bar reaches 100, and an
 * ACTION_VIEW intent for the installer follows. Finally the download manager must report a missing
 * file through onError alone.
 */
package com.lb.project

import android.content.Intent
import android.widget.ProgressBar
import com.blankj.utilcode.util.PathUtils
import com.data.DownloadInfo
import com.lb.project.activity.MainActivity
import com.lb.project.dialog.UpdataDialog
import com.lb.project.util.DownLoadObserver
import com.lb.project.util.DownloadManager
import com.up.constant.AppConstant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UpdateTest : AppRun() {

    @After
    fun end() {
        // The @After step restores the constant and config values this test changes, so later
        // tests start from the defaults.
        AppConstant.UPDATE_ISFORCE = 0
        backend.config().addProperty("notice_text", "download/app.apk")
        Mine.reset()
    }

    @Test
    fun forcedUpdateDownloadsTheApkWithProgressAndHandsItToTheInstaller() {
        // A new process: the download folder is this run's app files folder.
        AppConstant.apkPath = PathUtils.getInternalAppFilesPath()
        // The finally block switches this back to 0 even if startup throws, so only this start
        // sees the notice.
        backend.config().addProperty("notice_stauts", 1)
        backend.config().addProperty("notice_text", "download/my-app-3.2.0.apk")
        try {
            Mine.startApp()
        } finally {
            backend.config().addProperty("notice_stauts", 0)
        }
        Mine.open(MainActivity::class.java)
        // The shadow may list one dialog more than once, so distinct() runs before single(), which
        // fails unless exactly one update dialog was shown.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<UpdataDialog>().distinct().single()
        assertTrue(dialog.isShowing)
        Mine.started()
        dialog.findViewById<android.view.View>(R.id.tv_update_update).performClick()
        var install: Intent? = null
        // Polls what the app started until a view intent appears, and keeps the last such intent.
        waitFor("the installer") { install = Mine.started().lastOrNull { it.action == Intent.ACTION_VIEW }; install != null }
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertEquals(100, dialog.findViewById<ProgressBar>(R.id.pb_update_progress).progress)
        val apk = File(AppConstant.apkPath, "my-app-3.2.0.apk")
        // The backend serves a 22-byte body for any download path ending in .apk, so this length
        // shows the whole body was written.
        assertEquals(22L, apk.length())
        assertTrue(install!!.data.toString().endsWith("/my-app-3.2.0.apk"))

        var failed: Throwable? = null
        // This path does not end in .apk, so the backend answers 404. An item or a completion
        // fails the test, and the wait below ends only once onError has run.
        DownloadManager.getInstance().download(backend.url() + "download/none", object : DownLoadObserver() {
            override fun onNext(value: DownloadInfo) = throw AssertionError("no file to download")
            override fun onError(e: Throwable) { failed = e }
            override fun onComplete() = throw AssertionError("no file to download")
        })
        waitFor("the failure") { failed != null }
    }
}
