/*
 * Tests of the red-pack group page, built from an explicit intent after a fresh device and app
 * start. `group` waits until all nine shares are laid out, then drains earlier starts. The tests
 * check each share's row type and text and a red pack claimed through the dialog's button. They
 * also check that recreating the page keeps one list fragment, that a novel share opens its text,
 * and the video shares: one with an empty url and one with a backend url. `Mine.reset` cleans up
 * after each test.
 */
package com.lb.project

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.data.RedGroupBean
import com.lb.project.activity.NovelActivity
import com.lb.project.activity.RedPackGroupActivity
import com.lb.project.activity.VideoPlayActivity
import com.lb.project.activity.VipOpenActivity
import com.lb.project.adapter.RedPackGroupAdapter
import com.lb.project.frament.RedPackGroupFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RedPackGroupTest : AppRun() {

    @After
    fun end() = Mine.reset()

    /** The group page as an outside intent starts it, with its rows laid out. */
    private fun group(): RecyclerView {
        Mine.newDevice()
        Mine.startApp()
        val page = Mine.open<RedPackGroupActivity>(Intent(RuntimeEnvironment.getApplication(), RedPackGroupActivity::class.java))
        val list = page.findViewById<RecyclerView>(R.id.rv_chat)
        waitFor("the shares") { list.measure(0, 0); list.layout(0, 0, 1080, 10000); list.childCount == 9 }
        Mine.started()
        return list
    }

    /**
     * Throws through `!!` when that position has no view holder.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun theGroupShowsEachShareInItsRowAndARewardedAdClaimsARedPack() {
        val list = group()
        // The nine shares in order by row view type; rows 1 and 6 are both red packs.
        assertEquals(listOf(1, 2, 3, 4, 5, 6, 2, 1, 4), (0 until 9).map { list.adapter!!.getItemViewType(it) })
        Mine.text(list.row(0), "欢迎加入追剧福利群，每天都有红包可以领")
        Mine.text(list.row(4), "第一章 雨夜来客")
        Mine.text(list.row(5), "收到啦，谢谢群主")
        Mine.text(list.row(1), "领取红包")
        // Tapping the red pack opens a dialog with `id_iv_lq`. Tapping that button marks only row
        // 1 as claimed and selects its `cl_red`. Row 6 still offers the claim. The claim starts
        // VipOpenActivity, shows the success toast and closes the dialog.
        list.row(1).performClick()
        val root = list.rootView
        root.findViewById<View>(R.id.id_iv_lq).performClick()
        waitFor("the claimed row") { list.measure(0, 0); list.layout(0, 0, 1080, 10000); LauncherTest.findText(list.row(1), "已领取") != null }
        assertTrue(list.row(1).findViewById<View>(R.id.cl_red).isSelected)
        Mine.text(list.row(6), "领取红包")
        assertNotNull(Mine.startedOf(VipOpenActivity::class.java))
        assertTrue(Mine.toasted("领取成功"))
        assertEquals(null, root.findViewById<View>(R.id.id_iv_lq))
    }

    @Test
    fun aRecreatedGroupPageHoldsOneList() {
        Mine.startApp()
        // After `recreate`, the fragment manager must still hold a single RedPackGroupFragment.
        val page = Robolectric.buildActivity(RedPackGroupActivity::class.java).setup().recreate()
        assertEquals(1, page.get().supportFragmentManager.fragments.count { it is RedPackGroupFragment })
        page.pause().stop().destroy()
    }

    @Test
    fun aNovelShareOpensItsText() {
        val list = group()
        list.row(4).performClick()
        val novel = Mine.open<NovelActivity>(Mine.startedOf(NovelActivity::class.java)!!)
        // The text is loaded later, so the wait polls until it starts with the chapter's opening.
        waitFor("the text") { novel.binding.tvContent.text.startsWith("雨下了一整夜，敲门声响起时她正要熄灯。门外") }
    }

    @Test
    fun aVideoShareOpensThePlayerAndOneWithoutAddressCloses() {
        val list = group()
        // A video share with an empty url still starts the player, which shows the load-failed
        // toast and finishes.
        list.row(8).performClick() // its url is empty
        val closed = Mine.open<VideoPlayActivity>(Mine.startedOf(VideoPlayActivity::class.java)!!)
        assertEquals("地址加载失败请稍后重试", Mine.toast())
        assertTrue(closed.isFinishing)

        list.row(3).performClick()
        val intent = Mine.startedOf(VideoPlayActivity::class.java)!!
        val player = Mine.open<VideoPlayActivity>(intent).binding.detailPlayer
        // Row 3's share carries a url under the backend's video path and starts playing.
        assertTrue(player.isInPlayingState)
        val bean = intent.getSerializableExtra("redGroupBean") as RedGroupBean
        assertEquals(backend.url() + "video/share/4.mp4", bean.url)
    }
}
