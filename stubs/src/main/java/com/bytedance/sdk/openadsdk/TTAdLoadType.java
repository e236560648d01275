// Stand-in for the ByteDance ad SDK's load type (preload or not); the stand-in loads the same either way.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
