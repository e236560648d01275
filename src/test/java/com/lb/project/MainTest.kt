/*
 * MainRun holds the steps the main, home and search tests share. startApp runs the launcher with
 * consent, waits for the splash start and the saved ad config, then builds MainActivity directly
 * and notes the looper time it opened at. Every activity it builds goes into opened, so end can
 * tear them down newest first and give back any device vipDevice took; the tests call end in
 * @After. MainTest then checks the bottom bar, the double-back exit, the trial, lapse and
 * youngsters popups, the DoKit entry and the interstitial's one-minute delay.
 */
package com.lb.project

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.callenor.biz.UserBiz
import com.didichuxing.doraemonkit.DoKit
import com.didichuxing.doraemonkit.kit.main.MainIconDoKitView
import com.didichuxing.doraemonkit.kit.toolpanel.ToolPanelDoKitView
import com.evsarix.ApiFactory
import com.evsarix.RetrofitFactory
import com.lb.project.activity.LauncherActivity
import com.lb.project.activity.MainActivity
import com.lb.project.activity.MediationSplashActivity
import com.lb.project.activity.VipOpenActivity
import com.lb.project.dialog.RetentionPopupView
import com.lb.project.dialog.VIPTrialPopView
import com.lb.project.dialog.VipLoseEfficacyPop
import com.lb.project.dialog.YoungstersModelPop
import com.lb.project.util.MainTab
import com.lb.project.util.SDKInitHelper
import com.lxj.xpopup.core.BasePopupView
import com.up.util.KVUtils
import com.up.util.PrivacyHelper
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Steps shared by the main-screen, home and search tests. */
object MainRun {
    private val opened = mutableListOf<ActivityController<*>>()

    /** A user who agreed to the terms starts the app: the launcher loads user and config, the splash opens MainActivity. */
    fun startApp(): MainActivity {
        // The saved user is cleared so the launcher fetches it again, and no test starts with the
        // previous test's user in the UserBiz singleton.
        UserBiz.getInstance().saveUserMes(null)
        PrivacyHelper.putPrivacy(true)
        SDKInitHelper.initSdk()
        opened += Robolectric.buildActivity(LauncherActivity::class.java).setup()
        AppRun.waitFor("the splash") { started(MediationSplashActivity::class.java) }
        // MainActivity is built right after this and not from the splash's start, so the ad config
        // must already be saved as a non-empty string.
        AppRun.waitFor("the ad config") { !KVUtils.get().getString("AdConfigBean").isNullOrEmpty() }
        // Taken after the launcher's setup but before MainActivity's, so
        // interstitialAdShowsAfterAMinute measures its minute from here.
        openedAt = SystemClock.uptimeMillis()
        return open(MainActivity::class.java)
    }

    /** The main looper's clock when MainActivity was created (Robolectric's frames move it on during setup). */
    var openedAt = 0L
        private set

    fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type).setup().also { opened += it }.get()

    /** The app on a device of its own whose backend user paid for plan [level] (the device is given back by [end]). */
    fun vipDevice(level: Int): String {
        AppRun.newDevice()
        // getMe gives the uid of this device's backend user. Its VIP order is then marked paid so
        // the next getMe sees a VIP, and the uid is returned for calls such as gerSub.
        val uid = runBlocking { ApiFactory.getApi().getMe() }.data!!.id
        val no = runBlocking { ApiFactory.getApi().buyVip(mutableMapOf("pay_type" to "2", "vip_level" to level)) }
            .data!!.get("order_no").asString
        assertTrue(AppRun.backend.markPaid(no))
        return uid
    }

    /** Ends what a test opened (MainTab's fragments outlive their activity) and gives the device back. */
    fun end() {
        // Reversed so newer activities close first; runCatching keeps one that is already finished
        // from stopping the rest or deviceBack.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        AppRun.deviceBack()
    }

    /** Whether the app asked to start [type] since the last look. */
    fun started(type: Class<*>): Boolean =
        generateSequence { AppRun.nextStarted() }.toList().any { it.component?.className == type.name }

    fun <T : BasePopupView> popup(activity: Activity, type: Class<T>): T? {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // lastOrNull picks the newest popup of the type among the content view's children.
        return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance(type).lastOrNull()
    }

    /** Taps a view as a finger does: the nearest clickable view under it takes the tap. */
    fun tap(view: View?) {
        var v: View = view ?: throw AssertionError("nothing to tap")
        // Climbs parents until one is clickable; with none clickable, the cast fails at the top of
        // the hierarchy.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    /** Waits until the app has no request on its way and the main looper has handled the replies. */
    fun settle() {
        val calls = (RetrofitFactory.retrofit.callFactory() as OkHttpClient).dispatcher
        AppRun.waitFor("the replies") {
            // The count is read before idling, because idling can start new calls. Only a count of
            // 0 both before and after means nothing is in flight and every reply has been handled.
            val before = calls.runningCallsCount()
            shadowOf(Looper.getMainLooper()).idle()
            before == 0 && calls.runningCallsCount() == 0
        }
    }

    /**
     * idleFor moves the looper's clock on, running the messages posted that far ahead.
     */
    fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
}

