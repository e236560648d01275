/*
 * Shows one drama as a vertical ViewPager2 with one fragment per episode, opened through start
 * with the drama as JSON plus an episode number. Episodes are 1-based in currentIndex, while pages
 * are 0-based, so page = episode − 1 throughout. doInit resets the shared unlocked-episode list,
 * requests the unlocked episodes from the server, and builds the pages. The episode popup reads
 * that same list. A second start on the running instance arrives in onNewIntent and only jumps to
 * the page. onPause reports currentIndex as the watched episode. dispatchTouchEvent decides,
 * before normal dispatch, whether the pager and its parents may intercept a drag.
 */
package com.lb.project.activity

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.callenor.biz.UserBiz
import com.blankj.utilcode.util.GsonUtils
import com.bytedance.sdk.dp.DPDrama
import com.data.DramaBean
import com.data.UnlockBean
import com.lb.project.databinding.ActivityDramaDetailBinding
import com.lb.project.dialog.DetailGatherPopupView
import com.lb.project.frament.DramaDetailFragment
import com.lxj.xpopup.XPopup
import com.evsarix.ApiFactory
import com.up.constant.AppConstant
import com.up.util.DensityUtils
import kotlin.math.abs

class DramaDetailSelfActivity : BaseMVVMActivity<BaseViewModel, ActivityDramaDetailBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context, dpDrama: DPDrama) {
            val intent = Intent(context, DramaDetailSelfActivity::class.java)
            intent.putExtra("key_drama_bean", GsonUtils.toJson(dpDrama))
            // The episode number is sent on its own, so onNewIntent can switch pages without
            // decoding the JSON.
            intent.putExtra("key_switch_index", dpDrama.index)
            // NEW_TASK lets a non-Activity context start this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * The opened drama's unlocked episodes: cleared when a detail page opens; getUnlockList
         * appends to it and the episode popup reads it.
         */
        val mHasUnlockIndexMap = mutableListOf<Int>()
    }

    /**
     * The 1-based episode number of the page being shown.
     */
    var currentIndex = 0
    var drama: DramaBean? = null

    override fun getViewBinding(): ActivityDramaDetailBinding = ActivityDramaDetailBinding.inflate(layoutInflater)

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // A missing extra defaults to episode 1. For example, episode 3 selects page 2.
            val targetIndex = it.getIntExtra("key_switch_index", 1)
            if (targetIndex == currentIndex) {
                return
            }
            currentIndex = targetIndex
            binding.vp2.setCurrentItem(currentIndex - 1, false)
        }
    }

    override fun doInit() {
        // Both lists are cleared before the request so that episodes from the previously opened
        // drama don't stay unlocked.
        AppConstant.mHasUnlockIndexMap.clear()
        mHasUnlockIndexMap.clear()
        if (this.intent != null) {
            val oldDramaStr = intent.getStringExtra("key_drama_bean")
            drama = GsonUtils.fromJson(oldDramaStr, DramaBean::class.java)
        }

        // Without a decodable drama, no pages or listeners get content, and the screen stays
        // empty.
        if (drama == null) {
            return
        }
        currentIndex = drama!!.index
        getUnlock(drama!!.id.toLong())
        setDetailContent()
        val layoutParams = binding.vp2.layoutParams
        layoutParams.height =
            (DensityUtils.getScreenHeight() - DensityUtils.dp2px(56)).toInt()
        layoutParams.width = DensityUtils.getScreenWidth().toInt()
        binding.vp2.orientation = ViewPager2.ORIENTATION_VERTICAL
        // For total = 5, this builds fragments for episodes 1..5 at pages 0..4.
        val list: List<Fragment> = drama!!.run {
            (1..total).map {
                DramaDetailFragment.newInstance(
                    id, it, is_like, title, coverImage
                )
            }
        }
        val adapter = DramaDetailsAdapter(
            supportFragmentManager, this.lifecycle, list
        )
        binding.vp2.adapter = adapter
        // The pager opens on the episode carried in the drama JSON.
        binding.vp2.setCurrentItem(currentIndex - 1, false)
    }

    override fun doListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.llSelectNum.setOnClickListener {
            XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(
                DetailGatherPopupView(
                    this,
                    (drama as DPDrama),
                    currentIndex,
                    mHasUnlockIndexMap
                )
            ).show()
        }
        binding.vp2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps currentIndex in step with swipes and popup jumps, so onPause and the popup
                // see the visible episode.
                currentIndex = position + 1
                binding.tvIndex.text = "第${position + 1}集"
            }
        })
    }


    private fun getUnlock(id: Long) {
        // Nothing is requested when UserBiz has no user. The list then stays empty.
        UserBiz.getInstance().userMes?.let { user ->
            val map = mutableMapOf<String, Any>()
            map["user_id"] = user.id
            map["drama_id"] = id
            vm?.launchFlow(null, { ApiFactory.getApi().getUnlock(map) }, successBlock = {
                getUnlockList(it)
            })
        }
    }


    private fun setDetailContent() {
        drama?.run {
            // Status 0 shows as finished, and any other value shows as ongoing. For example,
            // status 1 and total 30 give 《title》连载中共30集.
            val statusContent = when (status) {
                0 -> "已完结"
                else -> "连载中"
            }
            val contentText = "《$title》${statusContent}共$total" + "集"
            binding.tvDramaMes.text = contentText
            binding.tvIndex.text = "第${index}集"
            binding.tvTitle.text = title
        }
    }

    private fun getUnlockList(it: UnlockBean?) {
        // Episodes are appended without de-duplication.
        if (it != null && it.episodes != null) {
            mHasUnlockIndexMap.addAll(it.episodes)
        }
    }

    inner class DramaDetailsAdapter(
        fragmentManager: FragmentManager, lifecycle: Lifecycle, private val fragments: List<Fragment>
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * Returns the pre-built instance for the position rather than creating a new one.
         */
        override fun createFragment(position: Int): Fragment = fragments[position]

        override fun getItemCount(): Int = fragments.size
    }


    override fun isStatusBarDarkFont(): Boolean = false
    private var initialX = 0f
    private var initialY = 0f
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        handleDispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * On ACTION_DOWN the start point is stored and interception is blocked. On ACTION_MOVE the
     * off-axis distance is halved, and the flag is set to orientation XOR (Y wins). In the
     * vertical case, dx=40 and dy=30 give 20 vs 30, so Y wins, the flag is false, and the parents
     * may intercept. With dx=100 and dy=30, X wins at 50 vs 30, so the flag is true and the
     * parents are blocked.
     */
    private fun handleDispatchTouchEvent(e: MotionEvent) {
        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            binding.vp2.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val diffX = e.x - initialX
            val diffY = e.y - initialY
            val isVerticalOrientation = binding.vp2.orientation == ViewPager2.ORIENTATION_VERTICAL
            val adjustDiffX = abs(diffX) * if (isVerticalOrientation) 0.5f else 1F
            val adjustDiffY = abs(diffY) * if (isVerticalOrientation) 1F else 0.5f
            binding.vp2.requestDisallowInterceptTouchEvent(
                isVerticalOrientation != adjustDiffY > adjustDiffX
            )
        }
    }

    override fun onPause() {
        super.onPause()
        UserBiz.getInstance().userMes?.let { user ->
            if (drama != null) {
                // Runs on every pause, so each time the screen leaves the foreground it reports
                // the episode showing at that moment.
                vm?.launchFlow(null, { ApiFactory.getApi().addUserView(user.id, drama!!.id, currentIndex) }, {})
            }
        }

    }
}
