/*
 * Loads list_red_share into a vertical RecyclerView and routes taps by item type. initView sets up
 * the list and loads it once, and doListener handles taps. A locked red pack opens
 * OpenGroupRedPop; its unlock callback reloads the whole list. Novel and video rows start their
 * activity with the tapped item as an extra. Unknown types, and red packs that are already
 * unlocked, do nothing.
 */
package com.lb.project.frament

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.callenor.BaseMVVMFragment
import com.callenor.BaseViewModel
import com.lb.project.activity.NovelActivity
import com.lb.project.activity.VideoPlayActivity
import com.lb.project.adapter.RedPackGroupAdapter
import com.lb.project.databinding.FragmentRedpackGroupBinding
import com.lb.project.dialog.OpenGroupRedPop
import com.lxj.xpopup.XPopup
import com.evsarix.ApiFactory

/**
 * Red-packet group chat: a red pack opens the reward popup, a novel or a video opens its page.
 */
class RedPackGroupFragment : BaseMVVMFragment<BaseViewModel, FragmentRedpackGroupBinding>() {

    /**
     * Created empty along with the fragment and reused on every reload; submitList replaces its
     * contents.
     */
    private val adapter = RedPackGroupAdapter(emptyList())

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRedpackGroupBinding {
        // The container is not passed, so the root's XML layout params are not resolved against
        // it.
        return FragmentRedpackGroupBinding.inflate(inflater)
    }

    override fun initView() {
        binding.rvChat.layoutManager = LinearLayoutManager(context)
        binding.rvChat.adapter = adapter
        getData()
    }

    /**
     * Also reloads after a red pack is opened, so its row shows as received.
     */
    private fun getData() {
        // If vm is null nothing loads. Only success is handled, so a failed request leaves the
        // current list as it was.
        vm?.launchFlow(requestCall = { ApiFactory.getApi().list_red_share() }, successBlock = {
            adapter.submitList(it)
        })
    }

    override fun doListener() {
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            when (item.type) {
                // An unlocked red pack matches this branch but does nothing; only a locked one
                // shows the popup.
                RedPackGroupAdapter.redPack -> if (!item.isUnlock) {
                    XPopup.Builder(context).asCustom(
                        OpenGroupRedPop(requireContext(), item, object : OpenGroupRedPop.Unlockinterface {
                            override fun unlock() {
                                getData()
                            }
                        })
                    ).show()
                }
                // The key is the "redGroupBean" both pages read.
                RedPackGroupAdapter.novel ->
                    startActivity(Intent(context, NovelActivity::class.java).putExtra("redGroupBean", item))
                RedPackGroupAdapter.video ->
                    startActivity(Intent(context, VideoPlayActivity::class.java).putExtra("redGroupBean", item))
            }
        }
    }
}
