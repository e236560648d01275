/*
 * Binds each DramaBean of a viewing-history list to a data-bound row, and lets the user toggle the
 * like from that row. onBindViewHolder fills the title, watched episode, status and episode total,
 * loads the cover with rounded corners, and sets the like icon from is_like. Tapping the icon
 * sends getlikeView with the current user's uid, the drama id and the watched index. Only a
 * successful response changes is_like and the icon.
 */
package com.lb.project.adapter

import android.content.Context
import android.view.ViewGroup
import com.callenor.biz.UserBiz
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.data.DramaBean
import com.lb.project.R
import com.lb.project.databinding.ItemLookHistoryBinding
import com.evsarix.ApiFactory
import com.evsarix.flow.launchFlow
import com.up.util.GlideUtil

class LookHistoryAdapter : BaseQuickAdapter<DramaBean, DataBindingHolder<ItemLookHistoryBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemLookHistoryBinding>,
        position: Int,
        item: DramaBean?
    ) {
        // item must not be null here; a null item throws before anything is bound.
        val dpDrama = item!!
        // Only status 0 gives the finished label; any other status, such as 1, shows the ongoing
        // label.
        var state=if (dpDrama.status==0) "已完结" else "连载中"
        holder.binding.tvName.setText(dpDrama.title)
        holder.binding.tvLook.setText("观看到第"+dpDrama.index+"集")
        holder.binding.tvAll.setText("${state}"+"共"+dpDrama.total+"集")
        GlideUtil.loadCircular(holder.itemView.context,dpDrama.coverImage,holder.binding.ivBg,8)
        // Only the exact string "1" counts as liked; "0", null or any other value shows the empty
        // icon.
        if (dpDrama.is_like == "1") {
            holder.binding.idIvSc.setImageResource(R.drawable.ic_sc_act);
        } else {
            holder.binding.idIvSc.setImageResource(R.drawable.ic_sc_no);
        }
        holder.binding.idIvSc.setOnClickListener {
            launchFlow(
                requestCall = {
                    ApiFactory.getApi().getlikeView(UserBiz.getInstance().uid, dpDrama.id,  dpDrama.index)
                },
                successBlock = {
                    // The row's own is_like flips with the like on the server; icon and rebinds follow it.
                    if (dpDrama.is_like != "1"){
                        dpDrama.is_like = "1"
                        holder.binding.idIvSc.setImageResource(R.drawable.ic_sc_act);
                    }else{
                        dpDrama.is_like = "0"
                        holder.binding.idIvSc.setImageResource(R.drawable.ic_sc_no);
                    }
                },
            )
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemLookHistoryBinding> {
        // Inflates item_look_history into a DataBindingHolder so onBindViewHolder can reach the
        // views through holder.binding.
        return DataBindingHolder(R.layout.item_look_history,parent)

    }
}
