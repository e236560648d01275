/*
 * Binds search result rows for DramaBean items, filling the title, the description, a status line
 * with the episode count, a cover image and an SVIP badge.
 */
package com.lb.project.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.data.DramaBean;
import com.lb.project.R;
import com.lb.project.databinding.ItemSearchDramaBinding;
import com.up.util.GlideUtil;

public class SearchDramaAdapter extends BaseQuickAdapter<DramaBean, DataBindingHolder<ItemSearchDramaBinding>> {

    @Override
    protected void onBindViewHolder(DataBindingHolder<ItemSearchDramaBinding> holder, int position, DramaBean bean) {
        // A status of 0 picks the finished label and any other value the ongoing one, so status 0
        // with total 30 gives 已完结共30集.
        String state = bean.status==0 ? "已完结": "连载中";
        holder.getBinding().tvTitle.setText(bean.title);
        holder.getBinding().tvDesc.setText(bean.desc);
        holder.getBinding().tvState.setText(state+"共"+bean.total+"集");
        // Uses the plain loader, so the cover is not rounded, unlike in the other drama lists.
        GlideUtil.load( holder.itemView.getContext(),bean.coverImage,holder.getBinding().ivBg);
        // Only is_svip equal to 1 shows the badge; every other value hides it, which resets
        // recycled rows.
        if(bean.getIs_svip()==1){
            holder.getBinding().ivSvip.setVisibility(View.VISIBLE);
        }else{
            holder.getBinding().ivSvip.setVisibility(View.GONE);
        }
    }

    @Override
    protected DataBindingHolder<ItemSearchDramaBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_search_drama,parent);
    }
}
