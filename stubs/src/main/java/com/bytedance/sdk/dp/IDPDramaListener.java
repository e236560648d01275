// Stand-in for the drama-content SDK's drama-detail listener: hooks on episode change, play, block and unlock.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDramaListener {
    public interface Callback {
        void onDramaRewardArrived();
    }

    public void onDPPageChange(int index, Map<String, Object> map) {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> map) {
        return false;
    }

    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> map) {
    }
}
