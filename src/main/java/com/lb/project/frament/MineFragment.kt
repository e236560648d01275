/*
 * Builds the user's profile tab. It shows the user id and membership expiry read from UserBiz and
 * hides the open-membership entry for members. For non-members it requests one banner express ad
 * and places its view in bannerContainer. loadBannerAd reads the ad unit id, calls initListeners
 * to build both callbacks, then hands the slot to the ad SDK. The load callback keeps the first ad
 * in mBannerAd, which onResume checks and onDestroy releases. doListener wires the rows, most of
 * which report a click through UserBiz.ig before opening a screen, web page or popup.
 */
package com.lb.project.frament

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callenor.BaseMVVMFragment
import com.callenor.BaseViewModel
import com.callenor.biz.UserBiz
import com.callenor.extension.toast
import com.blankj.utilcode.util.AppUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.gyf.immersionbar.ImmersionBar
import com.lb.project.activity.DeviceActivity
import com.lb.project.activity.LookHistoryActivity
import com.lb.project.activity.MyInfoActivity
import com.lb.project.activity.VipOpenActivity
import com.lb.project.activity.WebViewActivity
import com.lb.project.databinding.FragmentMineBinding
import com.lb.project.dialog.VIPJYPopView
import com.lb.project.util.AdConfigManager
import com.lb.project.util.UrlConfig
import com.lb.project.util.XgAppUtils
import com.lxj.xpopup.XPopup
import com.up.constant.AppConstant
import com.up.constant.EventBean
import com.up.util.ChannelUtils
import com.up.util.DensityUtils
import com.up.util.UIHandler

class MineFragment : BaseMVVMFragment<BaseViewModel,FragmentMineBinding>(){

    /**
     * Stays null until onNativeExpressAdLoad receives a non-empty list, then holds the first ad
     * from that list.
     */
    private var mBannerAd: TTNativeExpressAd? = null
    /**
     * Only logs click, show and render events; it is attached to each loaded ad inside
     * onNativeExpressAdLoad.
     */
    private var mBannerInteractionListener: TTNativeExpressAd.ExpressAdInteractionListener? =
        null
    /**
     * Assigned by initListeners, which runs just before loadBannerExpressAd, so the request is
     * made with a non-null listener.
     */
    private var mBannerListener: TTAdNative.NativeExpressAdListener? = null

    override fun initView() {
        // Members never trigger an ad request from here.
        if(!UserBiz.getInstance().isVip()){
            loadBannerAd()
        }
        ImmersionBar.with(this).titleBar(binding.idLlUser).init()
        if(UserBiz.getInstance().isVip()){//已经是vip了  开通按钮隐藏
            binding.idLlOpenVip.visibility = View.GONE
        }
        // The idRlYjjy row and its divider line are always shown or hidden together, depending on
        // AppConstant.ME_QXDY.
        if (AppConstant.ME_QXDY) {
            binding.idRlYjjyLine.visibility = View.VISIBLE
            binding.idRlYjjy.visibility = View.VISIBLE
        } else {
            binding.idRlYjjyLine.visibility = View.GONE
            binding.idRlYjjy.visibility = View.GONE
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater)
    }

    /**
     * Any exception while reading the ad config is printed and leaves bannerAdId null. A null or
     * empty id returns before any SDK call, so no listeners or request are created. The slot asks
     * for a 300 by 200 dp image, converted to pixels by DensityUtils.
     */
    private fun loadBannerAd() {
        var bannerAdId:String?=null
        try{
            bannerAdId=AdConfigManager.getGromore()?.bannerAdId
        }catch (e:Exception){
            e.printStackTrace()
        }
        if(TextUtils.isEmpty(bannerAdId)){
            return
        }
        // 创建TT广告的AdSlot
        val adSlot = AdSlot.Builder()
            .setCodeId(bannerAdId)
            .setImageAcceptedSize(DensityUtils.dp2px(300), DensityUtils.dp2px(200))
            .build()

        // A fresh TTAdNative is created on every call from the fragment's current context.
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(context)
        initListeners()
        mTTAdNative.loadBannerExpressAd(adSlot, mBannerListener)
    }

    private fun initListeners() {
        mBannerListener = object : TTAdNative.NativeExpressAdListener {
            override fun onError(i: Int, s: String) {
                Log.d(TAG, "banner load fail: errCode: $i, errMsg: $s")
            }

            override fun onNativeExpressAdLoad(list: List<TTNativeExpressAd?>?) {
                // A null or empty result returns without touching mBannerAd, so if it was null the
                // next onResume requests again.
                if (list == null || list.isEmpty()) {
                    Log.d(TAG, "banner load success, but list is null")
                    return
                }
                Log.d(TAG, "banner load success")
                // Only the first ad is used; any further ads in the list are ignored.
                mBannerAd = list[0]

                if (mBannerAd != null) {
                    mBannerAd!!.setExpressInteractionListener(mBannerInteractionListener)
                    val adView = mBannerAd!!.expressAdView
                    if (adView != null) {
                        // Clearing the container first keeps it to a single banner when a later
                        // load replaces an earlier one.
                        binding.bannerContainer.removeAllViews()
                        binding.bannerContainer.addView(adView)
                    }
                }
            }
        }

        mBannerInteractionListener = object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
                Log.d(TAG, "banner clicked")
            }

            override fun onAdShow(view: View?, type: Int) {
                Log.d(TAG, "banner showed")
            }

