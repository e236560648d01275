/*
 * Plays one episode of a drama and gates it behind an unlock popup unless the user is VIP, the
 * episode is within the free limit or it is already unlocked. initView reads the arguments,
 * fetches the price text and the server's unlocked episodes, and sets up the player and the
 * favourite button. The first onFragmentResume then either loads the video or shows the pay popup
 * and, after it, the ad popup. A rewarded ad marks episodes unlocked in the lists shared with
 * AppConstant and DramaDetailSelfActivity and reports them to the server.
 */
package com.lb.project.frament

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.callenor.BaseMVVMFragment
import com.callenor.BaseViewModel
import com.callenor.biz.UserBiz
import com.data.DramaInfo
import com.data.PriceTxtBean
import com.data.UnlockBean
import com.lb.project.R
import com.lb.project.activity.DramaDetailSelfActivity
import com.lb.project.ad.SimpleAdInterface
import com.lb.project.adapter.UnlockGatherPayPopupView
import com.lb.project.databinding.FragmentDramaDetailBinding
import com.lb.project.dialog.ADUnlockGatherPayPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.evsarix.ApiFactory
import com.up.constant.AppConstant
import com.up.util.KVUtils

/**
 * 详情
 */
class DramaDetailFragment :
    BaseMVVMFragment<BaseViewModel, FragmentDramaDetailBinding>() {
    /**
     * Drama id from the arguments, sent with the like, info and unlock requests.
     */
    private var id_2: Long = 0
    /**
     * Episode index, used as the player's playPosition and compared with mUnlockIndexMap to decide
     * whether unlocking is needed.
     */
    private var index: Int = 0
    // 免费观看的集数上限，可由 KV 配置覆盖
    private var mUnlockIndexMap  = 3

    /**
     * Same list object as AppConstant.mHasUnlockIndexMap, so episodes added in getUnlockList are
     * seen by needShowUnlockPop, which reads AppConstant directly.
     */
    private val mHasUnlockIndexMap: MutableList<Int> = AppConstant.mHasUnlockIndexMap

    companion object {
        /**
         * is_like is stored as given; only the value "1" later shows the favourite as set.
         */
        fun newInstance(id: Long, index: Int,is_like:String?,title:String?,coverImage:String?): DramaDetailFragment {
            val fragment = DramaDetailFragment()
            val bundle = Bundle()
            bundle.putLong("id", id)
            bundle.putInt("index", index)
            bundle.putInt("index", index)
            bundle.putString("title",title)
            bundle.putString("coverImage",coverImage)
            bundle.putString("is_like",is_like)

            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDramaDetailBinding {
        return FragmentDramaDetailBinding.inflate(inflater)
    }

    override fun doListener() {

    }

    override fun initView() {

        // With no arguments the defaults stay: id 0, index 0, is_like "0".
        arguments?.let {
            id_2 = it.getLong("id")
            index = it.getInt("index")
            is_like = it.getString("is_like")
            title = it.getString("title")
            coverImage = it.getString("coverImage")
        }

        // getUid()!! throws if the user has no uid.
        vm?.launchFlow(
            requestCall = {
                ApiFactory.getApi().getPriceTxt(
                    "0", UserBiz.getInstance().getUid()!!
                )
            }, successBlock = {
                if (it != null) {
                    getPriceTxt(it)
                }
            }
        )

        // VIP users never see the popup, so their unlocked list is not fetched.
        if (!UserBiz.getInstance().isVip) {
            getUnlock()
        }

        // A stored 0 counts as unset, so the free limit cannot be configured down to 0.
        if (KVUtils.get().getInt("KV_KEY_UnlockIndexMap",0)!=0){
            mUnlockIndexMap = KVUtils.get().getInt("KV_KEY_UnlockIndexMap",0)
        }
        binding.detailPlayer.titleTextView.setVisibility(View.GONE)
        binding.detailPlayer.backButton.setVisibility(View.GONE)
        binding.detailPlayer.playPosition = index
        binding.detailPlayer.isReleaseWhenLossAudio = false
        val view = binding.detailPlayer.findViewById<ImageView>(R.id.id_iv_sc)
        // The icon and notLiked flip only after the like request succeeds, so a failed request
        // leaves the displayed state unchanged.
        view.setOnClickListener {
            vm?.launchFlow(
                requestCall = {
                    ApiFactory.getApi().getlikeView(
                        UserBiz.getInstance().getUid()!!,id_2,index
                    )
                }, successBlock = {
                    if (notLiked){
                        notLiked = !notLiked
                        view.setImageResource(R.drawable.ic_sc_act)
                    }else{
                        notLiked = !notLiked
                        view.setImageResource(R.drawable.ic_sc_no)

                    }
                }
            )
        }
        // A null is_like leaves the layout's default icon; any value other than "1" shows the
        // empty icon and keeps notLiked true.
        if (null!=is_like){
            if (is_like.equals("1")){
                notLiked = false
                view.setImageResource(R.drawable.ic_sc_act)
            }else{
                view.setImageResource(R.drawable.ic_sc_no)
            }
        }

    }

    /**
     * true means not favourited; initView sets it false when is_like is "1", and each successful
     * click toggles it.
     */
    private var notLiked = true

    override fun onFragmentResume(first: Boolean) {
        super.onFragmentResume(first)
        // Only the first resume decides between popup and playback; later resumes only resume the
        // player in onResume.
        if (first) {
            if (needShowUnlockPop()) {
                // 显示解锁, asked again once get_unlock has answered: a page opened at an episode
                // unlocked earlier resumes before the answer asked for in initView.
                getUnlock {
                    // If the fragment is no longer resumed when the answer arrives, neither the
                    // popup nor the video load happens.
                    if (isResumed) if (needShowUnlockPop()) showUnlockPop() else getDramaInfoData(id_2, index)
                }
            } else {
                getDramaInfoData(id_2, index)
            }
        }

    }

    /**
     * On success getDramaInfo hands the video url to the player and starts it; a null result
     * leaves the player idle.
     */
    private fun getDramaInfoData(id: Long, index: Int) {
        vm?.launchFlow(
            requestCall = {
                ApiFactory.getApi().getDramaInfo(
                    UserBiz.getInstance().getUid()!!,
                    id,
                    index
                )
            }, successBlock = {
                if (it != null) {
                    getDramaInfo(it)
                }
            }
        )
    }

    /**
     * Replaced by the first entry of the price list in getPriceTxt.
     */
    private var price: String = "0.01元"
    private var priceName: String = "1小时SVIP试用"
    private var is_like: String?="0"
    private var title:String? = ""
    private var coverImage:String? = ""


    /**
     * The pay popup is shown at once; the ad popup is shown only when the pay popup is dismissed
     * and the user is still not VIP.
     */
    private fun showUnlockPop() {
        //弹出广告解锁
        val dramaInfo: MutableMap<String, String?> = HashMap()
        dramaInfo["title"] = title
        dramaInfo["cover_image"] = coverImage
        // Built here but shown only from the pay popup's onDismiss.
        val view = XPopup.Builder(context).dismissOnTouchOutside(false)
            .asCustom(
                ADUnlockGatherPayPopupView(
                    requireContext(),
                    object : SimpleAdInterface() {
                        override fun onAdClose(isRewardValid: Boolean) {
                            super.onAdClose(isRewardValid)
                            // Only a completed reward unlocks: both index and index+1 are marked,
                            // so the next episode also plays without a popup.
                            if (isRewardValid) {
                                AppConstant.mHasUnlockIndexMap.add(index)
                                AppConstant.mHasUnlockIndexMap.add(index+1)

                                getDramaInfoData(id_2, index)
                                handleUnlock(index)

                            }
                        }
                    }
                )
            )
        XPopup.Builder(requireContext()).dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    if (!UserBiz.getInstance().isVip) {
                        view.show()
                    }
                }
            })
            .asCustom(
                UnlockGatherPayPopupView(
                    requireContext()
                )
            ).show()
    }

    /**
     * 解锁
     */
    private fun handleUnlock(position: Int) {
        // Marks AD_UNLOCK_NUM episodes from position; for example position 5 with AD_UNLOCK_NUM 2
        // gives 5 and 6.
        val episodes: MutableList<Int> = mutableListOf<Int>()
        for (index in position until position + AppConstant.AD_UNLOCK_NUM) {
            // Goes into the activity's shared list only when hosted by DramaDetailSelfActivity.
            getList().add(index)
            episodes.add(index)
        }
        val user = UserBiz.getInstance().getUserMes()
        // Without user info nothing is sent to the server, though the local lists are already
        // updated.
        if (user != null) {
            val map: MutableMap<String, Any> = HashMap()
            map["user_id"] = user.getId()
            map["drama_id"] = id_2
            map["episodes"] = episodes
            // The server's answer is ignored.
            vm?.launchFlow(requestCall = { ApiFactory.getApi().unlockDrama(map) }, successBlock = {})
            DramaDetailSelfActivity.mHasUnlockIndexMap
        }
    }

    /**
     * Outside DramaDetailSelfActivity a new list is returned on each call, so anything added to it
     * is dropped.
     */
    fun getList(): MutableList<Int> {
        return if(activity is DramaDetailSelfActivity){
            DramaDetailSelfActivity.mHasUnlockIndexMap
        }else{
            mutableListOf()
        }
    }

    /**
     * 是否展示解锁弹框
     */
    private fun needShowUnlockPop(): Boolean {
        // With the limit 3, index 3 plays free; index 4 needs the popup when the user is not VIP
        // and 4 is not in AppConstant.mHasUnlockIndexMap.
        return !UserBiz.getInstance().isVip && index >  mUnlockIndexMap && !AppConstant.mHasUnlockIndexMap.contains(index)
    }

    fun initData() {
    }


    override fun onResume() {
        super.onResume()
        binding.detailPlayer.currentPlayer?.onVideoResume(false)
        // Starts playback if resuming did not leave the player playing.
        if (!binding.detailPlayer.isInPlayingState){
            binding.detailPlayer.startPlayLogic()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.detailPlayer.currentPlayer?.onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player so it does not outlive the fragment.
        binding.detailPlayer.currentPlayer?.release()
    }


    /**
     * Sets the url with caching off and an empty title, then starts playing.
     */
    fun getDramaInfo(dramaInfo: DramaInfo) {
        binding.detailPlayer.setUp(dramaInfo.video_url, false, "")
        binding.detailPlayer.startPlayLogic()
    }

    fun getPriceTxt(priceTxtBeans: List<PriceTxtBean>) {
        // An empty list keeps the default price and name.
        if (priceTxtBeans.isNotEmpty()) {
            val priceTxtBean = priceTxtBeans[0]
            price = priceTxtBean.price
            priceName = priceTxtBean.name
        }
    }


    /**
     * Without user info, then runs at once, so the resume check in onFragmentResume still
     * proceeds.
     */
    private fun getUnlock(then: (() -> Unit)? = null) {
        UserBiz.getInstance().getUserMes()?.let {
            val map = mutableMapOf<String, Any>()
            map["user_id"] = it.id
            map["drama_id"] = id_2
            getUnlockMap(map, then)
        } ?: then?.invoke()
    }

    private fun getUnlockMap(map: MutableMap<String, Any>, then: (() -> Unit)?) {
        // then is passed as onCompletion so the caller's check runs after the request has finished
        // and the list has been merged.
        vm?.launchFlow(
            requestCall = {
                ApiFactory.getApi().getUnlock(
                    map
                )
            }, successBlock = {
                getUnlockList(it)
            }, onCompletion = then
        )
    }

    /**
     * 获取解锁集数
     */
    fun getUnlockList(unlockBean: UnlockBean?) {
        // A null bean or null episodes adds nothing; episodes already in the list are added again
        // as duplicates.
        unlockBean?.let {
            it.episodes?.let { it1 -> mHasUnlockIndexMap.addAll(it1) }
        }
    }



};
