/*
 * Bottom sheet that lists a drama's episodes in pages of 30. Each page is a DramaSelFragment
 * inside a ViewPager2, and a TabLayout labels each page with its episode range. The gather index
 * and the unlocked-index list are passed unchanged to every page. The sheet registers on the
 * default EventBus in onCreate and unregisters in onDismiss, and while registered a DiaClone event
 * closes it.
 */
package com.lb.project.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lb.project.R;
import com.lb.project.frament.DramaSelFragment;
import com.lxj.xpopup.core.BottomPopupView;
import com.up.action.EventMessage;
import com.up.constant.EventConstant;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DetailGatherPopupView extends BottomPopupView {

    private final DPDrama dpDrama;
    private final int indexGather;
    /**
     * Handed to every page fragment as is; the popup itself never reads it.
     */
    private final List<Integer> mHasUnlockIndexMap;
    private TextView idTvName, idTvStatic;
    private TabLayout idTlEpisode;
    private ViewPager2 idVpSelEpisode;

    public DetailGatherPopupView(@NonNull Context context, DPDrama drama, int indexGather, List<Integer> mHasUnlockIndexMap) {
        super(context);
        this.dpDrama = drama;
        this.indexGather=indexGather;
        this.mHasUnlockIndexMap=mHasUnlockIndexMap;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_detail_gather;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must stay paired with the unregister in onDismiss, or this view keeps receiving events
        // after it closes.
        EventBus.getDefault().register(this);
        idTvName = findViewById(R.id.id_tv_name);
        idTvStatic = findViewById(R.id.id_tv_static);
        idTlEpisode = findViewById(R.id.id_tl_episode);
        idVpSelEpisode = findViewById(R.id.id_vp_sel_episode);
        ImageView idIvClone = findViewById(R.id.id_iv_clone);
        idIvClone.setOnClickListener(v -> dismiss());

        // With no drama the pager gets no adapter and stays empty, but the close button wired
        // above still works.
        if (dpDrama == null) return;
        idTvName.setText("" + dpDrama.title);
        // Status 0 shows finished; any other value shows ongoing.
        idTvStatic.setText(dpDrama.status == 0 ? "已完结" : "连载中");
        //从第一集到最后一集每30集分为一页，每页一个fragment，不足30集的余数另占一页
        int indexPagers = dpDrama.total % 30 == 0 ? dpDrama.total / 30 : dpDrama.total / 30 + 1;
        // The cast requires the popup's context to be a FragmentActivity. The page count above is
        // a ceiling division, for example 65 episodes gives 2 full pages plus 1 for the remainder,
        // 3 in all, and 0 episodes gives no pages.
        idVpSelEpisode.setAdapter(new FragmentStateAdapter((FragmentActivity) getContext()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                //position 为fragement 的下标
                return new DramaSelFragment(position * 30 + 1,indexGather,mHasUnlockIndexMap,dpDrama);
            }

            @Override
            public int getItemCount() {
                // Page count fixed from total when onCreate ran.
                return indexPagers;
            }
        });
        new TabLayoutMediator(idTlEpisode, idVpSelEpisode, (tab, position) -> {
            //position 为fragement 的下标
            String posIdStr;
            // The first episode of the page, for example position 2 gives 61.
            int min = position * 30 + 1;
            // Only the last page ends at the real total, for example total 65 at position 2 gives
            // 61-65, while position 1 gives 31-60.
            if (position + 1 == indexPagers) {//最后一页
                posIdStr = min + "-" + dpDrama.total;
            } else {//普通页 , 只limit 30
                posIdStr = min + "-" + (min + 29);
            }
            tab.setText("" + posIdStr);
        }).attach();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at three quarters of the screen height.
        return (int) (ScreenUtils.getScreenHeight() * 0.75);
    }

    @Subscribe
    public void onEventMessage(EventMessage event) {
        switch (event.getType()) {
            case EventConstant.DiaClone:
                dismiss();
                break;
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        EventBus.getDefault().unregister(this);
    }
}
