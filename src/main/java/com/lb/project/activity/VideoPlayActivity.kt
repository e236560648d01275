/*
 * Plays the video whose address arrives in the serializable RedGroupBean extra stored under
 * KEY_REDGROUPBEAN. With no bean, nothing is set up. With an empty url, the screen shows a toast
 * and closes. Otherwise the player starts at once, and its current player is released in
 * onDestroy.
 */
package com.lb.project.activity

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.data.RedGroupBean
import com.lb.project.databinding.ActivityVideoPlayBinding

class VideoPlayActivity : BaseMVVMActivity<BaseViewModel, ActivityVideoPlayBinding>() {

    var KEY_REDGROUPBEAN = "redGroupBean"

    override fun getViewBinding(): ActivityVideoPlayBinding {
        return ActivityVideoPlayBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        val redGroupBean: RedGroupBean? = intent.getSerializableExtra(KEY_REDGROUPBEAN) as RedGroupBean?
        redGroupBean?.let {
            binding.detailPlayer.titleTextView.visibility = View.GONE
            // Playback is not released when audio focus is lost.
            binding.detailPlayer.setReleaseWhenLossAudio(false)

            if (TextUtils.isEmpty(it.url)) {
                Toast.makeText(this, "地址加载失败请稍后重试", Toast.LENGTH_SHORT).show()
                finish()
            } else {
                //设置播放URL
                binding.detailPlayer.setUp(it.url, true, "")
                binding.detailPlayer.startPlayLogic()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding.detailPlayer.currentPlayer != null) {
            binding.detailPlayer.currentPlayer.release()
        }
    }

    override fun doListener() {

    }
}
