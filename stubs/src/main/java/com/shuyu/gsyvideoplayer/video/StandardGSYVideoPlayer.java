// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: inflates the subclass layout and keeps URL, title and play state; no decoding.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lb.project.R;

public class StandardGSYVideoPlayer extends FrameLayout {
    private static final int NORMAL = 0, PLAYING = 2, PAUSE = 5;
    private int state = NORMAL;
    private String url;
    private int playPosition;
    private boolean releaseWhenLossAudio = true;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        // fullFlag is ignored here; in the library it marks the player as the full-screen copy.
        super(context);
        init();
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init();
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        if (getLayoutId() != 0) inflate(getContext(), getLayoutId(), this);
        // a tap on the video or on the start button plays or pauses it
        OnClickListener toggle = v -> {
            if (state == PLAYING) onVideoPause();
            else if (state == PAUSE) onVideoResume(false);
            else startPlayLogic();
        };
        setOnClickListener(toggle);
        View start = findViewById(R.id.start);
        if (start != null) start.setOnClickListener(toggle);
    }

    /** The start button shows while the video is not playing. */
    private void setState(int state) {
        this.state = state;
        View start = findViewById(R.id.start);
        if (start != null) start.setVisibility(state == PLAYING ? INVISIBLE : VISIBLE);
    }

    public int getLayoutId() {
        return 0;
    }

    public TextView getTitleTextView() {
        return findViewById(R.id.title);
    }

    public View getBackButton() {
        return findViewById(R.id.back);
    }

    /**
     * cacheWithPlay is ignored here, while the library caches the stream as it plays when the flag
     * is true.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        setState(NORMAL);
        TextView titleView = getTitleTextView();
        if (titleView != null) titleView.setText(title);
        return true;
    }

    /** Plays the URL given to setUp; without one the player stays stopped. */
    public void startPlayLogic() {
        if (!TextUtils.isEmpty(url)) setState(PLAYING);
    }

    public void onVideoPause() {
        if (state == PLAYING) setState(PAUSE);
    }

    /**
     * seek is ignored here; the library seeks back to the paused position when it is true.
     */
    public void onVideoResume(boolean seek) {
        if (state == PAUSE) setState(PLAYING);
    }

    public void release() {
        setState(NORMAL);
    }

    public boolean isInPlayingState() {
        return state != NORMAL;
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public boolean isReleaseWhenLossAudio() {
        return releaseWhenLossAudio;
    }

    /** Kept as set; there is no audio focus to lose here. */
    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        this.releaseWhenLossAudio = releaseWhenLossAudio;
    }
}
