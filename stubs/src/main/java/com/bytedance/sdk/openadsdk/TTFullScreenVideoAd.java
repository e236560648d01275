// Stand-in for the ByteDance ad SDK's full-screen (interstitial) video: shown, it reports show and close on the main thread.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdClose();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        FullScreenVideoAdInteractionListener l = listener;
        if (l == null) return;
        // Close follows show at once here; in the SDK it waits for the user to close the ad.
        TTAdSdk.post(() -> {
            l.onAdShow();
            l.onAdClose();
        });
    }
}
