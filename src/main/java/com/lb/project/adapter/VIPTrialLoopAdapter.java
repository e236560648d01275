/*
 * Feeds a paging list that looks endless by reporting Integer.MAX_VALUE items and mapping each
 * position back onto the banner list by remainder. Only the item at the selected position shows a
 * drama card loaded through DPSdk into its frame. Every other item destroys any card stored for
 * its banner, empties the frame and shows a cover image. Cards load asynchronously and are kept in
 * a map by banner id so a later bind can destroy them. Callers move the selection with
 * setCurrentPosition, which triggers the rebinds that swap cards.
 */
package com.lb.project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.data.BannerBean;
import com.lb.project.R;
import com.up.util.GlideUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSizeConfig;

public class VIPTrialLoopAdapter extends RecyclerView.Adapter<VIPTrialLoopAdapter.ViewHolder> {

    protected List<BannerBean> dataList;
    protected Context context;
    /**
     * Keyed by banner id rather than by position, so every position that wraps to the same banner
     * shares one entry; an entry is put only after a load succeeds.
     */
    private final Map<Integer, IDPElement> elementMap = new HashMap<>();
    /**
     * The selected page; -1 matches no position, so until a page is selected every item shows only
     * its cover image.
     */
    private int currentPosition = -1;

    protected LayoutInflater inflater;

    public VIPTrialLoopAdapter(Context context, List<BannerBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Moves the live card to the page at this position.
     */
    public void setCurrentPosition(int currentPosition) {
        int old = this.currentPosition;
        this.currentPosition = currentPosition;
        // On the first selection the old value is -1, so only the new position is refreshed;
        // otherwise the old item rebinds to drop its card and the new one rebinds to load one.
        if (old >= 0) {
            notifyItemChanged(old);
        }
        notifyItemChanged(currentPosition);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.vip_trial_loop_main, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The list loops endlessly, so the data index wraps around
        int index = position % dataList.size();
        // Every item loads its pop image first; items that are not selected then load their cover
        // image into the same view.
        GlideUtil.loadCircular(context, dataList.get(index).getPop_img(), holder.vipBg, 6);
        FrameLayout convertView = holder.frameLayout;

        BannerBean bannerBean = dataList.get(index);

        if (currentPosition == position) {
            convertView.setVisibility(View.VISIBLE);
            // The card the item held before is released, then a new one is loaded.
            IDPElement cardElement = elementMap.get(bannerBean.getId());
            if (cardElement != null) {
                cardElement.destroy();
            }
            DPWidgetDramaCardParams params = getParams(bannerBean, holder.itemView.getContext());
            createCard(params, bannerBean.getId(), convertView);
        } else {
            IDPElement cardElement = elementMap.get(bannerBean.getId());
            if (cardElement != null) {
                cardElement.destroy();
            }
            // Removes any card view left from an earlier load, so a recycled holder does not show
            // another banner's card.
            convertView.removeAllViews();
            convertView.setVisibility(View.GONE);
            GlideUtil.loadCircular(holder.itemView.getContext(), bannerBean.getCoverImage(), holder.vipBg, 12);
        }
    }

    private void createCard(DPWidgetDramaCardParams params, int id, FrameLayout convertView) {
        DPSdk.factory().loadDramaCard(params, id, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(IDPElement element) {
                // A missing element or view leaves the frame as it was and stores nothing in the
                // map.
                if (element == null || element.getView() == null) {
                    return;
                }
                // The frame is cleared first so a repeated load does not stack a second card view.
                convertView.removeAllViews();
                convertView.addView(element.getView());
                elementMap.put(id, element);

            }

            @Override
            public void onError(int i, String msg) {

            }
        });
    }

    private DPWidgetDramaCardParams getParams(BannerBean model, Context context) {
        int designWidthInDp = AutoSizeConfig.getInstance().getDesignWidthInDp();
        int initScreenWidthDp = AutoSizeConfig.getInstance().getInitScreenWidthDp();
        DPWidgetDramaCardParams paramsDrama = DPWidgetDramaCardParams.obtain();
        // Scales a width of 160 at the design width to the current screen width, using integer
        // division: a design width of 375 and a screen width of 360 give 360 * 160 / 375 = 153.
        paramsDrama.width(initScreenWidthDp * 160 / designWidthInDp);
        paramsDrama.hideSoundButton(true);
        paramsDrama.hideReplayButton(false);
        paramsDrama.muteDefault(true);
        paramsDrama.looping(false);
        paramsDrama.autoPlay(true);
        paramsDrama.clickListener(() -> {});
        return paramsDrama;
    }

    @Override
    public int getItemCount() {
        // Reports the largest int so the list pages practically without end; onBindViewHolder
        // wraps positions, so with three banners position 7 shows the banner at index 1.
        return Integer.MAX_VALUE;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView vipBg;
        FrameLayout frameLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            vipBg = itemView.findViewById(R.id.iv_vip_bg);
            frameLayout = itemView.findViewById(R.id.frameLayout);
        }
    }
}
