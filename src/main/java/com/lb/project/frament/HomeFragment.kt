/*
 * Builds the home screen: a banner, a ranking list, a category strip and a paged grid of dramas,
 * plus two ad slots and a countdown to the next full hour. initView wires the adapters, starts
 * both ad loads and the clock, then getData requests banners, rankings and categories in parallel;
 * the categories response is what starts the first drama-list request, for the 全部 entry. Category
 * clicks and load-more share mPage and mType, and getDramaListSuccess reads mPage to decide
 * between replacing and appending dramaList. The banner's feed ad may arrive before or after the
 * banner adapter exists, so it is cached in mTTFeedAd and handed over by whichever side comes
 * second. The clock is a self-posting Handler that onDestroyView stops.
 */
package com.lb.project.frament

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callenor.BaseMVVMFragment
import com.callenor.BaseViewModel
import com.callenor.biz.UserBiz
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.data.BannerBean
import com.data.DramaBean
import com.data.DramaTypeBean
import com.gyf.immersionbar.ImmersionBar
import com.lb.project.R
import com.lb.project.activity.SearchActivity
import com.lb.project.activity.VipOpenActivity
import com.lb.project.adapter.HomeBannerAdapter
import com.lb.project.adapter.HomeDramaListAdapter
import com.lb.project.adapter.HomeDramaRankAdapter
import com.lb.project.adapter.HomeDramaTypeAdapter
import com.lb.project.databinding.FragmentHomeBinding
import com.lb.project.util.AdConfigManager
import com.lb.project.util.XgAppUtils
import com.lb.project.weight.CustomLayoutManager
import com.evsarix.ApiFactory
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.up.util.DensityUtils
import com.up.util.UIHandler
import java.util.Calendar
import kotlin.jvm.JvmStatic

/**
 * Network calls go through the base view model's launchFlow, and each result is handled by a
 * method of this fragment rather than by the view model.
 */
class HomeFragment : BaseMVVMFragment<BaseViewModel, FragmentHomeBinding>() {
    private var homeDramaListAdapter: HomeDramaListAdapter? = null
    private var homeBannerAdapter: HomeBannerAdapter? = null
    private var homeDramaTypeAdapter: HomeDramaTypeAdapter? = null
    private var homeDramaRankAdapter: HomeDramaRankAdapter? = null
    /**
     * Holds the first draw ad from a successful load. While it is still null, each onResume asks
     * for another one.
     */
    private var ttNativeExpressAd: TTNativeExpressAd? = null

    /**
     * The backing list handed to the drama grid adapter in initView. getDramaListSuccess clears or
     * extends it in place and then notifies the adapter.
     */
    private val dramaList: MutableList<BannerBean> = ArrayList()

