/*
 * Tests of keyword search in SearchActivity, driven through the `MainRun` helpers and ended by
 * `MainRun.end`. `search` types into the title bar's box and taps its button, either in a new
 * activity or in one passed in. `results` reads the adapter's items. The first test covers the
 * blank toast, no results, then paging: 10, then 14 after load-more, with no third page, and a
 * refresh back to 10. The second checks that tapping a result starts exactly one
 * DramaDetailActivity for that result's id.
 */
package com.lb.project

import android.widget.EditText
import com.lb.project.activity.DramaDetailActivity
import com.lb.project.activity.SearchActivity
import com.lb.project.adapter.SearchDramaAdapter
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchTest : AppRun() {

    @After
    fun end() = MainRun.end()

    /** SearchActivity with [key] typed in the title bar's box and the right button tapped. */
    private fun search(key: String, search: SearchActivity = MainRun.open(SearchActivity::class.java)): SearchActivity {
        search.findViewById<EditText>(R.id.et_search).setText(key)
        MainRun.tap(LauncherTest.findText(search.binding.mTitleBar, "搜索"))
        return search
    }

    private fun results(search: SearchActivity) = (search.binding.rvSearch.adapter as SearchDramaAdapter).items

    @Test
    fun aKeywordSearchesPageByPage() {
        // A blank keyword shows a toast whose own view holds the prompt text, hence the search in
        // the toast's view.
        search("  ")
        MainRun.idle(1)
        assertNotNull(LauncherTest.findText(ShadowToast.getLatestToast().view, "请输入关键词"))

        val search = search("无此剧")
        MainRun.settle()
        assertTrue(results(search).isEmpty())
        search("一", search)
        val srl = search.binding.idSrlRe
        waitFor("page 1") { results(search).size == 10 }
        assertTrue(results(search).all { "一" in it.title + it.desc })
        // Pages hold 10 results. The second page brings 4, for 14, and a page of fewer than 10
        // stops further loads.
        assertTrue(srl.autoLoadMore())
        waitFor("page 2") { results(search).size == 14 }
        waitFor("the footer") { srl.state == RefreshState.None }
        assertFalse("fewer than 10: no more pages", srl.autoLoadMore())
        srl.autoRefresh()
        waitFor("page 1 again") { results(search).size == 10 }
    }

    @Test
    fun tappingAResultOpensTheDrama() {
        val search = search("一")
        waitFor("the results") { results(search).size == 10 }
        MainRun.started(Any::class.java)
        MainRun.tap(search.binding.rvSearch.findViewHolderForAdapterPosition(0)!!.itemView)
        // `single()` fails unless the tap made exactly one start.
        val intent = generateSequence { nextStarted() }.single()
        assertEquals(DramaDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(results(search)[0].id, intent.getLongExtra("id", 0))
    }
}
