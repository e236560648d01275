/*
 * A StandardGSYVideoPlayer that keeps the base player's behaviour and only swaps in the
 * video_layout_standard_my layout. Each constructor passes its arguments straight to the base
 * class.
 */
package com.lb.project.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.lb.project.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class MyStandardGSYVideoPlayer extends StandardGSYVideoPlayer {
    public MyStandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MyStandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public MyStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The base player inflates the layout given by this id, so it must hold the views the base
     * looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.video_layout_standard_my;
    }

}
