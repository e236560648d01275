/*
 * A StandardGSYVideoPlayer that uses the video_layout_standard_red layout and wires its back view
 * to finish the host Activity. Each constructor calls init only after super, because the layout
 * that holds the back view is set up by the base constructor.
 */
package com.lb.project.weight;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.lb.project.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class RedStandardGSYVideoPlayer extends StandardGSYVideoPlayer {
    public RedStandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        init();
    }

    public RedStandardGSYVideoPlayer(Context context) {
        super(context);
        init();
    }

    public RedStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * If the view's context is not an Activity, tapping back does nothing.
     */
    private void init() {
        findViewById(R.id.back).setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_standard_red;
    }

}
