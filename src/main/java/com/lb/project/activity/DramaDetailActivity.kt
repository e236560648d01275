/*
 * Shows one short drama in an embedded DP SDK drama-detail widget and, for non-VIP users, gates
 * later episodes behind a reward-ad unlock. doInit reads the drama id and start episode from the
 * intent. requestDrama then fetches the drama, either at once if the SDK has started or when a
 * successful DPInitEvent arrives, fills the header texts and calls init, which builds the widget
 * once and puts its fragment in fl_container. The widget listener reads mUnlockIndexMap and
 * mHasUnlockIndexMap to decide which episodes are blocked, and handleUnlock adds to that list
 * after a rewarded ad. currentIndex is shared by the intent handlers, the page-change callback,
 * the episode picker and the view report sent in onPause.
 */
package com.lb.project.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.callenor.biz.UserBiz
import com.blankj.utilcode.util.GsonUtils
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidget
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.data.PriceTxtBean
import com.data.UnlockBean
import com.lb.project.R
import com.lb.project.ad.SimpleAdInterface
import com.lb.project.ad.DPInitEvent
import com.lb.project.adapter.UnlockGatherPayPopupView
import com.lb.project.databinding.ActivityDramaDetailBinding
import com.lb.project.dialog.ADUnlockGatherPayPopupView
import com.lb.project.dialog.DetailGatherPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.evsarix.ApiFactory
import com.up.constant.AppConstant
import com.up.util.KVUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DramaDetailActivity : BaseMVVMActivity<BaseViewModel, ActivityDramaDetailBinding>() {


    /**
     * Set only when requestDrama returns at least one drama. initWidget and setDetailContent do
     * nothing while it is null, and isNeedBlock never blocks while it is null.
     */
    private var drama: DPDrama? = null
    /**
     * Read from the "id" extra in doInit, defaulting to 0; used for the widget request and for
     * every unlock and view report.
     */
    var dramaId: Long = 0
    private var dpWidget: IDPWidget? = null
    /**
     * Guards init so the widget is created and attached at most once, even if requestDrama runs
     * again after a later DPInitEvent.
     */
    private var isInited = false

    override fun getViewBinding(): ActivityDramaDetailBinding {
        return ActivityDramaDetailBinding.inflate(layoutInflater)
    }

    /**
     * 读取本地设置的第几集之后需要解锁
     */
    private fun initParams() {
        // A stored 0 counts as unset, so the default threshold of 3 is kept; any other stored
        // number replaces it.
        if (KVUtils.get().getInt("KV_KEY_UnlockIndexMap", 0) != 0) {
            mUnlockIndexMap = KVUtils.get().getInt("KV_KEY_UnlockIndexMap", 0)
        }
    }

    /**
     * Handles a relaunch that carries an episode number: an index equal to currentIndex is
     * ignored, and 0 maps to DEFAULT_INDEX. For example, index 5 while on episode 2 sets
     * currentIndex to 5 and moves an existing widget to episode 5.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            val index = intent.getIntExtra(KEY_SWITCH_INDEX, DEFAULT_INDEX)
            if (index == currentIndex) {
                return
            }
            currentIndex = if (index == 0) DEFAULT_INDEX else index
            if (dpWidget != null) {
                dpWidget!!.setCurrentDramaIndex(currentIndex)
            }
        }
    }

    override fun doInit() {
        initParams()

        if (intent != null) {
            dramaId = intent.getLongExtra("id", 0)
            // A missing extra and an extra of 0 both give DEFAULT_INDEX 1.
            val index = intent.getIntExtra(KEY_SWITCH_INDEX, DEFAULT_INDEX)
            currentIndex = if (index == 0) DEFAULT_INDEX else index
        }
        // If the SDK has not started yet, the drama is requested later from dpInit instead.
        if (DPSdk.isStartSuccess()) {
            requestDrama()
        }
        // VIP users skip the unlocked-episode fetch, since isNeedBlock never blocks them.
        if (!UserBiz.getInstance().isVip) {  //非VIP
            getUnlock()
        }
        // The returned price entries are passed to getPriceTxt; a null result is skipped.
        vm?.launchFlow(null, { ApiFactory.getApi().getPriceTxt("0", UserBiz.getInstance().uid!!) }, { it?.run { getPriceTxt(it) } })

    }

    /**
     * 获取解锁
     */
    private fun getUnlock() {
        // Nothing is requested when userMes is null, so mHasUnlockIndexMap stays empty and every
        // episode past the threshold stays blocked.
        UserBiz.getInstance().userMes?.let {
            val map = HashMap<String, Any>()
            map["user_id"] = it.id
            map["drama_id"] = dramaId
            getUnlockMap(map)
        }
    }

    private fun getUnlockMap(map: MutableMap<String, Any>) {
        // The response's episode numbers are appended to mHasUnlockIndexMap by getUnlockList.
        vm?.launchFlow(null, { ApiFactory.getApi().getUnlock(map) }, {
            getUnlockList(it)
        })
    }

    private fun requestDrama() {
        // Returns without a request when the factory is unavailable; the request carries only
        // dramaId.
        if (DPSdk.factory() == null) return
        val ids: MutableList<Long> = ArrayList()
        ids.add(dramaId)
        DPSdk.factory().requestDrama(ids, object : IDPWidgetFactory.DramaCallback {
            override fun onSuccess(dramas: MutableList<DPDrama>?, map: MutableMap<String?, Any?>?) {
                Log.e("LOATAG", "onSuccess: $dramas")
                //获取到短剧名称，和一个集数
                if (dramas == null || dramas.isEmpty()) {
                } else {
                    // Only the first returned drama is used, and its index is overwritten with
                    // currentIndex so the header shows the requested episode.
                    drama = dramas[0]
                    //drama为dp短剧
                    drama!!.index = currentIndex
                    setDetailContent()
                }
                if (currentIndex == 0) {
                    currentIndex = 1
                }
                // Called whether or not a drama came back; with no drama, initWidget creates
                // nothing.
                init()
            }

            override fun onError(code: Int, msg: String) {
                Log.e("LOATAG", "requestDrama.onError: $msg")
            }
        })
    }

    private fun setDetailContent() {
        if (drama == null) return
        val mDrama: DPDrama = drama ?: return
        // Status 0 reads as finished and any other value as ongoing. For example, a finished
        // 40-episode drama titled X gives 《X》已完结共40集.
        val status = if (mDrama.status == 0) "已完结" else "连载中"
        val title = mDrama.title
        val content = "《" + title + "》" + status + "共" + mDrama.total + "集"
        binding.tvIndex.text = "第" + mDrama.index + "集"
        binding.tvDramaMes.text = content
        binding.tvTitle.text = mDrama.title.toString()
    }

    private fun init() {
        if (isInited) return
        if (isFinishing) return
        // The container is cleared and the fragment is put in with replace.
        // commitAllowingStateLoss lets the commit proceed even after state has been saved.
        binding.flContainer.removeAllViews()
        initWidget()
        if (dpWidget != null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, dpWidget!!.fragment).commitAllowingStateLoss()
        }
        // Set even when no widget was created, so a later requestDrama does not retry the
        // attachment.
        isInited = true
    }

    //创建短剧详情组件，id为短剧id，index为短剧集数
    private fun initWidget() {
        if (drama == null) return
        // The widget opens at currentIndex with the more button and the top-left tips hidden.
        // Paging, blocking and ad events go to the listener below.
        dpWidget = DPSdk.factory()
            .createDramaDetail(
                DPWidgetDramaDetailParams.obtain()
                    .id(drama!!.id)
                    .index(currentIndex)
                    .detailConfig(
                        DPDramaDetailConfig.obtain("specific")
                            .hideMore(true)
                            .bottomOffset(5)
                            .hideLeftTopTips(true, null)
                            .listener(object : IDPDramaListener() {
                                // Keeps the header texts and currentIndex in step with the episode
                                // the user moved to; the map's index value is cast to Int.
                                override fun onDPPageChange(index: Int, map: MutableMap<String?, Any?>?) {
                                    super.onDPPageChange(index, map)
                                    if (map == null) return
                                    binding.tvIndex.text = "第" + map["index"] + "集"
                                    binding.tvTitle.text = map["title"].toString()
                                    currentIndex = map["index"] as Int
                                    UserBiz.getInstance().ig("DramaDetailActivity", "2", "防抖音页面页面改变", "" + GsonUtils.toJson(map))
                                }

                                //解锁方式：index > mUnlockIndexMap 且未解锁的分集均为视频解锁
                                override fun isNeedBlock(
                                    dpDrama: DPDrama,
                                    index: Int,
                                    map: MutableMap<String?, Any?>?,
                                ): Boolean {
                                    Log.e("LOATAG", "isNeedBlock: ")
                                    // An episode is blocked only when a drama is loaded, the user
                                    // is not VIP, its number exceeds mUnlockIndexMap and it is not
                                    // in the unlocked list. With the default threshold 3, episodes
                                    // 1 to 3 are never blocked and episode 4 is blocked until
                                    // unlocked.
                                    return drama != null && !UserBiz.getInstance().isVip && index > mUnlockIndexMap && !mHasUnlockIndexMap.contains(index)
                                }

                                override fun showAdIfNeeded(
                                    dpDrama: DPDrama,
                                    callback: IDPDramaListener.Callback?,
                                    map: MutableMap<String?, Any?>?,
                                ) {
                                    super.showAdIfNeeded(dpDrama, callback, map)
                                    if (drama != null && map != null) {
                                        // The ad popup is built first but is shown only after the
                                        // pay popup below is dismissed.
                                        val index = map["index"] as Int

                                        val basePopupView1: BasePopupView = XPopup.Builder(this@DramaDetailActivity)
                                            .dismissOnTouchOutside(false)
                                            .asCustom(ADUnlockGatherPayPopupView(this@DramaDetailActivity,
                                                object : SimpleAdInterface() {
                                                    override fun onAdClose(isRewardValid: Boolean) {
                                                        super.onAdClose(isRewardValid)
                                                        // Only a valid reward unlocks the episodes and
                                                        // notifies the SDK callback; closing the ad early
                                                        // changes nothing.
                                                        if (isRewardValid) {
                                                            handleUnlock(index)
                                                            //解锁接口
                                                            callback?.onDramaRewardArrived()
                                                        }
                                                    }
                                                }))
                                        XPopup.Builder(this@DramaDetailActivity).dismissOnTouchOutside(false)
                                            .setPopupCallback(object : SimpleCallback() {
                                                override fun onDismiss(popupView: BasePopupView) {
                                                    super.onDismiss(popupView)
                                                    // VIP status is checked when the pay popup is
                                                    // dismissed, not when it was opened.
                                                    if (!UserBiz.getInstance().isVip) { //非vip才展示广告
                                                        basePopupView1.show()
                                                    }
                                                }
                                            }).asCustom(UnlockGatherPayPopupView(this@DramaDetailActivity)).show()
                                    }
                                }
                            })
                    )
            )
    }


    override fun doListener() {
        binding.ivBack.setOnClickListener { finish() }
        binding.llSelectNum.setOnClickListener {
            // The picker gets the drama, which may still be null, the current episode and the
            // shared unlocked list.
            XPopup.Builder(this).asCustom(DetailGatherPopupView(this, drama, currentIndex, mHasUnlockIndexMap)).show()
        }
    }


    /**
     * A second route to requestDrama for when the SDK starts after doInit; a failed start is
     * ignored.
     */
    @Subscribe
    fun dpInit(dpInitEvent: DPInitEvent) {
        if (dpInitEvent.isSuccess) {
            requestDrama()
        }
    }

    /**
     * Only the first entry is used; an empty list keeps the default price texts.
     */
    fun getPriceTxt(priceTxtBeans: List<PriceTxtBean>) {
        if (priceTxtBeans.isNotEmpty()) {
            val priceTxtBean = priceTxtBeans[0]
            price = priceTxtBean.price
            priceName = priceTxtBean.name
        }
    }

    fun getUnlockList(unlockBean: UnlockBean?) {
        if (unlockBean != null && unlockBean.episodes != null) {
            mHasUnlockIndexMap.addAll(unlockBean.episodes)
        }
    }

    override fun onPause() {
        super.onPause()
        UserBiz.getInstance().userMes?.let {
            // Reports the drama and current episode each time the activity pauses, when user info
            // is present; the response is ignored.
            vm?.launchFlow(null, { ApiFactory.getApi().addUserView(it.id, dramaId, currentIndex) }, {})
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (dpWidget != null) {
            dpWidget!!.destroy()
        }
        EventBus.getDefault().unregister(this)
    }

    // 从 index 起连续解锁 AD_UNLOCK_NUM 集并上报
    private fun handleUnlock(index: Int) {
        var index = index
        val indexList: MutableList<Int> = ArrayList()
        for (i in 0 until AppConstant.AD_UNLOCK_NUM) {
            // The local list is updated before and regardless of the server request, so blocking
            // lifts at once even when userMes is null. For example, if AD_UNLOCK_NUM were 3, index
            // 7 would add 7, 8 and 9. Repeated unlocks may add duplicates, which contains
            // tolerates.
            mHasUnlockIndexMap.add(index)
            indexList.add(index)
            index++
        }
        UserBiz.getInstance().userMes?.let {
            val map = HashMap<String, Any>()
            map["user_id"] = it.id
            map["drama_id"] = dramaId
            map["episodes"] = indexList
            vm?.launchFlow(null, { ApiFactory.getApi().unlockDrama(map) }, {})
        }

    }


    // 不超过该集数的分集无需解锁
    private var mUnlockIndexMap = 3

    // 已解锁的分集号
    private val mHasUnlockIndexMap: MutableList<Int> = ArrayList()


    /**
     * Starts at 1, and doInit, onNewIntent, requestDrama and the page-change listener all write
     * it.
     */
    var currentIndex = DEFAULT_INDEX


    /**
     * These defaults are kept unless getPriceTxt receives a non-empty list.
     */
    private var priceName = "1小时SVIP试用"
    private var price = "0.01元"


    companion object {
        private const val KEY_SWITCH_INDEX = "key_switch_index"
        private const val DEFAULT_INDEX = 1

        @JvmStatic
        fun start(context: Context, dpDrama: DPDrama) {
            val intent = Intent(context, DramaDetailActivity::class.java)
            intent.putExtra("id", dpDrama.id)
            intent.putExtra(KEY_SWITCH_INDEX,dpDrama.index)
            // NEW_TASK lets callers start this from a non-activity context; the drama's own index
            // becomes the start episode.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }


    }

    /**
     * The status bar uses light icons.
     */
    override fun isStatusBarDarkFont() = false
}
