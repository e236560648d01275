/*
 * A RecyclerView that scrolls itself downward by 2 pixels per step and takes in every touch event.
 * startAutoScrolling posts an AutoPollTask, which scrolls and then reposts itself on the next
 * animation frame for as long as the running and canRun flags are both true. stopAutoScrolling
 * clears running and removes the pending task, which ends that loop. The task holds the view only
 * through a weak reference.
 */
package com.lb.project.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * RecyclerView自动轮播
 */
public class AutoRecyclerView extends RecyclerView {
    /**
     * Delay in milliseconds before each step, both for the first post and for every repost.
     */
    private static final long TIME_AUTO_POLL = 1L;

    /**
     * One task instance per view, so removeCallbacks in stop() can find and remove whatever post
     * is pending.
     */
    private final AutoPollTask autoPollTask;
    private boolean running;
    private boolean canRun;

    public AutoRecyclerView(Context context) {
        super(context);
        autoPollTask = new AutoPollTask(this);
    }

    public AutoRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        autoPollTask = new AutoPollTask(this);
    }

    public AutoRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        autoPollTask = new AutoPollTask(this);
    }


    /**
     * Stops any chain that is already posted first, so that no more than one chain is left
     * pending.
     */
    private void start() {
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    private void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    /**
     * Returns early while running, so calling it from both a constructor and an attach callback
     * posts only one chain.
     */
    public void startAutoScrolling() {
        if (running)
            return;
        start();
    }

    public void stopAutoScrolling() {
        stop();
    }

    public boolean isAutoScrolling() {
        return running;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returns true without calling super, so no touch reaches the children or the scrolling
        // logic: taps and drags on the list do nothing.
        return true;
    }


    private static class AutoPollTask implements Runnable {
        private final WeakReference<AutoRecyclerView> mReference;

        //使用弱引用避免View泄露
        public AutoPollTask(AutoRecyclerView reference) {
            this.mReference = new WeakReference<>(reference);
        }

        @Override
        public void run() {
            AutoRecyclerView recyclerView = mReference.get();
            // The chain ends when the view has been collected or when running was cleared by
            // stop().
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                // 每次调用scrollBy()时，recyclerView将重新计算被显示的视图
                recyclerView.scrollBy(0, 2); // x轴不滚动，y轴滚动2个像素
                // 在动画下一帧运行时再次调用run(), 从而达到循环的效果
                recyclerView.postOnAnimationDelayed(recyclerView.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }

}
