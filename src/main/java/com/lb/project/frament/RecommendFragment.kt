/*
 * Shows a vertically swiped pager of dramas, one full-screen page per entry. initView restores the
 * stored page number, starts preloading a full-screen draw ad, attaches DramaListAdapter to the
 * pager and asks the view model for that page. The list observer ends any refresh or load-more
 * animation and replaces the shared dramaBeans contents, which the adapter reads directly.
 * Pull-to-refresh resets the page to 1, and load-more advances it by one. The ad arrives
 * asynchronously into ttNativeExpressAd and is only read when the adapter builds an ad page.
 */
package com.lb.project.frament

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.callenor.BaseMVVMFragment
import com.callenor.biz.UserBiz
import com.blankj.utilcode.util.GsonUtils
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.data.AdConfigBean
import com.gyf.immersionbar.ImmersionBar
import com.lb.project.databinding.FragmentRecommendBinding
import com.lb.project.util.AdConfigManager
import com.lb.project.viewmodel.RecommendViewModel
import com.up.util.DensityUtils
import com.up.util.KVUtils
import com.up.util.UIHandler

/**
 * 推荐页：竖向滑动的短剧列表
 */
class RecommendFragment : BaseMVVMFragment<RecommendViewModel, FragmentRecommendBinding>() {

    companion object {
        @JvmStatic
        fun getInstance() = RecommendFragment()
    }

    // 适配器
    private var adapter: DramaListAdapter? = null

    /**
     * Express Draw 信息流
     */
    private var ttNativeExpressAd: TTNativeExpressAd? = null

    /**
     * 当前请求页数
     */
    private var mPage = 1

    /**
     * Backing list shared by reference with DramaListAdapter. The observer clears and refills it
     * in place, so the adapter always reads the most recently emitted list.
     */
    private val dramaBeans = ArrayList<DPDrama>()


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecommendBinding {
        return FragmentRecommendBinding.inflate(inflater)
    }

    override fun initView() {
        // Starts from the page number stored under DRAMA_NUM rather than from 1. Pull-to-refresh
        // later resets it to 1.
        mPage = KVUtils.get().getInt("DRAMA_NUM")
        // The ad preload starts before the adapter exists, and its result is read only when a page
        // is created, so ad pages built before it arrives receive null.
        loadExpressDrawNativeAd()
        binding.mViewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Keeps one neighbouring page on each side alive, so the next drama page is already built
        // before the user swipes to it.
        binding.mViewPager.offscreenPageLimit = 1
        adapter = DramaListAdapter(childFragmentManager, lifecycle, dramaBeans)
        binding.mViewPager.adapter = adapter
        vm?.getRequestAllDrama(mPage)
    }

    override fun doListener() {
        vm?.listDrama?.observe(this) {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            // Contents are replaced, not appended. After a load-more, the pager shows exactly the
            // list the view model emitted for the new request.
            dramaBeans.clear()
            dramaBeans.addAll(it)
            adapter?.notifyDataSetChanged()
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            mPage = 1
            vm?.getRequestAllDrama(mPage)
            UserBiz.getInstance().ig(javaClass.simpleName, "1", "推荐页面下拉刷新", "page" + mPage + "短剧json:" + GsonUtils.toJson(dramaBeans))
        }

        binding.smartRefreshLayout.setOnLoadMoreListener {
            // Incremented before the request, so page 3 becomes 4 and page 4 is requested. The
            // JSON logged below is the list as it was before the response.
            mPage++
            vm?.getRequestAllDrama(mPage)
            UserBiz.getInstance().ig(javaClass.simpleName, "1", "推荐页面上拉加载", "page" + mPage + "短剧json:" + GsonUtils.toJson(dramaBeans))
        }
    }

    /**
     * 预加载全屏 Draw 信息流广告
     */
    private fun loadExpressDrawNativeAd() {
        // Screen size is converted from pixels to dp and passed as the accepted express view size,
        // so the requested ad matches the full screen.
        val width: Float = DensityUtils.px2dp(DensityUtils.getScreenWidth())
        val height: Float = DensityUtils.px2dp(DensityUtils.getScreenHeight())
        var gromore: AdConfigBean.ToponBean
        var drawAdId = ""
        try {
            // A null config makes the non-null assertion throw, which is caught. drawAdId then
            // stays empty and the method returns below without requesting an ad.
            gromore = AdConfigManager.getGromore()!!
            drawAdId = gromore.drawAdId
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //需要配置ID
        if (TextUtils.isEmpty(drawAdId))
            return
        val adSlot: AdSlot = AdSlot.Builder().setCodeId(drawAdId).setExpressViewAcceptedSize(width, height).setAdLoadType(TTAdLoadType.PRELOAD).setOrientation(TTAdConstant.VERTICAL).setAdCount(1).build()
        //请求广告信息
        TTAdSdk.getAdManager().createAdNative(context).loadExpressDrawFeedAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            //请求广告失败回调
            override fun onError(code: Int, message: String) {
                Log.d(TAG, "onError: $message")
            }

            //请求广告成功回调
            override fun onNativeExpressAdLoad(list: List<TTNativeExpressAd>?) {
                Log.d(TAG, "onNativeExpressAdLoad: ")
                // Only the first ad is kept. The slot asks for one, and a later successful load
                // overwrites the previous one.
                if (list != null && list.isNotEmpty())
                    ttNativeExpressAd = list[0]
            }
        })
    }

    inner class DramaListAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val dramaBeans: List<DPDrama>) : FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * Entries whose id is -100 become ad pages using whichever ad has loaded so far. Every
         * other entry becomes a play page built from that drama.
         */
        override fun createFragment(position: Int): Fragment = if (dramaBeans[position].id == -100L) SpeciesDrawFragment(ttNativeExpressAd) else RecommendPlayFragment.getInstance(dramaBeans[position])
        override fun getItemCount(): Int = dramaBeans.size
    }

    override fun onResume() {
        super.onResume()
        // Posted rather than run inline, so the status bar style is applied after the current
        // resume work finishes.
        UIHandler.get().post { ImmersionBar.with(this).statusBarDarkFont(false).init() }
    }
}
