/*
 * Supplies the pages of a banner carousel from a list of BannerBean items, each page being an
 * empty full-size FrameLayout that binding fills. Ordinary items get a centre-cropped image loaded
 * with rounded corners. Items whose id is -100 are filled instead with a feed ad that the host
 * passes in through setmTTFeedAd before those pages are bound. Ad pages go through showFeedAd,
 * which registers a render listener on the shared ad and starts rendering. The ad view is attached
 * to the page container only once rendering reports success.
 */
package com.lb.project.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.data.BannerBean;
import com.up.util.GlideUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<BannerBean, HomeBannerAdapter.BannerViewHolder> {

    private String TAG = "HomeBannerAdapter";

    public HomeBannerAdapter(List<BannerBean> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        FrameLayout frameLayout = new FrameLayout(parent.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.setLayoutParams(layoutParams);
        return new BannerViewHolder(frameLayout);
    }

    /**
     * Each bind rebuilds the page contents, because a recycled holder can still carry the image or
     * ad view of another item.
     */
    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        if (data.getId()==-100){
            if (mTTFeedAd!=null){
                // With no ad set, the method returns here and the page keeps whatever children it
                // already had.
                showFeedAd(holder.viewGroup);
            }
            return;
        }
        ImageView img = new ImageView(holder.viewGroup.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        img.setLayoutParams(layoutParams);
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Clearing first keeps a reused page to a single child, for example an ad page recycled
        // for an image item.
        holder.viewGroup.removeAllViews();
        holder.viewGroup.addView(img);
        GlideUtil.loadCircular(holder.itemView.getContext(),data.getBanner_img(),img,10);
    }
    /**
     * One ad object is shared by every ad page, and setting it affects only pages bound
     * afterwards.
     */
    private TTFeedAd mTTFeedAd;
    public void setmTTFeedAd(TTFeedAd mTTFeedAd) {
        this.mTTFeedAd = mTTFeedAd;
    }

    /**
     * Replaced on every showFeedAd call, so only the listener from the latest ad page bind stays
     * registered with the ad.
     */
    private MediationExpressRenderListener mExpressAdInteractionListener;
    private  void showFeedAd(ViewGroup viewGroup) {
        if (mTTFeedAd == null) {
            Log.i(TAG,"请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        mExpressAdInteractionListener = new MediationExpressRenderListener() {

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                Log.d(TAG, "feed express render success");
                //要在onRenderSuccess回调之后，再使用 getAdView()获取到广告view
                if (mTTFeedAd != null) {
                    View adView = mTTFeedAd.getAdView();
                    // A view can have only one parent, so the ad view is detached from the page
                    // that held it before; addView would throw otherwise.
                    if (adView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) adView.getParent()).removeAllViews();
                    }
                    // The container holds just the ad view after this, whatever it showed before.
                    viewGroup.removeAllViews();
                    viewGroup.addView(adView);
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int errorCode) {
                Log.d(TAG, "feed express render fail, errCode: " + errorCode + ", errMsg: " + msg);
            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "feed express click");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "feed express show");
            }
        };
        // Rendering starts only when the ad has a mediation manager; otherwise no listener is set
        // and the page stays as it was.
        if (mTTFeedAd.getMediationManager() != null) {
            mTTFeedAd.setExpressRenderListener(mExpressAdInteractionListener);
            mTTFeedAd.render();
        }
    }
    /**
     * Keeps the FrameLayout root so binding can swap its children.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder{
        ViewGroup viewGroup;
        public BannerViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
            this.viewGroup = viewGroup;
        }
    }
}
