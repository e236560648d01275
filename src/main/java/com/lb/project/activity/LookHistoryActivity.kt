/*
 * Shows a vertical list of viewing history for the current UserBiz uid. doInit hands the hisBeans
 * list to the adapter and then requests the history through the view model. getUserView appends
 * the returned items and refreshes the list. Tapping a row opens it through XgAppUtils and logs
 * the click.
 */
package com.lb.project.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.callenor.biz.UserBiz
import com.blankj.utilcode.util.GsonUtils
import com.bytedance.sdk.dp.DPDrama
import com.data.DramaBean
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lb.project.adapter.LookHistoryAdapter
import com.lb.project.databinding.ActivityLookHistoryBinding
import com.lb.project.util.XgAppUtils
import com.evsarix.ApiFactory

class LookHistoryActivity : BaseMVVMActivity<BaseViewModel, ActivityLookHistoryBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, LookHistoryActivity::class.java)
            context.startActivity(starter)
        }
    }

    private val lookHistoryAdapter by lazy { LookHistoryAdapter() }
    private val hisBeans = mutableListOf<DramaBean>()
    override fun getViewBinding() = ActivityLookHistoryBinding.inflate(layoutInflater)
    override fun doInit() {
        binding.tvLookHistory.layoutManager = LinearLayoutManager(this)
        // The adapter is given hisBeans itself, so later additions to that list appear after a
        // notify call.
        lookHistoryAdapter.items = hisBeans
        binding.tvLookHistory.adapter = lookHistoryAdapter

        // If vm is null, nothing loads. The !! on uid throws when UserBiz has no uid, and a null
        // result skips getUserView.
        vm?.launchFlow(requestCall = {
            ApiFactory.getApi().getUserView(UserBiz.getInstance().uid!!)
        }, successBlock = { dramaBeans ->
            dramaBeans?.let {
                getUserView(it)
            }
        })
    }

    override fun doListener() {
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }

        })
        lookHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            var item = adapter.getItem(position)
            XgAppUtils.startActivity(this@LookHistoryActivity, item as DPDrama)

            // Reports the click with the tapped item serialized as JSON.
            UserBiz.getInstance()
                .ig(
                    "LookHistoryActivity", "2","历史纪录页面点击","" + GsonUtils.toJson(item)
                )
        }
    }

    fun getUserView(dramaBeanList: List<DramaBean>) {
        // Appends without clearing, so calling this twice lists the same entries twice.
        hisBeans.addAll(dramaBeanList)
        lookHistoryAdapter.notifyDataSetChanged()
    }
}