    /**
     * Last page requested for mType. It starts at 1 and is reset to 1 whenever a category is
     * chosen or the category list arrives.
     */
    private var mPage: Int = 1
    /**
     * Category whose pages are being loaded. The empty string stands for the leading 全部 entry.
     */
    private var mType: String = ""
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater)
    }

    override fun initView() {
        //banner信息流广告
        loadFeedAd()
        //信息流广告
        loadExpressDrawNativeAd()
        //状态栏黑字
        ImmersionBar.with(this)
            .titleBar(binding.idToolbar)
            .statusBarDarkFont(true)
            .init()

        // This check runs only when the view is built, so the top VIP icon is not shown again if
        // VIP status is later lost.
        if (UserBiz.getInstance().isVip) {
            binding.idTvTopVip.visibility = View.GONE
        }
        homeDramaRankAdapter = HomeDramaRankAdapter()
        binding.root.findViewById<RecyclerView>(R.id.id_rv_drama_rank).adapter = homeDramaRankAdapter
        homeDramaTypeAdapter = HomeDramaTypeAdapter()
        binding.idRvDramaType.adapter = homeDramaTypeAdapter

        // Because dramaList is the list passed here, later in-place changes reach this adapter
        // without another submitList.
        homeDramaListAdapter = HomeDramaListAdapter().apply { submitList(dramaList) }
        binding.idRvDramaList.layoutManager = GridLayoutManager(context, 3)
        val customLayoutManager = CustomLayoutManager(context)
        customLayoutManager.setWholeLineInterface(object : CustomLayoutManager.WholeLineInterface {
            override fun wholeLine(position: Int): Boolean {
                return homeDramaListAdapter?.getItem(position)?.id == -100
            }
        })
        binding.idRvDramaList.adapter = homeDramaListAdapter
        binding.idSrlRe.setRefreshFooter(ClassicsFooter(context))

        // Starts the countdown clock. The handler keeps re-posting itself until the view is destroyed.
        handler.sendEmptyMessage(1)
        // When the app init data is absent, the search icon keeps whatever visibility the layout
        // gives it.
        if (UserBiz.getInstance().getAppInit() != null) {
            if (UserBiz.getInstance().getAppInit().is_search == 1) {
                binding.idIvToSearch.visibility = View.VISIBLE
            } else {
                binding.idIvToSearch.visibility = View.GONE
            }
        }

        // The click listener is set even when the icon is hidden, so it only matters when
        // is_search is 1.
        binding.idIvToSearch.setOnClickListener {
            SearchActivity.start(requireContext())
        }

        getData()
    }

    private fun getData() {
        // The three requests are independent and may finish in any order. If vm is null, none is
        // sent and the screen stays empty.
        vm?.launchFlow(
            requestCall = { ApiFactory.getApi().getBannerList() },
            successBlock = { getHomeBannerListSuccess(it) })
        vm?.launchFlow(
            requestCall = { ApiFactory.getApi().getRankList() },
            successBlock = { getRankDramaListSuccess(it) })
        vm?.launchFlow(
            requestCall = { ApiFactory.getApi().getDramaTypeList() },
            successBlock = { getDramaTypeListSuccess(it) })
    }

    override fun doListener() {
        initClickListener()
    }

    override fun onResume() {
        super.onResume()
        // This is re-evaluated on every resume, so the VIP button row hides itself once the user
        // becomes VIP elsewhere and shows again otherwise.
        if (UserBiz.getInstance().isVip) {
            binding.idLlBtnLay.visibility = View.GONE
        } else {
            binding.idLlBtnLay.visibility = View.VISIBLE
        }

        if (ttNativeExpressAd == null) {
            loadExpressDrawNativeAd()
        }
        // The status bar styling is posted rather than applied directly, and it is reapplied on
        // each resume.
        UIHandler.get().post {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        }
    }

    private fun loadExpressDrawNativeAd() {
        // The ad is sized to the full screen width and 190 dp high, both converted to dp because
        // setExpressViewAcceptedSize takes dp.
        val expressViewWidth: Float = DensityUtils.px2dp(DensityUtils.getScreenWidth())
        val expressViewHeight: Float = DensityUtils.px2dp(DensityUtils.dp2px(190))

        var drawAdId: String = ""
        try {
            drawAdId = AdConfigManager.getGromore()?.drawAdId ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Without an ad id, either because the config lookup threw or because it returned nothing,
        // no request is made and ttNativeExpressAd stays null.
        if (TextUtils.isEmpty(drawAdId)) {
            return
        }
        val adSlot: AdSlot = AdSlot.Builder().setCodeId(drawAdId)
            //模板信息流广告，需要设置期望个性化模板广告的大小,单位dp
            .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
            .setAdLoadType(TTAdLoadType.PRELOAD) // 可选参数，这里用于标识预加载广告
            .setOrientation(TTAdConstant.VERTICAL)
            .setAdCount(1)
            .build()
        val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(context)
        adNative.loadExpressDrawFeedAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                Log.d(
                    TAG,
                    "onError: $message"
                )
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                Log.d(
                    TAG,
                    "onNativeExpressAdLoad: "
                )
                // An empty or null result leaves the previous ad and the adapter unchanged.
                if (ads.isNullOrEmpty()) return
                // Only the first ad is used, matching setAdCount(1) in the slot.
                ttNativeExpressAd = ads[0]
                homeDramaListAdapter?.setTtNativeExpressAd(ttNativeExpressAd)
            }
        })
    }

    fun initClickListener() {
        binding.idTvStartVip.setOnClickListener {
            VipOpenActivity.start(requireContext())
        }

        binding.idTvDd.setOnClickListener {
        }

        binding.idTvTopVip.setOnClickListener {
            UserBiz.getInstance().ig(javaClass.simpleName, "1", "首页右上角vip图标点击", "")
            VipOpenActivity.start(requireContext())
        }
        binding.idSrlRe.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            UserBiz.getInstance().ig(javaClass.simpleName, "1", "首页上拉加载点击", "")
            // Load-more is marked finished right away, before the request returns, so the footer
            // does not wait for the response.
            refreshLayout.finishLoadMore(true)
            // mPage is raised before the request, so the response is appended as the next page
            // under the current mType; a failed request lowers it again.
            getDramaList(mType, ++mPage)
        }

        // A category click selects the tapped entry, resets paging to page 1 and loads that
        // category. A null bean is treated as type "".
        homeDramaTypeAdapter?.setOnItemClickListener { baseQuickAdapter, view, i ->
            val dramaTypeBean: DramaTypeBean? = baseQuickAdapter.getItem(i)
            var type: String = dramaTypeBean?.type_name ?: ""
            // The SVIP category can be selected only by VIP users. Other users are sent to the VIP
            // page, and the current selection and list stay as they were.
            if (type == "SVIP") {
                if (UserBiz.getInstance().isVip) {
                    homeDramaTypeAdapter?.setCurrentPosition(i)
                    homeDramaTypeAdapter?.notifyDataSetChanged()
                    mPage = 1
                    mType = type
                    getDramaList(type, mPage)
                } else {
                    VipOpenActivity.start(requireContext())
                }
            } else {
                homeDramaTypeAdapter?.setCurrentPosition(i)
                homeDramaTypeAdapter?.notifyDataSetChanged()
                mPage = 1
                mType = type
                getDramaList(type, mPage)
            }
            // The click is logged in both cases, including when a non-VIP user taps SVIP and is
            // redirected.
            UserBiz.getInstance().ig(javaClass.simpleName, "1", "首页分类点击", "type:$type")
        }
        homeDramaRankAdapter?.setOnItemClickListener { baseQuickAdapter, view, i ->
            val bannerBean: BannerBean? = baseQuickAdapter.getItem(i)
            // Taps on positions with no item are ignored.
            if (bannerBean == null) {
                return@setOnItemClickListener
            }
            // The detail screen takes a DramaBean, so the ranking item is copied into one field by
            // field. The int id is widened to Long and from_type is passed as a string.
            val dramaBean: DramaBean = DramaBean()
            dramaBean.id = bannerBean.id.toLong()
            dramaBean.title = bannerBean.title
            dramaBean.coverImage = bannerBean.coverImage
            dramaBean.status = bannerBean.status
            dramaBean.total = bannerBean.total
            dramaBean.index = bannerBean.index
            dramaBean.type = bannerBean.type
            dramaBean.desc = bannerBean.desc
            dramaBean.scriptName = bannerBean.scriptName
            dramaBean.scriptAuthor = bannerBean.scriptAuthor
            dramaBean.createTime = bannerBean.createTime
            dramaBean.setFrom_type(bannerBean.from_type.toString())
            UserBiz.getInstance().ig(
                javaClass.simpleName,
                "1",
                "首页排行榜单点击",
                "name:" + dramaBean.title + ",id:" + dramaBean.id
            )
            XgAppUtils.startActivity(
                context, dramaBean
            )
        }
        // Same conversion as the ranking click, but logged under a different event label.
        homeDramaListAdapter?.setOnItemClickListener { baseQuickAdapter, view, i ->
            val bannerBean: BannerBean? = baseQuickAdapter.getItem(i)
            if (bannerBean == null) {
                return@setOnItemClickListener
            }
            val dramaBean: DramaBean = DramaBean()
            dramaBean.id = bannerBean.id.toLong()
            dramaBean.title = bannerBean.title
            dramaBean.coverImage = bannerBean.coverImage
            dramaBean.status = bannerBean.status
            dramaBean.total = bannerBean.total
            dramaBean.index = bannerBean.index
            dramaBean.type = bannerBean.type
            dramaBean.desc = bannerBean.desc
            dramaBean.scriptName = bannerBean.scriptName
            dramaBean.scriptAuthor = bannerBean.scriptAuthor
            dramaBean.createTime = bannerBean.createTime
            dramaBean.setFrom_type(bannerBean.from_type.toString())
            UserBiz.getInstance().ig(
                javaClass.simpleName,
                "1",
                "首页剧集点击",
                "name:" + dramaBean.title + ",id:" + dramaBean.id
            )
            XgAppUtils.startActivity(
                context, dramaBean
            )
        }
    }

    /**
     * A new banner adapter is built for each response. It receives whatever feed ad has loaded so
     * far, possibly null, and the ad listener passes along a later one.
     */
    fun getHomeBannerListSuccess(bannerBeanList: List<BannerBean>?) {
        homeBannerAdapter = HomeBannerAdapter(bannerBeanList)
        homeBannerAdapter?.setmTTFeedAd(mTTFeedAd)
        binding.inToolbar.idBanner.setAdapter(homeBannerAdapter)
        homeBannerAdapter?.setOnBannerListener { it, position ->
            if (it.id == -100) return@setOnBannerListener
            val dramaBean: DramaBean = DramaBean()
            dramaBean.id = it.id.toLong()
            dramaBean.title = it.title
            dramaBean.coverImage = it.coverImage
            dramaBean.status = it.status
            dramaBean.total = it.total
            dramaBean.index = it.index
            dramaBean.type = it.type
            dramaBean.desc = it.desc
            dramaBean.scriptName = it.scriptName
            dramaBean.scriptAuthor = it.scriptAuthor
            dramaBean.createTime = it.createTime
            dramaBean.setFrom_type(it.from_type.toString())
            UserBiz.getInstance().ig(
                javaClass.simpleName,
                "1",
                "首页banner点击",
                "name:" + dramaBean.title + ",id:" + dramaBean.id
            )
            XgAppUtils.startActivity(
                context, dramaBean
            )
        }
    }

    fun getRankDramaListSuccess(bannerBeanList: List<BannerBean>?) {
        homeDramaRankAdapter?.submitList(bannerBeanList)
    }

    /**
     * A null response still yields a category strip with the single 全部 entry placed first.
     */
    fun getDramaTypeListSuccess(dramaTypeBeanList: List<DramaTypeBean>?) {
        val typeList = ArrayList<DramaTypeBean>()
        if (dramaTypeBeanList != null) {
            typeList.addAll(dramaTypeBeanList)
        }
        typeList.add(0, DramaTypeBean(0, "全部"))
        homeDramaTypeAdapter?.submitList(typeList)

        // The drama list is first loaded only after the categories arrive. Type "" matches the
        // "全部" entry; page and type start over, as MainTab keeps this fragment for a new view.
        mPage = 1
        mType = ""
        getDramaList("", 1)
    }

    private fun loadFeedAd() {
        // Uses the same drawAdId config value as loadExpressDrawNativeAd, and skips the request in
        // the same way when it is empty or the lookup throws.
        var drawAdId: String = ""
        try {
            drawAdId = AdConfigManager.getGromore()?.drawAdId ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (TextUtils.isEmpty(drawAdId)) {
            return
        }
        //step2:创建信息流广告加载的adSlot对象
        val adSlot = AdSlot.Builder()
            .setCodeId(drawAdId)
            //图片尺寸，单位px
            .setImageAcceptedSize(DensityUtils.dp2px(330), DensityUtils.dp2px(200))
            .setAdCount(1)
            .build()

        //step3:创建信息流广告加载的回调监听
        val adNative = TTAdSdk.getAdManager().createAdNative(context)
        // initListeners must run first because mFeedAdListener is null until it is assigned there.
        // Each call replaces the previous listener.
        initListeners()
        adNative.loadFeedAd(adSlot, mFeedAdListener)
    }

    private var mTTFeedAd: TTFeedAd? = null
    private var mFeedAdListener: TTAdNative.FeedAdListener? = null

    private fun getDramaList(type: String, page: Int) {
        // The failure handler lowers mPage only if no newer request has changed it in the
        // meantime. For example, a load-more that raises mPage from 1 to 2 and then fails puts it
        // back to 1, so the next pull asks for page 2 again.
        vm?.launchFlow(
            errorCall = { if (mPage == page) mPage-- },
            requestCall = { ApiFactory.getApi().getDramaList(type, page) },
            successBlock = { getDramaListSuccess(it) })
    }

    private fun initListeners() {
        mFeedAdListener = object : TTAdNative.FeedAdListener {
            override fun onError(errorCode: Int, errorMsg: String) {
                Log.d(
                    TAG,
                    "feed load fail, errCode: $errorCode, errMsg: $errorMsg"
                )
            }

            override fun onFeedAdLoad(ttFeedAdList: List<TTFeedAd>?) {
                // Both a null and an empty list are logged and otherwise ignored, so any
                // previously loaded feed ad is kept.
                if (ttFeedAdList.isNullOrEmpty()) {
                    Log.d(
                        TAG,
                        "feed load success, but list is null"
                    )
                } else {
                    Log.d(
                        TAG,
                        "feed load success"
                    )
                    // Only the first ad is kept. If the banner adapter does not exist yet, the ad
                    // is held in mTTFeedAd and handed to it when the banner list arrives.
                    mTTFeedAd = ttFeedAdList[0]
                    homeBannerAdapter?.setmTTFeedAd(mTTFeedAd)
                }
            }
        }
    }

    /**
     * Page 1 replaces the list and later pages append to it. A response with no list adds nothing.
     */
    fun getDramaListSuccess(bannerBeanList: List<BannerBean>?) {
        // The refresh indicator is stopped on every successful drama response, whatever page it
        // was for.
        binding.idSrlRe.finishRefresh()
        // The choice uses mPage at the time the response arrives, not the page that was requested.
        if (mPage == 1) {
            dramaList.clear()
        }
        // An empty or null list appends nothing, but the adapter is still notified.
        dramaList.addAll(bannerBeanList.orEmpty())
        homeDramaListAdapter?.notifyDataSetChanged()
    }

    /**
     * Created once per fragment instance, so the same handler is restarted by initView each time
     * the view is rebuilt.
     */
    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val now = Calendar.getInstance()

            // 获取当前的下一个整点时间
            val nextHour = now.clone() as Calendar
            // Adding one hour and then zeroing minutes, seconds and milliseconds gives the start
            // of the next hour. At exactly 15:00:00.000 that is 16:00, so the clock shows 60:00:00
            // instead of 00:00:00.
            nextHour.add(Calendar.HOUR_OF_DAY, 1)
            nextHour[Calendar.MINUTE] = 0
            nextHour[Calendar.SECOND] = 0
            nextHour[Calendar.MILLISECOND] = 0

            // 计算时间差
            val timeDifferenceInMillis = nextHour.timeInMillis - now.timeInMillis

            // 将时间差转换为分钟、秒和百分之一秒
            val minutesRemaining = timeDifferenceInMillis / (60 * 1000)
            // Example: at 14:47:12.345 the difference is 767655 ms, which gives 12 minutes, 47
            // seconds and 65 hundredths of a second.
            val secondsRemaining = (timeDifferenceInMillis % (60 * 1000)) / (1000)
            val millsRemaining = (timeDifferenceInMillis % (1000)) / 10


            // Each field is padded to two digits, so 5 minutes shows as "05". The view named
            // idTvTimeH shows minutes, not hours.
            if (minutesRemaining < 10) {
                binding.idTvTimeH.setText("0$minutesRemaining")
            } else {
                binding.idTvTimeH.setText(minutesRemaining.toString())
            }
            if (secondsRemaining < 10) {
                binding.idTvTimeF.setText("0$secondsRemaining")
            } else {
                binding.idTvTimeF.setText(secondsRemaining.toString())
            }
            if (millsRemaining < 10) {
                binding.idTvTimeM.setText("0$millsRemaining")
            } else {
                binding.idTvTimeM.setText(millsRemaining.toString())
            }
            // It re-posts every 100 ms, so the hundredths field advances by about 10 per tick
            // instead of counting each step.
            sendEmptyMessageDelayed(1, 100)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing all messages breaks the re-post loop; without this the handler would keep
        // writing to the binding of a destroyed view.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * 新建首页Fragment
         */
        @JvmStatic
        fun getInstance(): HomeFragment {
            // Returns a new fragment on every call, not a shared instance.
            return HomeFragment()
        }
    }


}
