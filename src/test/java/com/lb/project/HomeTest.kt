/*
 * Checks the Home tab of MainActivity. home starts the app through MainRun, waits for the drama
 * grid and the rank list to hold ten items each, and lets pending replies land. The tests then tap
 * banners, categories, VIP buttons and the countdown. grid reads the grid adapter's items,
 * loadMore triggers the footer and waits for a given size, and opened drains the next recorded
 * start to tell which detail screen and drama id it carried.
 */
package com.lb.project

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.data.BannerBean
import com.data.DramaBean
import com.google.gson.Gson
import com.lb.project.activity.DramaDetailActivity
import com.lb.project.activity.DramaDetailSelfActivity
import com.lb.project.activity.MainActivity
import com.lb.project.activity.SearchActivity
import com.lb.project.activity.VipOpenActivity
import com.lb.project.adapter.HomeDramaListAdapter
import com.lb.project.adapter.HomeDramaRankAdapter
import com.lb.project.adapter.HomeDramaTypeAdapter
import com.lb.project.databinding.FragmentHomeBinding
import com.lb.project.dialog.RetentionPopupView
import com.lb.project.dialog.VIPTrialPopView
import com.lb.project.frament.HomeFragment
import com.lb.project.util.MainTab
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppRun() {

    @After
    fun end() = MainRun.end()

    /** The Home tab as MainActivity opens it, with its lists loaded from the stand-in. */
    private fun home(): FragmentHomeBinding {
        MainRun.startApp()
        // MainTab.DUBBING holds the Home fragment, so its binding is read from there.
        val b = (MainTab.DUBBING.fragment as HomeFragment).binding
        waitFor("the home lists") { b.idRvDramaList.adapter!!.itemCount == 10 && b.idRvDramaRank.adapter!!.itemCount == 10 }
        // settle lets any reply still on its way land, so later assertions don't race a late page.
        MainRun.settle()
        return b
    }

    private fun grid(b: FragmentHomeBinding) = (b.idRvDramaList.adapter as HomeDramaListAdapter).items

    private fun loadMore(b: FragmentHomeBinding, count: Int) {
        // Waiting for RefreshState.None means autoLoadMore is asked while no refresh or load runs;
        // the assert fails if it declines.
        waitFor("the footer") { b.idSrlRe.state == RefreshState.None }
        assertTrue(b.idSrlRe.autoLoadMore())
        waitFor("$count dramas") { grid(b).size == count }
    }

    /**
     * findViewHolderForAdapterPosition is null for a row not laid out, which fails at the !!.
     */
    private fun tapRow(list: RecyclerView, position: Int) =
        MainRun.tap(list.findViewHolderForAdapterPosition(position)!!.itemView)

    @Test
    fun homeShowsBannersRankCategoriesAndPagesThroughTheGrid() {
        val b = home()
        assertEquals(5, b.inToolbar.idBanner.realCount)
        assertEquals(listOf("全部", "都市", "古装", "甜宠", "SVIP"), (b.idRvDramaType.adapter as HomeDramaTypeAdapter).items.map { it.type_name })
        // Pages of ten: ids 1-10, then 11-20, then a short last page of five ending at 25.
        assertEquals((1..10).toList(), grid(b).map { it.id })
        loadMore(b, 20)
        loadMore(b, 25)
        assertEquals((1..25).toList(), grid(b).map { it.id })
        (MainTab.DUBBING.fragment as HomeFragment).getDramaListSuccess(null) // a reply without a list
        // A reply with no list must leave the 25 shown dramas untouched rather than clearing them.
        assertEquals((1..25).toList(), grid(b).map { it.id })
    }

    @Test
    fun aCategoryTapReloadsTheGridAndSvipAsksANonVipToPay() {
        val b = home()
        // A category tap reloads the grid with that category alone, six dramas here.
        MainRun.tap(LauncherTest.findText(b.idRvDramaType, "古装"))
        waitFor("the 古装 dramas") { grid(b).size == 6 }
        assertTrue(grid(b).all { it.type == "古装" })
        // Called once just to drain the starts recorded so far, so the checks below see only later
        // ones.
        MainRun.started(Any::class.java)
        // Row 4 is SVIP: a non-VIP is sent to VipOpenActivity, and a second later the grid still
        // holds the previous category.
        tapRow(b.idRvDramaType, 4)
        assertTrue(MainRun.started(VipOpenActivity::class.java))
        MainRun.idle(1)
        assertTrue(grid(b).all { it.type == "古装" })
        // Both VIP buttons open the VIP page as well.
        MainRun.tap(b.idTvStartVip)
        assertTrue(MainRun.started(VipOpenActivity::class.java))
        MainRun.tap(b.idTvTopVip)
        assertTrue(MainRun.started(VipOpenActivity::class.java))
    }

    @Test
    fun homeReopenedStartsOverAtPageOneOfAll() {
        var b = home()
        MainRun.tap(LauncherTest.findText(b.idRvDramaType, "古装"))
        waitFor("the 古装 dramas") { grid(b).size == 6 }
        // A load-more is started under the category just before the app ends, and the reopened
        // Home must still begin at ids 1-10 of all dramas and load 20 next.
        assertTrue(b.idSrlRe.autoLoadMore())
        MainRun.idle(1)
        MainRun.end()
        b = home()
        assertEquals((1..10).toList(), grid(b).map { it.id })
        loadMore(b, 20)
    }

    @Test
    fun aVipSeesSvipDramasAndNoVipButtons() {
        // A device of its own at VIP level 2: the VIP buttons are gone, and the SVIP row loads its
        // dramas instead of opening the VIP page.
        MainRun.vipDevice(2)
        val b = home()
        assertEquals(View.GONE, b.idLlBtnLay.visibility)
        assertEquals(View.GONE, b.idTvTopVip.visibility)
        tapRow(b.idRvDramaType, 4)
        waitFor("the SVIP dramas") { grid(b).size == 6 && grid(b).all { it.type == "SVIP" } }
        assertFalse(MainRun.started(VipOpenActivity::class.java))
    }

    @Test
    fun hourCountdownRuns() {
        val b = home()
        // shown reads the two fields as one count, the first times 60. left is what remains of the
        // current hour: at 12:40:15.500 it is (3600000 - 2415500) / 1000 = 1184.
        fun shown() = b.idTvTimeH.text.toString().toInt() * 60 + b.idTvTimeF.text.toString().toInt()
        fun left(): Int {
            val now = Calendar.getInstance()
            return (3_600_000 - (now[Calendar.MINUTE] * 60_000 + now[Calendar.SECOND] * 1000 + now[Calendar.MILLISECOND])) / 1000
        }
        // Compares modulo 3600 with a second of slack either way, so a reading taken as the hour
        // turns (3599 against 0) still counts as near.
        fun near(a: Int, b: Int) = Math.floorMod(a - b, 3600).let { it <= 1 || it >= 3599 }
        val first = shown()
        assertTrue("$first vs ${left()}", near(first, left()))
        // Real time is slept because left reads Calendar, then the looper is idled a second so the
        // countdown can move.
        Thread.sleep(1200)
        MainRun.idle(1)
        assertTrue(near(shown(), left()))
        assertTrue(shown() != first)
        val home = MainTab.DUBBING.fragment as HomeFragment
        MainRun.end() // the clock stops with the view
        // hasMessages(1) checks that no tick is left queued on the fragment's handler.
        assertFalse(home.handler.hasMessages(1))
    }

    @Test
    fun searchIconShowsWhenTheConfigSaysSo() {
        var b = home()
        assertEquals(View.VISIBLE, b.idIvToSearch.visibility)
        MainRun.tap(b.idIvToSearch)
        assertTrue(MainRun.started(SearchActivity::class.java))
        MainRun.end()
        // is_search 0 must hide the icon; it is set back in finally so other tests see 1.
        backend.config().addProperty("is_search", 0)
        try {
            b = home()
        } finally {
            backend.config().addProperty("is_search", 1)
        }
        assertEquals(View.GONE, b.idIvToSearch.visibility)
    }

    @Test
    fun bannerRankAndGridTapsOpenTheirDrama() {
        val b = home()
        MainRun.started(Any::class.java)
        val banner = b.inToolbar.idBanner
        // getRealPosition maps the banner's looping position to the page index into the ids 1, 6,
        // 8, 14, 20.
        val page = banner.adapter.getRealPosition(banner.currentItem)
        // The banner's ViewPager2 keeps a RecyclerView as its first child; the current item's
        // holder is what a finger would tap.
        MainRun.tap((banner.viewPager2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(banner.currentItem)!!.itemView)
        assertEquals(DramaDetailActivity::class.java to listOf(1L, 6, 8, 14, 20)[page], opened())

        val top: BannerBean = (b.idRvDramaRank.adapter as HomeDramaRankAdapter).items[0]
        tapRow(b.idRvDramaRank, 0)
        assertEquals(top.id.toLong(), opened().second)

        tapRow(b.idRvDramaList, 3)
        // Grid row 3 holds drama 4, which opens the app's own detail screen.
        assertEquals(DramaDetailSelfActivity::class.java to 4L, opened())
    }

    @Test
    fun homeStaysUsableAfterTheTrialPopupIsClosedTwice() {
        val b = home()
        val main = MainTab.DUBBING.fragment.requireActivity()
        val trial = MainRun.popup(main, VIPTrialPopView::class.java)!!
        // Closing the trial popup brings up the retention popup. Closing that, then the trial
        // popup again, must leave the trial dismissed. After that, 30 seconds of banner turns must
        // keep one child per page, the grid must still scroll, and the bottom bar must still
        // switch to Mine.
        MainRun.tap(trial.findViewById(R.id.iv_close))
        MainRun.tap(MainRun.popup(main, RetentionPopupView::class.java)!!.findViewById(R.id.id_iv_close))
        MainRun.tap(trial.findViewById(R.id.iv_close))
        assertTrue(trial.isDismiss)
        val pages = b.inToolbar.idBanner.viewPager2.getChildAt(0) as ViewGroup
        repeat(30) {
            MainRun.idle(1)
            (0 until pages.childCount).forEach { assertEquals(1, (pages.getChildAt(it) as ViewGroup).childCount) }
        }
        b.idRvDramaList.scrollToPosition(9)
        MainRun.idle(1)
        assertTrue(b.idRvDramaList.findViewHolderForAdapterPosition(9) != null)
        MainRun.tap(LauncherTest.findText((main as MainActivity).binding.bottomBar, MainTab.MINE.title))
        assertTrue(MainTab.MINE.fragment.isResumed)
    }

    /** The detail page the app opened and the drama it was given. */
    private fun opened(): Pair<Class<*>, Long> {
        // single() fails unless exactly one start was recorded since the last drain.
        // DramaDetailSelfActivity gets its drama as JSON under key_drama_bean, and the other
        // detail screen gets a long id extra, 0 when absent.
        val intent = generateSequence { nextStarted() }.single()
        return if (intent.component!!.className == DramaDetailSelfActivity::class.java.name)
            DramaDetailSelfActivity::class.java to Gson().fromJson(intent.getStringExtra("key_drama_bean"), DramaBean::class.java).id
        else Class.forName(intent.component!!.className) to intent.getLongExtra("id", 0)
    }
}
