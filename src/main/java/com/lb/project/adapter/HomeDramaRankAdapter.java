/*
 * Binds ranked drama rows, each showing its 1-based rank on a badge, the title, the type text and
 * a rounded cover image. The badge background depends on the position alone: the first three rows
 * each get their own background and every later row shares a fourth.
 */
package com.lb.project.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.data.BannerBean;
import com.lb.project.R;
import com.lb.project.databinding.ItemHomeDramaRankBinding;
import com.up.util.GlideUtil;

public class HomeDramaRankAdapter extends BaseQuickAdapter<BannerBean, DataBindingHolder<ItemHomeDramaRankBinding>> {

    @Override
    protected DataBindingHolder<ItemHomeDramaRankBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_home_drama_rank,parent);
    }

    @Override
    protected void onBindViewHolder(DataBindingHolder<ItemHomeDramaRankBinding> holder, int position, BannerBean bean) {
        // The rank follows adapter order, so position 2 gets the third background and the text 3.
        if (position==0){
            holder.getBinding().idTvIndex.setBackground(getContext().getDrawable(R.drawable.ic_drama_index_bg1));
        }else if (position==1){
            holder.getBinding().idTvIndex.setBackground(getContext().getDrawable(R.drawable.ic_drama_index_bg2));
        }else if (position==2){
            holder.getBinding().idTvIndex.setBackground(getContext().getDrawable(R.drawable.ic_drama_index_bg3));
        }else{
            holder.getBinding().idTvIndex.setBackground(getContext().getDrawable(R.drawable.ic_drama_index_bg4));
        }
        // Concatenating with the empty string turns the int into text; setText with a bare int
        // would be looked up as a string resource id.
        holder.getBinding().idTvIndex.setText(""+(position+1));
        holder.getBinding().idTvDramaTitle.setText(""+bean.getTitle());
        holder.getBinding().idTvDramaType.setText(""+bean.getType());
        GlideUtil.loadCircular(getContext(),bean.getCoverImage(),holder.getBinding().idIvDramaImg,8);
    }
}
