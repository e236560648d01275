// Stand-in for the ByteDance ad SDK's rewarded video: shown, it reports show, a valid reward and close on the main thread.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onAdClose();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener l = listener;
        if (l == null) return;
        // Reward and close follow show at once here; in the SDK they wait on the viewer.
        TTAdSdk.post(() -> {
            l.onAdShow();
            l.onRewardArrived(true, 0, new Bundle());
            l.onAdClose();
        });
    }
}