            override fun onRenderFail(view: View?, s: String?, i: Int) {
                Log.d(TAG, "banner renderFail, errCode" + i + ", errMsg: " + s)
            }

            override fun onRenderSuccess(view: View?, v: Float, v1: Float) {
                Log.d(TAG, "banner render success")
            }
        }
    }
    override fun handleEvent(eventBean: EventBean<Any>) {
        super.handleEvent(eventBean)
        eventBean.type
    }

    /**
     * Each listener captures binding and starts screens with the fragment's context, so it is
     * meant to run after the view is created.
     */
    override fun doListener() {
        binding.idRlQsn.setOnClickListener {
            toast("暂无青少年内容推荐，请在成年人监护下观看")
        }
        binding.idRlYjjy.setOnClickListener {
            // The same ig pattern is used by the other rows: this class's simple name, "1", a
            // click label and an empty last argument.
            UserBiz.getInstance().ig(javaClass.simpleName, "1", "我的取消订阅点击", "")
            XPopup.Builder(context).dismissOnTouchOutside(false)
                .asCustom(VIPJYPopView(requireContext())).show()
        }
        binding.idRlGkls.setOnClickListener {
            LookHistoryActivity.start(requireContext())
            UserBiz.getInstance().ig(javaClass.simpleName, "1", "我的观看历史点击", "")
        }

        binding.idUserImg.setOnClickListener {
            UserBiz.getInstance().ig(javaClass.simpleName, "1", "我的头像点击", "")
            //用户信息
            MyInfoActivity.start(requireContext())
        }
        // The long press opens DeviceActivity only in debug builds. Returning true consumes the
        // press in every build.
        binding.idUserImg.setOnLongClickListener {
            if (AppUtils.isAppDebug()) {
                context?.startActivity(Intent(requireContext(), DeviceActivity::class.java))
            }
            true
        }
        binding.idRlYhzc.setOnClickListener {
            UserBiz.getInstance().ig(javaClass.simpleName, "1", "我的用户协议点击", "")
            WebViewActivity.start(context, XgAppUtils.getUserAgreementUrl(), "用户协议")
        }
        binding.idRlYsxy.setOnClickListener {
            UserBiz.getInstance().ig(javaClass.simpleName, "1", "我的隐私协议点击", "")
            WebViewActivity.start(context, XgAppUtils.getPrivacyUrl(), "隐私协议")
        }
        binding.idRlLxkf.setOnClickListener {
            UserBiz.getInstance().ig(javaClass.simpleName, "1", "我的联系我们点击", "")
            // The user's uid is appended straight onto UrlConfig.URL_LXWM with no separator added
            // here.
            WebViewActivity.start(context, UrlConfig.URL_LXWM + UserBiz.getInstance().uid, "联系我们")
        }
        binding.idRlTshjy.setOnClickListener {
            UserBiz.getInstance().ig(javaClass.simpleName, "1", "我的投诉与建议点击", "")
            // The query carries the channel, the app's version name and a fixed app_id.
            val url =
                "https://h5.feedback.example/feedback.html?channel=${ChannelUtils.getChannel()}&version_no=${AppUtils.getAppVersionName()}&app_id=0001"
            WebViewActivity.start(context, url, "投诉与建议")
        }
        binding.idLlOpenVip.setOnClickListener {
            UserBiz.getInstance().ig(javaClass.simpleName, "1", "我的VipBanner点击", "")
            VipOpenActivity.start(requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        userSet()
        // The dark status-bar font is applied in a posted runnable, so it runs after the current
        // main-thread work finishes.
        UIHandler.get().post {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        }
        // A new banner is requested only while none is held and the user is not VIP, so a loaded
        // banner keeps its view across resumes and a failed load is retried on the next resume.
        if (mBannerAd == null && !UserBiz.getInstance().isVip()) {
            loadBannerAd()
        }
        // The safe call skips getMe when vm is null.
        vm?.getMe()
    }


    /**
     * A null vip_end counts as non-member and shows the not-opened text. Any other value is shown
     * as the expiry date and hides idLlOpenVip. Nothing in this class sets that entry visible
     * again.
     */
    private fun userSet() {
        binding.idName.text = "用户id：" + UserBiz.getInstance().getUserMes().id
        if (UserBiz.getInstance().getUserMes().vip_end == null) { //不是vip
            binding.idTvUserVip.text = "暂未开通会员"
        } else {
            val endTime = UserBiz.getInstance().getUserMes().vip_end
            binding.idTvUserVip.text = "会员有效期$endTime"
            binding.idLlOpenVip.visibility = View.GONE
        }
    }

    /**
     * Repeats userSet's update but with safe calls on getUserMes. If getUserMes returns null, the
     * id text reads "null" and the non-member text is shown.
     */
    override fun onFragmentResume(first: Boolean) {
        super.onFragmentResume(first)
        binding.idName.text = "用户id：" + UserBiz.getInstance().getUserMes()?.id
        if (UserBiz.getInstance().getUserMes()?.vip_end == null) { //不是vip
            binding.idTvUserVip.text = "暂未开通会员"
        } else {
            val endTime = UserBiz.getInstance().getUserMes()?.vip_end
            binding.idTvUserVip.text = "会员有效期$endTime"
            binding.idLlOpenVip.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the held banner; does nothing if no ad ever loaded.
        mBannerAd?.destroy()
    }

    companion object {
        @JvmStatic
        val instance: MineFragment
            get() = MineFragment()
    }
}
