// Stand-in for the ByteDance ad SDK's ad loader: each load answers on the main thread with one placeholder ad (a box with the word "广告"), or an error while the SDK is not started.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    private static final int NOT_STARTED = 4000;
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadFail(int code, String message);

        void onSplashRenderSuccess(CSJSplashAd ad);
    }

    /**
     * Banner and draw-feed loads give the same single placeholder view; the slot's code id and ad
     * count play no part.
     */
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressDrawFeedAd(slot, listener);
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        TTAdSdk.post(() -> {
            if (TTAdSdk.started) listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(adView(slot))));
            else listener.onError(NOT_STARTED, "sdk not started");
        });
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        TTAdSdk.post(() -> {
            if (TTAdSdk.started) listener.onFeedAdLoad(Collections.singletonList(new TTFeedAd(adView(slot))));
            else listener.onError(NOT_STARTED, "sdk not started");
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        TTAdSdk.post(() -> {
            if (TTAdSdk.started) listener.onRewardVideoAdLoad(new TTRewardVideoAd());
            else listener.onError(NOT_STARTED, "sdk not started");
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        TTAdSdk.post(() -> {
            if (TTAdSdk.started) listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
            else listener.onError(NOT_STARTED, "sdk not started");
        });
    }

    /**
     * timeoutMs is ignored; the answer always comes on the next main-thread turn.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
        TTAdSdk.post(() -> {
            if (TTAdSdk.started) listener.onSplashRenderSuccess(new CSJSplashAd(adView(slot)));
            else listener.onSplashLoadFail(NOT_STARTED, "sdk not started");
        });
    }

    private View adView(AdSlot slot) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextSize(24);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFFFF8A3D);
        // Express dp wins, times display density (100 dp at density 3 gives 300 px), then image
        // px, else fill the parent.
        int height = slot.expressHeightDp > 0
                ? (int) (slot.expressHeightDp * context.getResources().getDisplayMetrics().density)
                : slot.imageHeightPx > 0 ? slot.imageHeightPx : ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }
}
