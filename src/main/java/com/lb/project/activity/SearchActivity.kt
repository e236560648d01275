/*
 * Searches dramas by a keyword typed into the title bar and shows the paged results in a
 * refreshable list. Three actions call getDataList: a search from the title bar's right button and
 * a pull-to-refresh both reset mPage to 1, and load-more advances it. The success callback then
 * either replaces or extends dramaBeans, the shared list the adapter was given once in doInit. key
 * keeps the last submitted keyword, so refresh and load-more repeat that search without reading
 * the edit text again.
 */
package com.lb.project.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.callenor.biz.UserBiz
import com.blankj.utilcode.util.ToastUtils
import com.data.DramaBean
import com.hjq.bar.TitleBar
import com.lb.project.R
import com.lb.project.adapter.SearchDramaAdapter
import com.lb.project.databinding.ActivitySearchDramaBinding
import com.lb.project.util.XgAppUtils
import com.evsarix.ApiFactory
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class SearchActivity : BaseMVVMActivity<BaseViewModel, ActivitySearchDramaBinding>() {

    private var searchAdapter: SearchDramaAdapter? = null

    private var mPage = 1

    private var key = ""

    /**
     * The adapter is handed this list once; results are changed in place and then announced with
     * notifyDataSetChanged.
     */
    private val dramaBeans: MutableList<DramaBean> = arrayListOf()

    override fun doListener() {
        binding.idSrlRe.setOnRefreshListener {
            it.finishRefresh(true)
            mPage = 1
            getDataList()
        }
        binding.idSrlRe.setOnLoadMoreListener {
            it.finishLoadMore(true)
            mPage++
            getDataList()
        }
        searchAdapter?.setOnItemClickListener { adapter, view, i ->
            XgAppUtils.startActivity(this, adapter.getItem(i))
        }
    }

    companion object {
        fun start(context: Context){
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }

    override fun doInit() {
        // The layout is inflated into the title bar, which is where onRightClick later finds
        // et_search.
        View.inflate(this, R.layout.tilte_edview, binding.mTitleBar)
        binding.rvSearch.layoutManager = LinearLayoutManager(this)
        searchAdapter = SearchDramaAdapter().also {
            it.submitList(dramaBeans)
            binding.rvSearch.adapter = it
        }
        binding.idSrlRe.setRefreshHeader(ClassicsHeader(this)) //一个下拉刷新头.
        binding.idSrlRe.setRefreshFooter(ClassicsFooter(this)) //一个加载更多的页脚。
    }

    override fun onRightClick(titleBar: TitleBar?) {
        super.onRightClick(titleBar)
        val editText = titleBar?.findViewById<EditText>(R.id.et_search) ?: return
        // Trims leading and trailing characters up to the space code, so "  drama\n" becomes
        // "drama"; blank input only shows a toast and sends no request.
        key = editText.text.toString().trim { it <= ' ' }
        if (!TextUtils.isEmpty(key)) {
            mPage = 1
            // Clears an earlier no-more-data state so a new keyword can page again.
            binding.idSrlRe.setNoMoreData(false)
            getDataList()
        } else {
            ToastUtils.showShort("请输入关键词")
        }
    }

    private fun getDataList(){
        UserBiz.getInstance().ig("SearchActivity", "1",
            "搜索关键字", "key${key}")
        vm?.launchFlow(requestCall = {
            ApiFactory.getApi().getSearchDramaList(key, mPage)
        }, successBlock = {
            it?.let {
                getSearchDramaListSuccess(it)
            }
        })
    }

    fun getSearchDramaListSuccess(dramaBeanList: List<DramaBean>) {
        binding.idSrlRe.finishLoadMore()
        binding.idSrlRe.finishRefresh()
        if (mPage == 1) {
            dramaBeans.clear()
        }
        dramaBeans.addAll(dramaBeanList)
        searchAdapter?.notifyDataSetChanged()
        // A page with fewer than 10 items counts as the last page: 7 results stop load-more, while
        // exactly 10 leave it open and the next pull requests mPage + 1.
        if (dramaBeanList.size < 10) {
            binding.idSrlRe.finishLoadMoreWithNoMoreData()
        }
    }

    override fun getViewBinding(): ActivitySearchDramaBinding {
        return ActivitySearchDramaBinding.inflate(layoutInflater)
    }
}
