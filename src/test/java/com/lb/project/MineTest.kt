/*
 * Robolectric tests of the Mine tab and the pages it opens, run against the backend that AppRun
 * exposes as `backend` and polled with `waitFor`. The `Mine` object holds the shared steps.
 * `newDevice` switches to a fresh backend user, and `startApp` drives the launcher until the
 * splash start and the ad config are seen. `mineTab` builds MainActivity and taps its third
 * bottom-bar item. `open` builds an activity from an intent that `started` has drained from
 * AppRun's queue of started activities. Tests drain that queue before a click, so `startedOf` sees
 * only that click's starts. Every activity `open` builds is recorded, and `reset` destroys them
 * after each test and calls `AppRun.deviceBack`.
 */
package com.lb.project

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.TextView
import com.callenor.BaseViewModel
import com.callenor.biz.UserBiz
import com.evsarix.ApiFactory
import com.lb.project.activity.BuyHisActivity
import com.lb.project.activity.DeviceActivity
import com.lb.project.activity.DramaDetailActivity
import com.lb.project.activity.LauncherActivity
import com.lb.project.activity.LookHistoryActivity
import com.lb.project.activity.MainActivity
import com.lb.project.activity.MediationSplashActivity
import com.lb.project.activity.MyInfoActivity
import com.lb.project.activity.VipOpenActivity
import com.lb.project.activity.WebViewActivity
import com.lb.project.frament.MineFragment
import com.lb.project.util.AdConfigManager
import com.lb.project.util.MainTab
import com.lb.project.util.SDKInitHelper
import com.lb.project.util.UrlConfig
import com.up.util.PrivacyHelper
import kotlinx.coroutines.runBlocking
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Steps shared by the mine-page tests. */
internal object Mine {
    /**
     * Controllers of the activities built by `open`, in build order; `reset` walks the list
     * backwards, so the newest activity is destroyed first.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /** The app on another device: a backend user of its own (undone by [reset]). */
    fun newDevice() {
        AppRun.newDevice()
        UserBiz.getInstance().saveUserMes(null)
    }

    /** Ends the activities a test opened (MainTab's fragments outlive them) and gives the device back. */
    fun reset() {
        // Each teardown runs inside `runCatching`, so one controller that throws neither stops the
        // rest nor skips `deviceBack`.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        // Cleared so the next test never tears down these controllers a second time.
        opened.clear()
        AppRun.deviceBack()
    }

    /**
     * Loads the class named by the intent's component and runs it through `setup()`. Only explicit
     * intents work here: with no component, the `!!` throws before anything is built. The
     * controller is recorded for `reset`.
     */
    fun <T : android.app.Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()
    }

    /**
     * Builds the explicit intent against the application context, so callers can pass just the
     * class.
     */
    fun <T : android.app.Activity> open(type: Class<T>) = open<T>(Intent(RuntimeEnvironment.getApplication(), type))

    /** The user's own backend account, loaded as the app loads it. */
    fun loadUser() {
        // The user is not set when `getMe` returns, so the wait below polls until UserBiz holds
        // one.
        BaseViewModel().getMe()
        AppRun.waitFor("the user") { UserBiz.getInstance().userMes != null }
    }

    /** A paid plan (billing never pays; the test marks the order paid). */
    fun buy(level: Int, paid: Boolean): String {
        // Orders with pay_type "2" at the given vip_level and reads `order_no` from the response.
        // The `!!` throws if the response has no data. With `paid`, the backend marks the order
        // paid, and the assert fails if `markPaid` returns false; otherwise the order stays as
        // created.
        val no = runBlocking { ApiFactory.getApi().buyVip(mutableMapOf("pay_type" to "2", "vip_level" to level)) }
            .data!!.get("order_no").asString
        if (paid) assertTrue(AppRun.backend.markPaid(no))
        return no
    }

    /** A returning user who agreed to the terms starts the app: the launcher loads user and config. */
    fun startApp() {
        // The saved user is cleared and the terms are marked agreed, so the launcher itself has to
        // load the user.
        UserBiz.getInstance().saveUserMes(null)
        PrivacyHelper.putPrivacy(true)
        SDKInitHelper.initSdk()
        // This launcher is not built through `open`, so `reset` does not destroy it.
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        // `started()` drains the queue on every poll, so the starts consumed here (the splash
        // among them) are gone for later `startedOf` calls.
        AppRun.waitFor("the splash") { started().any { it.component?.className == MediationSplashActivity::class.java.name } }
        AppRun.waitFor("the ad config") { AdConfigManager.getAdConfigBean() != null }
    }

    /** MainActivity, switched to the Mine tab by tapping it. */
    fun mineTab(): MineFragment {
        // The bottom bar's first child holds the tab items; index 2 is the one tapped. The wait
        // then requires a resumed MineFragment, and `single()` fails if the manager holds more
        // than one.
        val main = open(MainActivity::class.java)
        ((main.binding.bottomBar.getChildAt(0) as ViewGroup).getChildAt(2)).performClick()
        AppRun.waitFor("the Mine tab") { main.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed } }
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /** Every activity start asked for since the last call. */
    fun started(): List<Intent> = generateSequence { AppRun.nextStarted() }.toList()

    /**
     * Takes the newest start of that class among the drained ones; the other drained starts are
     * lost.
     */
    fun startedOf(type: Class<*>) = started().lastOrNull { it.component?.className == type.name }

    /**
     * Where `findText` finds nothing, this throws an AssertionError that names the missing text.
     */
    fun text(root: View, text: String): View = LauncherTest.findText(root, text) ?: throw AssertionError("no \"$text\"")

    /**
     * Text of the newest toast, or null when none has been shown.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Whether the app showed this toast (plain, or utilcode's with a view of its own) since the last reset. */
    fun toasted(text: String) = ShadowToast.showedToast(text) || shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        .any { it.view != null && LauncherTest.findText(it.view, text) != null }
}

