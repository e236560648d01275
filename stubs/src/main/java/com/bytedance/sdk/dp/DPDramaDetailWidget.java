// Stand-in for the drama-content SDK's drama-detail player: a fragment showing the title and "第N集"; a tap moves to the next episode, a blocked one plays once the listener's unlock callback arrives.
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class DPDramaDetailWidget extends Fragment implements IDPWidget {
    private DPDrama drama;
    private IDPDramaListener listener;
    private int index;
    private TextView view;

    static DPDramaDetailWidget create(DPDrama drama, int index, IDPDramaListener listener) {
        DPDramaDetailWidget widget = new DPDramaDetailWidget();
        widget.drama = drama;
        widget.index = index;
        widget.listener = listener;
        return widget;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (drama == null) return null; // restored by its FragmentManager: nothing until the app's replace
        view = new TextView(inflater.getContext());
        view.setTextSize(20);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        // No video plays here: the view is a text label, and a tap steps to the next episode up to
        // drama.total, where the real widget shows a video player.
        view.setOnClickListener(v -> {
            if (index < drama.total) setCurrentDramaIndex(index + 1);
        });
        setCurrentDramaIndex(index);
        return view;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        this.index = index;
        if (view == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("index", index);
        map.put("title", drama.title);
        view.setText(drama.title + "\n第" + index + "集\n未解锁");
        listener.onDPPageChange(index, map);
        if (listener.isNeedBlock(drama, index, map)) {
            listener.showAdIfNeeded(drama, () -> play(index, map), map);
        } else {
            play(index, map);
        }
    }

    private void play(int index, Map<String, Object> map) {
        if (index != this.index) return;
        view.setText(drama.title + "\n第" + index + "集");
        listener.onDPVideoPlay(map);
    }

    /**
     * Releases nothing, as this stub holds no player.
     */
    @Override
    public void destroy() {
    }
}
