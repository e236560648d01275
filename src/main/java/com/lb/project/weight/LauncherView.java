/*
 * A FrameLayout that inflates view_launch and fills its AutoRecyclerView with ten rows of
 * item_lauch that carry no data, forming a background that scrolls on its own. Scrolling follows
 * the view's window: attaching starts it and detaching stops it, so no frame callbacks stay posted
 * while the view is off screen.
 */
package com.lb.project.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lb.project.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动滚动的背景列表
 */
public class LauncherView extends FrameLayout {

    private final AutoRecyclerView idRvBg;

    public LauncherView(@NonNull Context context) {
        this(context, null);
    }

    public LauncherView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LauncherView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_launch, this);
        idRvBg = findViewById(R.id.id_rv_bg);
        List<String> bgData = new ArrayList<>();
        // The ten empty strings only set the row count. onBindViewHolder binds nothing from them.
        for (int i = 0; i < 10; i++) {
            bgData.add("");
        }

        idRvBg.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter adapter = new BaseQuickAdapter<String, RecyclerView.ViewHolder>(bgData) {

            @Override
            protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lauch, parent, false));
            }

            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @Nullable String item) {

            }
        };
        idRvBg.setAdapter(adapter);
        // Scrolling starts in the constructor. It is stopped on detach and starts again on attach.
        idRvBg.startAutoScrolling();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Safe to repeat after the constructor's start, because startAutoScrolling does nothing
        // while already running.
        idRvBg.startAutoScrolling();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending scroll task so that it does not keep reposting while the view is
        // detached.
        idRvBg.stopAutoScrolling();
    }
}