/**
 * Each test ends in `Mine.reset`, so the activities it opened are destroyed and a device swapped
 * in by `newDevice` is given back.
 */
@RunWith(RobolectricTestRunner::class)
class MineTest : AppRun() {

    @After
    fun end() = Mine.reset()

    @Test
    fun mineTabShowsTheUserAndOpensItsPages() {
        UrlConfig.URL_LXWM // the page links are built before this user is known
        Mine.newDevice()
        // The config is read while the app starts, so `sub_but_status` 0 is in place only during
        // `startApp`. The finally block restores 1 even when the start fails, keeping later tests
        // on 1. This user holds no plan, and `idRlYjjy` is expected to be hidden.
        backend.config().addProperty("sub_but_status", 0)
        try {
            Mine.startApp()
        } finally {
            backend.config().addProperty("sub_but_status", 1)
        }
        val b = Mine.mineTab().binding
        assertEquals("用户id：" + UserBiz.getInstance().uid, b.idName.text.toString())
        assertEquals("暂未开通会员", b.idTvUserVip.text.toString())
        assertEquals(View.VISIBLE, b.idLlOpenVip.visibility)
        assertEquals(View.GONE, b.idRlYjjy.visibility)
        waitFor("the banner ad") { b.bannerContainer.childCount == 1 }
        // Drains the starts made while starting (splash, main), so each `startedOf` below sees
        // only the click just made.
        Mine.started()

        b.idRlQsn.performClick()
        assertEquals("暂无青少年内容推荐，请在成年人监护下观看", Mine.toast())
        // Each click must start its page. Because `startedOf` drains the queue, a start left over
        // from the previous row cannot satisfy the next assert.
        for ((row, page) in listOf(b.idRlGkls to LookHistoryActivity::class.java, b.idUserImg to MyInfoActivity::class.java,
                b.idLlOpenVip to VipOpenActivity::class.java)) {
            row.performClick()
            assertNotNull(page.simpleName, Mine.startedOf(page))
        }
        // Each web row starts WebViewActivity with its title and an http url. The contact row's
        // url must end with the uid of the user loaded at start.
        for ((row, title) in listOf(b.idRlYhzc to "用户协议", b.idRlYsxy to "隐私协议", b.idRlLxkf to "联系我们",
                b.idRlTshjy to "投诉与建议")) {
            row.performClick()
            val web = Mine.startedOf(WebViewActivity::class.java)!!
            assertEquals(title, web.getStringExtra("webTitle"))
            assertTrue(web.getStringExtra("url")!!.startsWith("http"))
            if (title == "联系我们") assertTrue(web.getStringExtra("url")!!.endsWith("&uid=" + UserBiz.getInstance().uid))
        }
    }

