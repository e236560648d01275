/*
 * Binds drama cards in a horizontal-style list, switching each row between a content block and an
 * ad container. Rows whose bean id is -100 widen to fill the parent, hide the title and cover
 * block and show flContent. A native express ad is rendered into that container once
 * setTtNativeExpressAd has supplied one. Other rows are fixed at 110dp wide and show the title, a
 * description and a rounded cover. The SVIP badge follows is_svip in both cases.
 */
package com.lb.project.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.data.BannerBean;
import com.lb.project.R;
import com.lb.project.databinding.ItemHomeDramaListBinding;
import com.up.util.DensityUtils;
import com.up.util.GlideUtil;

public class HomeDramaListAdapter extends BaseQuickAdapter<BannerBean, DataBindingHolder<ItemHomeDramaListBinding>> {

    private TTNativeExpressAd ttNativeExpressAd;
    private String TAG = "HomeDramaListAdapter";
    public void setTtNativeExpressAd(TTNativeExpressAd ttNativeExpressAd) {
        this.ttNativeExpressAd = ttNativeExpressAd;
    }

    @Override
    protected DataBindingHolder<ItemHomeDramaListBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_home_drama_list,parent);
    }

    @Override
    protected void onBindViewHolder(DataBindingHolder<ItemHomeDramaListBinding> holder, int position, BannerBean bean) {

        // Both branches edit this params object in place, and it is assigned back at the end so
        // the new width takes effect.
        ViewGroup.LayoutParams layoutParams = holder.getBinding().flParent.getLayoutParams();
        // Only the value 1 shows the badge; any other value hides it.
        if (bean.getIs_svip()==1){
            holder.getBinding().ivSvip.setVisibility(View.VISIBLE);
        }else{
            holder.getBinding().ivSvip.setVisibility(View.GONE);
        }

        if (bean.getId()==-100){
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.getBinding().llContent.setVisibility(View.GONE);
            holder.getBinding().flContent.setVisibility(View.VISIBLE);
            if (ttNativeExpressAd!=null){
                ExpressInteraction(holder.getBinding().flContent);
            }
        }else{
            holder.getBinding().llContent.setVisibility(View.VISIBLE);
            holder.getBinding().flContent.setVisibility(View.GONE);
            layoutParams.width = DensityUtils.dp2px(110);
            holder.getBinding().idTvDramaTitle.setText(""+bean.getTitle());
            // With no description, the subtitle falls back to the episode total, so a total of 24
            // gives 共24集.
            if (bean.getDesc()!=null){
                holder.getBinding().idTvDramaJj.setText(""+bean.getDesc());
            }else{
                holder.getBinding().idTvDramaJj.setText("共"+bean.getTotal()+"集");
            }
            GlideUtil.loadCircular(getContext(),bean.getCoverImage(),holder.getBinding().idIvDramaImg,8);
        }

        // Assigning the params back requests a new layout; changing the width field alone would
        // not.
        holder.getBinding().flParent.setLayoutParams(layoutParams);
    }

    /**
     * Registers the render listener on the shared ad and starts rendering. It runs again on every
     * bind of an ad row, so each call replaces the previous listener and the ad ends up in the
     * container of the last bound ad row.
     */
    private void ExpressInteraction(ViewGroup nativeDrawAdView) {// 给 Express 绑定 Interaction 监听器
        ttNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {}

            @Override
            public void onAdShow(View view, int i) {}

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                Log.d(TAG, "onRenderSuccess: ");
                // The container is emptied and the ad view is detached from its old parent,
                // because a view can have only one parent and addView would throw.
                nativeDrawAdView.removeAllViews();
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeAllViews();
                }
                //获取到视频播放view, 需要传入包含该view的viewGroup
                nativeDrawAdView.addView(view);
            }

            @Override
            public void onAdDismiss() {}

            @Override
            public void onRenderFail(View view, String s, int i) {}
        });
        //调用render开始渲染广告。广告渲染状态会回调可以使用的广告view，以及失败的回调
        ttNativeExpressAd.render();
    }
}
