/*
 * Plays one drama inside a pager page, starting from only its id. When the drama SDK has started,
 * initView requests the drama by id; the success callback fills the cover, title and episode text,
 * then creates a drama-detail widget and swaps its fragment into fl_container. The widget's
 * listener hides the cover once playback starts and blocks every episode after the first. Paging
 * past episode 1, or tapping the detail row, opens the full player at episode 2. Resume, pause,
 * hidden, visibility-hint and destroy calls are forwarded to the widget's fragment.
 */
package com.lb.project.frament

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callenor.BaseMVVMFragment
import com.callenor.BaseViewModel
import com.callenor.biz.UserBiz
import com.callenor.extension.toast
import com.blankj.utilcode.util.GsonUtils
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidget
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.lb.project.R
import com.lb.project.databinding.FragmentRecommendPalyBinding
import com.lb.project.util.XgAppUtils
import com.up.util.GlideUtil

// 推荐 抖音播放
class RecommendPlayFragment : BaseMVVMFragment<BaseViewModel, FragmentRecommendPalyBinding>() {
    companion object {
        @JvmStatic
        fun getInstance(drama: DPDrama?) = RecommendPlayFragment().apply {
            arguments = Bundle().also {
                // The drama must be non-null, or the assertion throws. Only its id is stored, and
                // the full object is fetched again in requestDrama.
                it.putLong("DPDramaKey", drama?.id!!)
            }
        }
    }

    /**
     * Zero means no id was supplied, and reloadData returns early in that case.
     */
    private var dramaId: Long = 0
    private var drama: DPDrama? = null
    private var isInited: Boolean = false
    private var dpWidget: IDPWidget? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecommendPalyBinding = FragmentRecommendPalyBinding.inflate(inflater)

    override fun initView() {
        if (arguments != null) {
            dramaId = requireArguments().getLong("DPDramaKey", 0L)
        }
        if (DPSdk.isStartSuccess()) {
            // At this point drama is still null, so initWidget's call to initDrawWidget builds
            // nothing. The widget is actually created later from requestDrama's success callback.
            requestDrama()
            initWidget()
        }
        binding.ll1.visibility = View.VISIBLE
        binding.ivBg.visibility = View.VISIBLE
    }

    private fun initWidget() {
        // The guard covers only this path. The success callback calls initDrawWidget directly and
        // is not stopped by isInited.
        if (isInited) return
        if (isAdded) {
            initDrawWidget()
        }
        isInited = true
    }

    private fun requestDrama() {
        if (DPSdk.factory() == null) return
        val dramas: MutableList<Long> = ArrayList()
        dramas.add(dramaId)
        DPSdk.factory().requestDrama(dramas, object : IDPWidgetFactory.DramaCallback {
            override fun onSuccess(list: List<DPDrama>?, map: Map<String, Any?>?) {
                // A page the pager has already let go of is left as it is.
                if (!list.isNullOrEmpty() && isAdded) {
                    drama = list[0]
                    setDetailContent()
                    initDrawWidget()
                }
            }

            override fun onError(i: Int, s: String) {
            }
        })
    }

    /**
     * Each call with a loaded drama creates a fresh widget, and replaceFragment then swaps it in
     * for the previous one.
     */
    private fun initDrawWidget() {
        if (drama != null) {
            dpWidget = DPSdk.factory().createDramaDetail(
                DPWidgetDramaDetailParams.obtain().id(drama!!.id).index(1).detailConfig(
                    DPDramaDetailConfig.obtain("specific").hideMore(true).bottomOffset(5).hideLeftTopTips(true, null)
                        .listener(object : IDPDramaListener() {
                            override fun onDPPageChange(i: Int, map: Map<String, Any?>?) {
                                super.onDPPageChange(i, map)
                                if (map != null) {
                                    // An index of 1 keeps playback inline on this page. Any other
                                    // index announces the next episode and opens the full player
                                    // at episode 2.
                                    val index = map["index"] as Int  // 第几集
                                    if (index == 1) return
                                    toast("即将播放下一集")
                                    drama!!.index = 2
                                    XgAppUtils.startActivity(context, drama)
                                    UserBiz.getInstance().ig("RecommendPlayFragment", "2", "防抖音页面页面改变", "" + GsonUtils.toJson(drama))
                                }
                            }

                            override fun onDPVideoPlay(map: Map<String, Any?>) {
                                super.onDPVideoPlay(map)
                                // The cover stays over the container until the first play event,
                                // then hides for good.
                                binding.ivBg.visibility = View.GONE
                                binding.flContainer.visibility = View.VISIBLE
                            }

                            // Only episode 1 is unblocked. With index 1 it returns false, with
                            // index 3 it returns true, and a null map also blocks.
                            override fun isNeedBlock(dpDrama: DPDrama, i: Int, map: Map<String, Any?>?): Boolean {
                                if (map != null) {
                                    val index = map["index"] as Int
                                    return index > 1
                                }
                                return true
                            }
                        })
                )
            )
        }
        replaceFragment()
    }

    private fun replaceFragment() {
        if (dpWidget != null)
            // Runs synchronously and tolerates being called after state is saved, which can happen
            // when the SDK callback arrives late.
            childFragmentManager.beginTransaction().replace(R.id.fl_container, dpWidget!!.fragment).commitNowAllowingStateLoss()
    }

    /**
     * 设置短剧相关介绍
     */
    @SuppressLint("SetTextI18n")
    private fun setDetailContent() {
        if (drama != null) {
            GlideUtil.load(context, drama!!.coverImage, binding.ivBg)
            // Half the episode count, truncated: a total of 25 gives 12.5, which is shown as 12.
            binding.tvMoney.text = "看完可赚" + (drama!!.total * 0.5).toInt() + "元"
            binding.tvDesc.text = drama!!.desc
            binding.tvTitle.text = drama!!.title
            // Status 0 gets the first label and any other value the second. For example, status 0
            // with 30 episodes shows "已完结共30集".
            var state = if (drama!!.status == 0) "已完结" else "连载中"
            binding.tvState.text = "${state}" + "共" + drama!!.total + "集"
        }
    }

    override fun doListener() {
        binding.llToDetail.setOnClickListener {
            // The tap always opens episode 2. If the request has not returned yet, drama is null
            // and null is passed on.
            drama?.index = 2
            UserBiz.getInstance().ig("RecommendPlayFragment", "2", "防抖音页面下一集点击", "" + drama?.title)
            XgAppUtils.startActivity(context, drama)
        }
        binding.llChase.setOnClickListener {
        }
    }

    override fun onResume() {
        super.onResume()
        // This and the overrides below pass this page's lifecycle and visibility changes straight
        // to the widget's fragment.
        dpWidget?.fragment?.onResume()
    }

    override fun onPause() {
        super.onPause()
        dpWidget?.fragment?.onPause()

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        dpWidget?.fragment?.onHiddenChanged(hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        dpWidget?.fragment?.setUserVisibleHint(isVisibleToUser)
    }

    override fun onDestroy() {
        super.onDestroy()
        dpWidget?.fragment?.onDestroy()
    }

    fun reloadData() {
        // Does nothing without an id or before the SDK has started. Otherwise it requests the
        // drama again, and success rebuilds the widget.
        if (dramaId == 0L || !DPSdk.isStartSuccess()) return
        requestDrama()
    }
}