    @Test
    fun aMemberSeesTheEndDateAndCancelsAutoRenewOnce() {
        Mine.newDevice()
        Mine.loadUser()
        // The plan is bought before `startApp`, so the user the launcher loads is already a
        // member.
        Mine.buy(4, paid = true)
        Mine.startApp()
        MineFragment::class.java.getDeclaredField("mBannerAd").apply { isAccessible = true }
            .set(MainTab.MINE.fragment, null) // no banner held yet, as in a new process (MainTab keeps the fragment)
        val mine = Mine.mineTab()
        val b = mine.binding
        // The expected text is built from the `vip_end` of the loaded user, not from a fixed date.
        val end = UserBiz.getInstance().userMes.vip_end
        assertEquals("会员有效期$end", b.idTvUserVip.text.toString())
        assertEquals(View.GONE, b.idLlOpenVip.visibility)
        // Five waits whose condition holds at once serve as a pause before checking that no banner
        // was added for a member.
        repeat(5) { waitFor("a while") { true } }
        assertEquals(0, b.bannerContainer.childCount)
        assertEquals(View.VISIBLE, b.idRlYjjy.visibility)

        // The confirm dialog sits in the activity's window, so its button is searched from the
        // decor view.
        val root = mine.requireActivity().window.decorView
        // The cancel flow runs twice. The first submission gets the success toast; the second gets
        // the no-contract-or-duplicate answer. Toasts are reset each round, so `toasted` only sees
        // that round's toast.
        for (answer in listOf("提交成功，请耐心等待", "无签约信息或者重复提交")) {
            ShadowToast.reset()
            b.idRlYjjy.performClick()
            Mine.text(root, "确定取消").performClick()
            waitFor(answer) { Mine.toasted(answer) }
            // After confirming, the dialog's button text must be gone.
            assertNull(LauncherTest.findText(root, "确定取消"))
        }
    }

    @Test
    fun myInfoRowsAndTheOrdersPageWithARefundRequest() {
        Mine.newDevice()
        Mine.loadUser()
        // One unpaid level-2 order and one paid level-3 order, so the list shows both states.
        val unpaid = Mine.buy(2, paid = false)
        val paid = Mine.buy(3, paid = true)
        val info = Mine.open(MyInfoActivity::class.java)
        // All three edit rows show the same not-yet-open toast; resetting first ties
        // `Mine.toast()` to this click.
        for (row in listOf(info.binding.idTvEditImg, info.binding.idLlEditName, info.binding.idLlEditJs)) {
            ShadowToast.reset()
            row.performClick()
            assertEquals("该功能暂未开放", Mine.toast())
        }
        info.binding.idLlEditDgjl.performClick()
        val his = Mine.open<BuyHisActivity>(Mine.startedOf(BuyHisActivity::class.java)!!)
        val list = his.binding.idRvItem
        // The list is measured and laid out by hand at 1080x1920 so the RecyclerView creates its
        // children. Only attached children are searched, so an order outside that area returns
        // null.
        fun row(no: String): View? {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            return (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.id_tv_order_no).text == no }
        }
        // Throws through `!!` when the order's row is not laid out.
        fun cell(no: String, id: Int) = row(no)!!.findViewById<TextView>(id).text.toString()
        waitFor("the orders") { row(paid) != null && row(unpaid) != null }
        assertEquals("月卡会员", cell(paid, R.id.id_tv_order_type))
        // The paid level-3 order shows this type and price.
        assertEquals("39.9", cell(paid, R.id.id_tv_order_price))
        // The time must be formatted as yyyy-MM-dd HH:mm:ss.
        assertTrue(cell(paid, R.id.id_tv_order_time).matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
        assertEquals("支付成功", cell(paid, R.id.id_tv_order_state))
        assertEquals("支付失败", cell(unpaid, R.id.id_tv_order_state))

        // The refund button sits in the title bar. After its toast, the list reloads and the paid
        // order's state must change, while the unpaid one keeps its failure state.
        Mine.text(his.binding.mTitleView, "申请退款").performClick()
        waitFor("the refund toast") { Mine.toast() == "提交成功，请耐心等待" }
        waitFor("the reloaded list") { cell(paid, R.id.id_tv_order_state) != "支付成功" }
        assertEquals("支付失败", cell(unpaid, R.id.id_tv_order_state))
    }

