// Stand-in for the drama-content SDK's drama-card params; the stand-in card ignores them.
package com.bytedance.sdk.dp;

public class DPWidgetDramaCardParams {
    public interface ClickListener {
        void onClick();
    }

    public static DPWidgetDramaCardParams obtain() {
        return new DPWidgetDramaCardParams();
    }

    public DPWidgetDramaCardParams width(int width) {
        return this;
    }

    public DPWidgetDramaCardParams hideSoundButton(boolean hide) {
        return this;
    }

    public DPWidgetDramaCardParams hideReplayButton(boolean hide) {
        return this;
    }

    public DPWidgetDramaCardParams muteDefault(boolean mute) {
        return this;
    }

    public DPWidgetDramaCardParams looping(boolean looping) {
        return this;
    }

    public DPWidgetDramaCardParams autoPlay(boolean autoPlay) {
        return this;
    }

    /**
     * The listener is dropped, so onClick is never called here; the other options are ignored too.
     */
    public DPWidgetDramaCardParams clickListener(ClickListener listener) {
        return this;
    }
}
