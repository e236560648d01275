/*
 * Shows a vertical, page-per-drama feed, with one RecommendPlayFragment for each DPDrama that the
 * view model delivers. Loads start from onResume, from a successful DPInitEvent, from
 * pull-to-refresh and from reaching the second-to-last page. Each LiveData emission is appended to
 * dpDramaList, and then the fragment list is rebuilt from the whole list. The same fragments list
 * object is handed to DramaListAdapter, so clearing or filling it changes what the pager shows
 * once the adapter is notified. The initData flag stops onResume and the init event from fetching
 * again while data is already present.
 */
package com.lb.project.frament

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.callenor.BaseMVVMFragment
import com.bytedance.sdk.dp.DPDrama
import com.lb.project.ad.DPInitEvent
import com.lb.project.adapter.DramaListAdapter
import com.lb.project.databinding.FragmentDramaListBinding
import com.lb.project.viewmodel.DramaListViewModel
import org.greenrobot.eventbus.Subscribe
import kotlin.jvm.JvmStatic

class DramaListFragment : BaseMVVMFragment<DramaListViewModel, FragmentDramaListBinding>() {

    companion object {
        @JvmStatic
        fun getInstance(): DramaListFragment {
            return DramaListFragment()
        }
    }


    /**
     * True once any non-empty batch has arrived; getData skips requests while it is true and the
     * list is non-empty.
     */
    private var initData = false
    private var dpDramaList: MutableList<DPDrama> = mutableListOf()
    private var fragments: MutableList<Fragment> = mutableListOf()
    private lateinit var adapter: DramaListAdapter
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDramaListBinding {
        return FragmentDramaListBinding.inflate(inflater)
    }


    /**
     * EventBus handler: a failed init does nothing, and a successful one goes through getData's
     * guard.
     */
    @Subscribe
    fun dpInit(dpInitEvent: DPInitEvent){
        if (dpInitEvent.isSuccess){
            getData()
        }
    }
    override fun initView() {

        // The adapter keeps this fragments instance, so initFragment must mutate it in place
        // rather than reassign it.
        adapter = DramaListAdapter(childFragmentManager, lifecycle, fragments)
        binding.mViewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        //设置缓存页面
        binding.mViewPager.offscreenPageLimit = 1
        //设置适配器
        binding.mViewPager.adapter = adapter
        // Turns off view state saving for the pager, so its position is not restored from saved
        // instance state.
        binding.mViewPager.isSaveEnabled = false
        vm?.dpDramaLiveData?.observe(viewLifecycleOwner) {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            Log.d(TAG, "observe: ")
            if (it.isNotEmpty()) {
               // An empty batch leaves initData false, so the next getData call requests again.
               initData = true
            }
            dpDramaList.addAll(it)
            // Every fragment is recreated, not just the new ones, before notifyDataSetChanged
            // redraws all pages.
            initFragment()
            adapter.notifyDataSetChanged()
        }
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            // Clearing first makes the refreshed batch replace the old items instead of being
            // appended to them; the fragments are rebuilt when that batch arrives.
            dpDramaList.clear()
            vm?.requestAllDrama(true)
        }

        binding.mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if (binding.mViewPager.adapter == null) {
                    return
                }
                val itemCount = binding.mViewPager.adapter!!.itemCount
                // Load more when the second-to-last page is reached
                if (position == itemCount - 2) {
                    vm?.requestAllDrama()
                }
            }

            override fun onPageSelected(position: Int) {
                // Indexes the same list the adapter shows, so position matches a page.
                if (fragments[position] is RecommendPlayFragment) {
                    (fragments[position] as RecommendPlayFragment).reloadData()
                }
                Log.d(TAG, "onPageSelected: ${position}")
            }
        })
    }
    private fun initFragment() {
        fragments.clear()
        for (drama in dpDramaList) {
            fragments.add(RecommendPlayFragment.getInstance(drama))
        }
    }

    override fun onResume() {
        super.onResume()
        getData()
    }
    private fun getData(){
        // An emptied list, for example after a refresh, resets the guard so a request is made.
        if (dpDramaList.isEmpty()) {
            initData =  false
        }
        if (initData) {
            return
        }
        vm?.requestAllDrama()
    }
    override fun doListener() {

    }

}
