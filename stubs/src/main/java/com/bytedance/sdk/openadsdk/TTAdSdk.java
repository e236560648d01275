// Stand-in for the ByteDance ad SDK's entry point: init keeps the config, start answers success on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    private static TTAdConfig config;
    static boolean started;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        post(() -> {
            if (config == null) {
                callback.fail(4000, "not initialized");
                return;
            }
            started = true;
            callback.success();
        });
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
