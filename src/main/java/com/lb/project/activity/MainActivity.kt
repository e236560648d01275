/*
 * Hosts the app's main screen: a pager whose pages and bottom-bar tabs both come from MainTab
 * entries, so a bar position is also a page index. Startup in doInit fires user requests,
 * schedules an ad check after 60 s and a youngsters-mode prompt after 3 s. For non-VIP users it
 * then chains a drama-list request into an app-config request. That config request fills
 * AppConstant flags and decides between a trial popup and opening VipOpenActivity. The terminate
 * popup follows for VIP users at once and for non-VIP users after the trial popup closes, and
 * EventBus messages re-request user data.
 */
package com.lb.project.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.FragmentStatePagerAdapter
import com.callenor.BaseMVVMActivity
import com.callenor.biz.UserBiz
import com.callenor.extension.toast
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.data.AppConfigBean
import com.data.BannerBean
import com.data.TerminateBean
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lb.project.R
import com.lb.project.ad.InterstitialManage
import com.lb.project.databinding.ActivityMainBinding
import com.lb.project.dialog.UpdataDialog
import com.lb.project.dialog.VIPTrialPopView
import com.lb.project.dialog.VipLoseEfficacyPop
import com.lb.project.dialog.YoungstersModelPop
import com.lb.project.util.AdConfigManager
import com.lb.project.util.MainTab
import com.lb.project.viewmodel.MainViewModel
import com.lb.recordIdentify.entity.TabEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.evsarix.ApiFactory
import com.up.action.EventMessage
import com.up.constant.AppConstant
import com.up.constant.EventConstant
import com.up.util.KVUtils
import com.up.util.UIHandler
import com.youth.banner.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MainActivity : BaseMVVMActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Last selected tab index; a tab change animates the pager only when the new index is next to
     * it, so 0 to 1 animates while 0 to 2 jumps.
     */
    var currentPosition = 0
    /**
     * Time of the back press that showed the exit toast; starting at 0 makes the first press
     * always fall into the toast branch.
     */
    private var exitTime: Long = 0
    /**
     * Built at most once, then reused and shown again on each resume.
     */
    private var updateDialog: UpdataDialog? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    override fun getViewBinding() = ActivityMainBinding.inflate(layoutInflater)

    //弹窗短剧数据
    private val vipList = arrayListOf<BannerBean>()
    /**
     * Filled in MainTab order in doInit, which keeps bar positions aligned with the adapter's
     * pages.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>()

    override fun doInit() {
        vm?.activeReg(1)
        vm?.activeReg(2)
        vm?.getMe()

        MainTab.entries.forEach { tab ->
            mTabEntities.add(TabEntity(tab.title, tab.selectIds, tab.unselectIds))
        }
        // Only the visible fragment reaches the resumed state under this behavior flag.
        binding.mViewPager.adapter = object :
            FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int) = MainTab.entries[position].fragment
            override fun getCount() = MainTab.entries.size
        }
        binding.mViewPager.setNoScroll(true)
        // A limit equal to the tab count keeps every page alive, so switching tabs does not
        // rebuild fragments.
        binding.mViewPager.offscreenPageLimit = MainTab.entries.size
        binding.bottomBar.setTabData(mTabEntities)
        binding.bottomBar.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.mViewPager.setCurrentItem(
                    position, kotlin.math.abs(position - currentPosition) == 1)
                switchTab(position)
            }

            override fun onTabReselect(position: Int) {}
        })
        //查询插屏是否配置
        if (AdConfigManager.getGromore() != null) {
            val gromore = AdConfigManager.getGromore()
            if (!TextUtils.isEmpty(gromore?.rewardedAdId)) {
                // Runs 60000 ms (60 s) later and checks whichever activity is on top at that
                // moment, skipping the drama detail screens and VipOpenActivity.
                ThreadUtils.runOnUiThreadDelayed({
                    val topActivity = ActivityUtils.getTopActivity()
                    if (topActivity !is DramaDetailActivity&&topActivity !is DramaDetailSelfActivity
                        && topActivity !is VipOpenActivity) {
                        InterstitialManage(topActivity).show()
                    }

                }, 60000)
            }
        }
        // 首页弹窗
        if (!UserBiz.getInstance().isVip) {
            //请求短剧
            vm?.launchFlow(requestCall = { ApiFactory.getApi().getDramaPop() }, successBlock =
            {
                if (it != null) {
                    getDramaPop(it)
                }
            })
            LogUtils.i("非vip获取弹窗短剧列表")
        }else{
            vipLoseEfficacy()
            LogUtils.i("vip弹窗不显示")
        }

        // Uses the same runnable field so onDestroy can cancel it.
        UIHandler.get().postDelayed(runnable, 3000)
    }

    private val runnable = Runnable {
        showYoungstersModel()
    }

    /**
     * The flag is saved before showing, so the prompt appears once ever; while another activity is
     * on top it retries every 5000 ms until MainActivity is on top.
     */
    private fun showYoungstersModel() {
        //未使用青少年模式
        if (!KVUtils.get().getBoolean("youngstersModel", false)) {
            val topActivity = ActivityUtils.getTopActivity()
            if (topActivity is MainActivity) {
                KVUtils.get().putBoolean("youngstersModel", true)
                XPopup.Builder(this).asCustom(YoungstersModelPop(this)).show()
            } else {
                UIHandler.get().postDelayed(runnable, 5000)
            }
        }
    }

    override fun doListener() {
    }

    /**
     * Keeps bar, pager and currentPosition in step, then logs the click through ig; indexes above
     * 2 log nothing.
     */
    private fun switchTab(index: Int) {
        binding.bottomBar.currentTab = index
        binding.mViewPager.setCurrentItem(index, false)
        currentPosition = index
        when (index) {
            0 -> {//短剧
                UserBiz.getInstance().ig(MainActivity::class.java.name, "1", "首页", "点击短剧")
            }

            1 -> {
                UserBiz.getInstance().ig(
                    MainActivity::class.java.name, "1", "推荐", "点击推荐"
                )
            }

            2 -> {
                UserBiz.getInstance().ig(
                    MainActivity::class.java.name, "1", "我的", "点击我的"
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //强制更新弹窗
        showUpdateDialog()
    }

    /**
     * Nothing is built unless UPDATE_ISFORCE is 1, which is only set from the config response;
     * before that this call does nothing.
     */
    private fun showUpdateDialog() {
        if (AppConstant.UPDATE_ISFORCE==1 && updateDialog == null) {
            updateDialog = UpdataDialog(ActivityUtils.getTopActivity(), AppConstant.UPDATE_CONTENT)
        }
        updateDialog?.show()
    }

    @Subscribe
    public fun onEventMessage(eventMessage: EventMessage<Any>) {
        // Type 12 re-requests user data and also calls activeReg(3) when the payload is true.
        when (eventMessage.type) {
            12 -> {//微信登录回调
                vm?.getMe()
                if (eventMessage.data == true) {
                    vm?.activeReg(3)
                }
            }
            EventConstant.UserMe,
            EventConstant.RefreshUserMesBean -> {//刷新 vip会员信息
                vm?.getMe()
            }
            EventConstant.vipLoseEfficacy -> { //vip失效弹窗
                vipLoseEfficacy()
            }
        }
    }

    /**
     * Keeps at most the first 6 items, for example 10 items become items 0 to 5; clearing first
     * stops repeated calls from piling up.
     */
    private fun getDramaPop(bean: List<BannerBean>) {
        vipList.clear()
        if (bean.size <= 6) {
            vipList.addAll(bean)
        } else {
            val range = bean.subList(0, 6)
            vipList.addAll(range)
        }
        //查询弹窗配置
        vm?.launchFlow(requestCall = {
            ApiFactory.getApi().getAppConfigInfo(UserBiz.getInstance().uid)
        }, successBlock = { data ->
            data?.let {
                getAppConfigInfoSuccess(it)
            }
        })
    }

    /**
     * 获取弹窗配置结果
     */

    private fun getAppConfigInfoSuccess(bean: AppConfigBean) {
        // A status of 1 shows the trial popup with vipList and chains the terminate popup on
        // dismiss; any other value opens VipOpenActivity with 1 after 1000 ms.
        if (bean.index_pop_status == 1) {
            AppConstant.UPDATE_HOME_DEAL = (bean.is_default == 1)
            val view = VIPTrialPopView(this, vipList)
            XPopup.setShadowBgColor(getColor(R.color.dia_bg))
            XPopup.Builder(this).setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    vipLoseEfficacy()
                }
            }).asCustom(view).show()
        } else {
            UIHandler.get().postDelayed({
                VipOpenActivity.start(this, 1)
            }, 1000)
        }
        //传递是否选择协议
        AppConstant.IS_POP_AGREEMENT = bean.fee_price_pop
        // 退出弹窗
        KVUtils.get().putInt("getSub_pop_status", bean.sub_pop_status)
        //更新弹窗
        AppConstant.UPDATE_ISFORCE = bean.notice_stauts
        // These fields are written whichever branch ran above.
        AppConstant.UPDATE_DOWNURL = bean.notice_text
        AppConstant.UPDATE_HOME_DEAL = (bean.is_default == 1)
        //是否开启首页-取消自动续订
        AppConstant.ME_QXDY = (bean.sub_but_status == 1)

        //首页弹窗 k币支付金额
        AppConstant.VIP_POP_PRICE1 = bean.k_price
        AppConstant.VIP_POP_PRICE2 = bean.vip_price
        KVUtils.get().putInt("KV_KEY_UnlockIndexMap", bean.drama_num)
        AppConstant.AD_UNLOCK_NUM = bean.ad_unlock_num
        //保存信息
        UserBiz.getInstance().saveAppInit(bean)
        // UPDATE_ISFORCE was just set, so a forced update is shown now instead of waiting for the
        // next onResume.
        showUpdateDialog()
    }

    /**
     * A null response leaves terminatePop uncalled, so no popup appears.
     */
    private fun vipLoseEfficacy() {
        vm?.launchFlow(requestCall = {
            ApiFactory.getApi().terminate_pop()
        }, successBlock = { data ->
            data?.let {
                terminatePop(it)
            }
        })
    }

    private fun terminatePop(bean: TerminateBean?) {
        val vipListBean = bean ?: return
        // Only is_pop equal to 1 shows the popup; neither back nor an outside touch closes it, and
        // it is attached to the top activity, which may not be this one.
        if (vipListBean.is_pop == 1) {
            val topActivity = ActivityUtils.getTopActivity()
            XPopup.Builder(topActivity).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(VipLoseEfficacyPop(topActivity!!, vipListBean)).show()
        }
    }

    override fun onBackPressed() {
        // Two presses within 2000 ms exit: a press at 10000 toasts, one at 11500 exits, but one at
        // 12500 would toast again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            toast("再按一次退出应用")
            exitTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the youngsters-mode retry loop from posting again after this activity is gone.
        UIHandler.get().removeCallbacks(runnable)
        EventBus.getDefault().unregister(this)
    }

}
