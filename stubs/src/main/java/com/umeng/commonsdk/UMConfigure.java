// Stand-in for Umeng's UMConfigure (its classes fail bytecode verification on the JVM): records nothing and has no OAID to report.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public interface OnGetOaidListener {
        void onGetOaid(String oaid);
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    /**
     * The listener is never called here, unlike Umeng's SDK.
     */
    public static void getOaid(Context context, OnGetOaidListener listener) {
    }
}
