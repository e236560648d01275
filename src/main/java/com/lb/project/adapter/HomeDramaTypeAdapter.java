/*
 * Binds the drama category tabs and colours the tab at mCurrentPosition as selected. Entries named
 * SVIP show a separate svip view in place of their text, while every other entry shows its type
 * name. The selected index starts at 0 and changes only through setCurrentPosition.
 */
package com.lb.project.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.data.DramaTypeBean;
import com.lb.project.R;
import com.lb.project.databinding.ItemHomeDramaTypeBinding;

public class HomeDramaTypeAdapter extends BaseQuickAdapter<DramaTypeBean, DataBindingHolder<ItemHomeDramaTypeBinding>> {

    private int mCurrentPosition = 0;
    @Override
    protected DataBindingHolder<ItemHomeDramaTypeBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_home_drama_type,parent);
    }

    /**
     * Stores the index only. Rows keep their old colours until they are bound again, so the caller
     * has to trigger a rebind after changing it.
     */
    public void setCurrentPosition(int currentPosition) {
        this.mCurrentPosition = currentPosition;
    }

    @Override
    protected void onBindViewHolder(DataBindingHolder<ItemHomeDramaTypeBinding> holder, int position, DramaTypeBean bean) {
        holder.getBinding().idTvDramaType.setText(""+bean.getType_name());
        // The match is exact and case-sensitive, so only the name SVIP takes this branch.
        if (bean.getType_name().equals("SVIP")){
            holder.getBinding().svip.setVisibility(View.VISIBLE);
            holder.getBinding().idTvDramaType.setVisibility(View.GONE);
            // The selected colour is the same in both branches; only the unselected colour differs
            // between SVIP and other entries.
            if (mCurrentPosition==position){
                holder.getBinding().idTvDramaType.setTextColor(Color.parseColor("#FF4040"));
            }else{
                holder.getBinding().idTvDramaType.setTextColor(Color.parseColor("#FF6A1F"));
            }
        }else{
            holder.getBinding().svip.setVisibility(View.GONE);
            holder.getBinding().idTvDramaType.setVisibility(View.VISIBLE);
            if (mCurrentPosition==position){
                holder.getBinding().idTvDramaType.setTextColor(Color.parseColor("#FF4040"));
            }else{
                holder.getBinding().idTvDramaType.setTextColor(Color.parseColor("#666666"));
            }
        }
    }
}
