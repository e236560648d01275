/*
 * Shows a seemingly endless strip of rounded images taken from the pop_img of each BannerBean,
 * repeating the list in order. The item count is inflated so the strip can keep scrolling. Each
 * position is mapped back onto the real data by a modulo in onBindViewHolder.
 */
package com.lb.project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.data.BannerBean;
import com.lb.project.R;
import com.up.util.GlideUtil;

import java.util.List;

public class MainVIPTrialAdapter extends RecyclerView.Adapter<MainVIPTrialAdapter.ViewHolder> {

    protected Context context;
    protected LayoutInflater inflater;
    protected List<BannerBean> dataList;

    public MainVIPTrialAdapter(Context context, List<BannerBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_vip_trial_main,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Wraps positions onto the list, so with 3 items position 7 uses index 1. Because the
        // count is 0 for an empty list, this never runs with a zero divisor.
        int index = position % dataList.size();
        GlideUtil.loadCircular(context,dataList.get(index).getPop_img(),holder.vipBg,6);

    }

    // endless loop over the data; nothing to show when there is no data
    @Override
    public int getItemCount() {
        return dataList == null || dataList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    /**
     * Looks up the image view once at creation, so binding only loads into it.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView vipBg;
        public ViewHolder(View itemView) {
            super(itemView);
            vipBg = itemView.findViewById(R.id.iv_vip_bg);
        }
    }
}
