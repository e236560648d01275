/*
 * Shows price options in a list, and each row shows a name, a price text, a price and an optional
 * tag. The row whose position equals a stored index is drawn as selected; the index is set from
 * outside and read each time a row binds.
 */
package com.lb.project.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.data.PriceTxtBean;
import com.lb.project.R;
import com.lb.project.databinding.ItemVipListBinding;

public class VIPListAdapter extends BaseQuickAdapter<PriceTxtBean, DataBindingHolder<ItemVipListBinding>> {

    /**
     * -1 matches no position, so no row is selected until an index is set.
     */
    private int mCurrentPosition = -1;
    @Override
    protected DataBindingHolder<ItemVipListBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_vip_list,parent);
    }

    /**
     * Only stores the index; rows show the new selection once they are bound again.
     */
    public void setCurrentPosition(int currentPosition) {
        mCurrentPosition = currentPosition;
    }

    @Override
    protected void onBindViewHolder(DataBindingHolder<ItemVipListBinding> holder, int position, PriceTxtBean item) {
        if(item==null)
            return;
        holder.getBinding().idTvTxtTop.setText(item.getName());
        holder.getBinding().idTvTxtBottom.setText(item.getPrice_text());
        holder.getBinding().idTvTxtCenter.setText(item.getPrice());
        // TextUtils.isEmpty is true for null and for "", and either case hides the tag view; both
        // branches set visibility because a recycled row may still carry the other state.
        boolean isEmpty = TextUtils.isEmpty(item.getCombo_tag());
        if(isEmpty){
            holder.getBinding().tvTag.setVisibility(View.GONE);
        }else{
            holder.getBinding().tvTag.setVisibility(View.VISIBLE);
            holder.getBinding().tvTag.setText(item.getCombo_tag());
        }
        // Exactly one row at most is selected, since only one position can equal the stored index.
        holder.getBinding().cl.setSelected(mCurrentPosition == position);
    }
}
