// Stand-in for the ByteDance ad SDK's constants: the ad orientation.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 1;
}