    @Test
    fun watchHistoryListsWhatWasWatchedOpensTheDramaAndTogglesTheLike() {
        Mine.newDevice()
        Mine.loadUser()
        val uid = UserBiz.getInstance().uid
        // Watched and liked on the drama page.
        runBlocking { ApiFactory.getApi().addUserView(uid, 2, 4); ApiFactory.getApi().getlikeView(uid, 2, 4) }
        // Reads `is_like` of the only history entry from the backend; it is a string, "0" or "1".
        fun liked() = runBlocking { ApiFactory.getApi().getUserView(uid) }.data!!.single().is_like
        val list = Mine.open(LookHistoryActivity::class.java).binding.tvLookHistory
        // Layout is forced inside the poll because the rows only attach once laid out.
        waitFor("the history") { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.childCount == 1 }
        val row = list.getChildAt(0)
        // `Mine.text` throws if any of these texts is missing from the row.
        for (text in listOf("外卖小哥的逆袭", "观看到第4集", "连载中共30集")) Mine.text(row, text)
        row.performClick()
        // The row opens the drama with id 2, passed as a Long.
        assertEquals(2L, Mine.startedOf(DramaDetailActivity::class.java)!!.getLongExtra("id", 0))
        val heart = row.findViewById<ImageView>(R.id.id_iv_sc)
        assertEquals(R.drawable.ic_sc_act, shadowOf(heart.drawable).createdFromResId)
        // The first tap unlikes (backend "0", empty heart) and the second likes again. Each wait
        // needs both the backend and the icon to agree.
        for ((like, icon) in listOf("0" to R.drawable.ic_sc_no, "1" to R.drawable.ic_sc_act)) {
            heart.performClick()
            waitFor("is_like $like") { liked() == like && shadowOf(heart.drawable).createdFromResId == icon }
        }
    }

    @Test
    fun webPageLoadsItsUrlUnderItsTitleAndHandsPayLinksOut() {
        val url = backend.url() + "page/agreement.html"
        // `start` only queues the intent; the activity is then built from the queued intent.
        WebViewActivity.start(RuntimeEnvironment.getApplication(), url, "用户协议")
        val web = Mine.open<WebViewActivity>(Mine.startedOf(WebViewActivity::class.java)!!).binding
        assertEquals(url, shadowOf(web.mWebView).lastLoadedUrl)
        assertEquals("用户协议", web.mTitleView.title.toString())
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.mWebView.settings.mixedContentMode)
        val client = shadowOf(web.mWebView).webViewClient
        // Asks the page's WebViewClient whether it takes over a main-frame GET to `link`; true
        // means the WebView does not load it.
        fun go(link: String) = client.shouldOverrideUrlLoading(web.mWebView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // Drains earlier starts, so each `single()` below sees exactly one start.
        Mine.started()
        // Each pay-scheme link is taken over and handed out as one ACTION_VIEW start, with the
        // link as its data.
        for (link in listOf("weixin://wap/pay?prepayid=wx1", "alipays://platformapi/startApp?appId=20000067")) {
            assertTrue(go(link))
            val out = Mine.started().single()
            assertEquals(Intent.ACTION_VIEW to link, out.action to out.dataString)
        }
        val alipay = "platformapi/startapp?appId=20000067#Intent;scheme=alipays;end"
        assertTrue(go("intent://$alipay"))
        assertEquals("alipays://$alipay", Mine.started().single().dataString)
        // The page's own http url is not taken over and is left to the WebView.
        assertFalse(go(url))
        // With activity checks on, a start that nothing resolves throws. `go` must still return
        // true, so the client keeps that failure to itself. The finally block turns checks off
        // again.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true) // no app installed takes the link
        try {
            assertTrue(go("weixin://wap/pay?prepayid=wx2"))
        } finally {
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)
        }
    }

    @Test
    fun inADebugBuildTheAvatarLongPressOpensTheDevicePage() {
        // No `newDevice`: the app starts with the current backend user.
        Mine.startApp()
        val avatar = Mine.mineTab().binding.idUserImg
        Mine.started()
        // The long press must start DeviceActivity, which is then built from that start.
        avatar.performLongClick()
        val device = Mine.open<DeviceActivity>(Mine.startedOf(DeviceActivity::class.java)!!)
        val text = device.binding.tvTest.text.toString()
        // The device text must contain the package, version, channel and Android ID labels, and
        // the banner id as it appears in the config JSON.
        for (part in listOf("App包名：com.lb.project", "App版本号：1.0.0", "App渠道号：", "AndroidID：",
                "\"bannerAdId\":\"880000004\"")) {
            assertTrue(part, text.contains(part))
        }
        // The signature is printed as 20 upper-case hex pairs joined by colons, inside brackets.
        assertTrue(text, Regex("App签名SHA1：\\[([0-9A-F]{2}:){19}[0-9A-F]{2}]").containsMatchIn(text))
        // A long press copies the whole text to the clipboard and shows the copied toast.
        device.binding.tvTest.performLongClick()
        val clip = device.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(text, clip.getItemAt(0).text.toString())
        assertEquals("复制成功", Mine.toast())
    }
}
