// Stand-in for the ByteDance ad SDK's TTAdManager: makes the ad loader.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
