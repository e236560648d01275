// Stand-in for the ByteDance ad SDK's splash ad: its placeholder view closes on a tap or 3 s after it is taken.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class CSJSplashAd {
    private final View view;
    private SplashAdListener listener;

    CSJSplashAd(View view) {
        this.view = view;
        view.setOnClickListener(v -> close());
    }

    public interface SplashAdListener {
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        // Closes itself 3 s after the view is taken, always with close type 1.
        new Handler(Looper.getMainLooper()).postDelayed(this::close, 3000);
        return view;
    }

    private void close() {
        SplashAdListener l = listener;
        listener = null;
        if (l != null) l.onSplashAdClose(this, 1);
    }
}
