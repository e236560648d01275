// Stand-in for the drama-content SDK's drama-detail params: drama id, starting episode and config.
package com.bytedance.sdk.dp;

public class DPWidgetDramaDetailParams {
    long id;
    int index;
    DPDramaDetailConfig config;

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams id(long id) {
        this.id = id;
        return this;
    }

    public DPWidgetDramaDetailParams index(int index) {
        this.index = index;
        return this;
    }

    public DPWidgetDramaDetailParams detailConfig(DPDramaDetailConfig config) {
        this.config = config;
        return this;
    }
}