@RunWith(RobolectricTestRunner::class)
class MainTest : AppRun() {

    @After
    fun end() = MainRun.end()

    @Test
    fun bottomBarSwitchesTheTabs() {
        val main = MainRun.startApp()
        for (tab in MainTab.entries.reversed()) {
            MainRun.tap(LauncherTest.findText(main.binding.bottomBar, tab.title))
            // Tabs are tapped in reverse, so every tap moves away from the current one and ends
            // back at the first.
            assertEquals(tab.ordinal, main.binding.mViewPager.currentItem)
            assertTrue(tab.title, tab.fragment.isResumed)
        }
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        val main = MainRun.startApp()
        // The first back only shows the toast. After 2.1 s that window has passed, so the next
        // back shows it again, and only a back within two seconds of that finishes.
        main.onBackPressed()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        Thread.sleep(2100)
        main.onBackPressed()
        assertFalse(main.isFinishing)
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun leavingAtOnceLeavesTheInterstitialNothingToShowOn() {
        val main = MainRun.startApp()
        main.onBackPressed()
        main.onBackPressed()
        assertTrue(main.isFinishing)
        // The activity is ended and then 61 seconds of looper time pass, so the one-minute
        // interstitial timer fires with nothing left to show on; the test passes if nothing
        // throws.
        MainRun.end()
        MainRun.idle(61)
    }

    @Test
    fun aNonVipGetsTheTrialPopupOrElseTheVipPage() {
        val main = MainRun.startApp()
        waitFor("the trial popup") { MainRun.popup(main, VIPTrialPopView::class.java) != null }
        MainRun.end()
        // index_pop_status 0 must swap the trial popup for the VIP page; it is set back to 1 in
        // finally.
        backend.config().addProperty("index_pop_status", 0)
        try {
            val again = MainRun.startApp()
            waitFor("the VIP page") { MainRun.started(VipOpenActivity::class.java) }
            assertNull(MainRun.popup(again, VIPTrialPopView::class.java))
        } finally {
            backend.config().addProperty("index_pop_status", 1)
        }
    }

    @Test
    fun aVipWhoCancelledRenewalGetsTheLapsePopup() {
        val uid = MainRun.vipDevice(1)
        // gerSub is called for the paid uid before start, so the user is still VIP yet must get
        // the lapse popup and not the trial one.
        runBlocking { ApiFactory.getApi().gerSub(uid) }
        val main = MainRun.startApp()
        assertTrue(UserBiz.getInstance().isVip)
        waitFor("the lapse popup") { MainRun.popup(main, VipLoseEfficacyPop::class.java) != null }
        assertNull(MainRun.popup(main, VIPTrialPopView::class.java))
    }

    @Test
    fun youngstersPromptShowsOnce() {
        val main = MainRun.startApp()
        // Three seconds of looper time bring the prompt; the second start waits ten and must not
        // see it, so having shown once is kept across starts.
        MainRun.idle(3)
        assertNotNull(MainRun.popup(main, YoungstersModelPop::class.java))
        MainRun.end()
        val again = MainRun.startApp()
        MainRun.idle(10)
        assertNull(MainRun.popup(again, YoungstersModelPop::class.java))
    }

    @Test
    fun doKitsEntryListsTheAppKitWhoseClickShowsTheRetentionPopup() {
        val main = MainRun.startApp()
        // DoKit's floating icon opens the tool panel; after a second the entry labelled with the
        // app name is tapped.
        DoKit.getDoKitView(main, MainIconDoKitView::class.java)!!.doKitView!!.performClick()
        val panel = DoKit.getDoKitView(main, ToolPanelDoKitView::class.java)!!.doKitView!!
        MainRun.idle(1)
        MainRun.tap(LauncherTest.findText(panel, main.getString(R.string.app_name)))
        assertNotNull(MainRun.popup(main, RetentionPopupView::class.java))
    }

    @Test
    fun interstitialAdShowsAfterAMinute() {
        MainRun.startApp()
        val shown = { ShadowLog.getLogs().any { it.msg.contains("interstitial show") } }
        // Idles until 59.5 s after openedAt on the same uptime clock: opened at 10000 and now at
        // 12000 gives 57500 ms. The ad must not show yet, and one more second must pass the
        // minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainRun.openedAt + 59_500 - SystemClock.uptimeMillis()))
        assertFalse(shown())
        MainRun.idle(1)
        assertTrue(shown())
    }
}
