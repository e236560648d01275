/*
 * Exercises the VIP popups on the main screen. The trial test follows the countdown and the
 * details popup behind the first clickable span of the terms. It pays through the SR popup or the
 * agreement popup, chosen by IS_POP_AGREEMENT and by the tick stored as sel_price, then checks the
 * retention offer shown on close. The lapse test prepares a paid order straight through the API
 * before launch. It checks the delayed close button and that confirming or closing reloads the
 * user. It also checks that confirming stops the popup being reported and that renewal opens the
 * pay page. Every payment ends in the failure toast that payingFails waits for.
 */
package com.lb.project.dialog

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.callenor.biz.UserBiz
import com.data.PayParamBean
import com.evsarix.ApiFactory
import com.lb.project.AppRun
import com.lb.project.R
import com.lb.project.activity.PayActivity
import com.lb.project.activity.VipRun
import com.lxj.xpopup.core.BasePopupView
import com.up.constant.AppConstant
import com.up.util.KVUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VipPopupsTest : AppRun() {
    @Before
    fun begin() = VipRun.begin()

    @After
    fun end() {
        VipRun.end()
        // The trial test changes this static, so it goes back to 0 for later tests.
        AppConstant.IS_POP_AGREEMENT = 0
    }

    /**
     * Advances the main looper's clock, running the timers and posted work that fall due within
     * ms.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    private fun tap(v: View, id: Int) = v.findViewById<View>(id).performClick()
    private fun <T : BasePopupView> shown(host: android.app.Activity, type: Class<T>): T {
        // Polls until a popup of this type is attached to the activity's content view, then
        // returns the topmost one.
        waitFor(type.simpleName) { VipRun.popup(host, type) != null }
        return VipRun.popup(host, type)!!
    }

    /** Toaster toasts carry their text, ToastUtils ones show it in their own view. */
    private fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
        ?: (ShadowToast.getLatestToast().view as ViewGroup).let { v ->
            (0 until v.childCount).map { v.getChildAt(it) }.filterIsInstance<TextView>().first().text.toString()
        }

    private fun payingFails(pay: () -> Unit) {
        // Counting toasts before paying means the wait needs a new toast; one already shown cannot
        // satisfy it.
        val before = ShadowToast.shownToastCount()
        pay()
        waitFor("the Alipay answer") { ShadowToast.shownToastCount() > before }
        assertEquals("支付失败", lastToast())
    }

    @Test
    fun trialPopupCountsDownAndPaysThroughTheSrPopupOrTheAgreementAndCloseOffersRetention() {
        val main = VipRun.main()
        val trial = shown(main, VIPTrialPopView::class.java)
        assertEquals(6000, trial.findViewById<ViewPager2>(R.id.vp_trial).currentItem)
        assertEquals(6, trial.findViewById<ViewGroup>(R.id.indicator).childCount)
        assertEquals("0.1元试用超级会员", text(trial, R.id.id_tv_price_vip))
        // Three checks 100 ms apart each see new text, so the countdown changes at least every 100
        // ms.
        repeat(3) {
            val before = text(trial, R.id.id_tv_time_s)
            idle(100)
            assertNotEquals(before, text(trial, R.id.id_tv_time_s))
        }

        // the first line of the terms opens the SVIP trial details
        val terms = trial.findViewById<TextView>(R.id.id_tv_yyd)
        (terms.text as Spanned).getSpans(0, 1, ClickableSpan::class.java)[0].onClick(terms)
        val srd = shown(main, SRDPopupView::class.java)
        assertEquals("0.1元开启1小时使用体验", text(srd, R.id.id_price_des))
        tap(srd, R.id.id_iv_clone)
        assertTrue(srd.isDismiss)

        // ticked, with the SR popup configured: pay goes through it and Alipay answers unpaid
        tap(trial, R.id.id_iv_sel_txt)
        // The tick is persisted through KVUtils under sel_price.
        assertTrue(KVUtils.get().getBoolean("sel_price", false))
        AppConstant.IS_POP_AGREEMENT = 1
        tap(trial, R.id.ll_vip)
        val sr = shown(main, SRPopupView::class.java)
        assertEquals("0.1元立即试用", text(sr, R.id.id_price_des))
        tap(sr, R.id.id_tv_buy)
        // A second tap while the first payment opens only shows a warning toast. The block passed
        // to payingFails is empty because the first tap already started paying.
        tap(sr, R.id.id_tv_buy)
        assertEquals("正在打开支付，请勿重复点击", lastToast())
        payingFails {}
        tap(sr, R.id.id_iv_clone)

        // unticked: the agreement first, agreeing pays at once
        tap(trial, R.id.id_iv_sel_txt)
        AppConstant.IS_POP_AGREEMENT = 0
        // With the box unticked and the flag at 0, the agreement popup comes first, and agreeing
        // pays at once.
        tap(trial, R.id.ll_vip)
        payingFails { tap(shown(main, VIPAgreementPop::class.java), R.id.tv_agree) }

        // close: the retention offer first; it pays after its agreement; the next close leaves
        tap(trial, R.id.iv_close)
        val retention = shown(main, RetentionPopupView::class.java)
        // The first close only brings up the retention offer; the trial stays until the second
        // close.
        assertFalse(trial.isDismiss)
        // The price text is filled in later, so it is polled.
        waitFor("the price") { text(retention, R.id.id_tv_btn) == "0.1元立即解锁" }
        tap(retention, R.id.id_tv_btn)
        payingFails { tap(shown(main, VIPAgreementPop::class.java), R.id.tv_agree) }
        // The box was unticked earlier; agreeing to the retention offer's agreement ticked it
        // again.
        assertTrue(KVUtils.get().getBoolean("sel_price", false))
        tap(retention, R.id.id_iv_close)
        assertTrue(retention.isDismiss)
        tap(trial, R.id.iv_close)
        assertTrue(trial.isDismiss)
    }

    @Test
    fun aLapsedVipSeesTheLapsePopupWhichReportsItReloadsTheUserAndOffersRenewal() {
        newDevice()
        // Before launch, this device's user gets an order for level 1 with pay type 2. The order
        // is marked paid directly and gerSub is called, so the lapse popup shows when the app
        // starts.
        runBlocking {
            val api = ApiFactory.getApi()
            val uid = api.getMe().data!!.id!!
            val order = api.buyVip(mutableMapOf("pay_type" to "2", "vip_level" to 1)).data!!
            assertTrue(backend.markPaid(order["order_no"].asString))
            api.gerSub(uid)
        }
        val main = VipRun.main()
        val lapse = shown(main, VipLoseEfficacyPop::class.java)
        assertEquals("我知道了", text(lapse, R.id.tv_confirm))
        // The close icon stays hidden for the first three seconds.
        assertNotEquals(View.VISIBLE, lapse.findViewById<View>(R.id.iv_close).visibility)
        idle(3000)
        assertEquals(View.VISIBLE, lapse.findViewById<View>(R.id.iv_close).visibility)

        // confirm: reported seen, the user reloaded, and (is_vip_pop 1) the renewal offer
        var user = UserBiz.getInstance().userMes
        // Checks the popups reached by confirming: the renewal offer at price 29.9, a user reload,
        // and is_pop 0 from terminate_pop.
        tap(lapse, R.id.tv_confirm)
        val renew = shown(main, LoseRetentionPop::class.java)
        assertEquals("29.9", text(renew, R.id.idRetentionLosePrice))
        // The user was kept by reference, so the identity check detects the new object a reload
        // puts in UserBiz.
        waitFor("the user reloaded") { UserBiz.getInstance().userMes !== user }
        // is_pop 0 shows that confirming reported the lapse popup as seen.
        assertEquals(0, runBlocking { ApiFactory.getApi().terminate_pop() }.data!!.is_pop)

        // renewal pays the offered plan through the pay page; Alipay answers unpaid
        payingFails {
            tap(renew, R.id.tv_confirm)
            val pay = VipRun.next<PayActivity>()
            // The renewal hands plan type 4 to the pay page in the arg_params extra.
            assertEquals(4, (pay.intent.getSerializableExtra("arg_params") as PayParamBean).vip_type)
        }
        idle(3000)
        tap(renew, R.id.iv_close)
        assertTrue(renew.isDismiss)

        // close reports and reloads as well
        user = UserBiz.getInstance().userMes
        // Closing the lapse popup triggers a user reload as well, detected by the same identity
        // check.
        tap(lapse, R.id.iv_close)
        assertTrue(lapse.isDismiss)
        waitFor("the user reloaded") { UserBiz.getInstance().userMes !== user }
    }
}
