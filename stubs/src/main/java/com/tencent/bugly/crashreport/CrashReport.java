// Stand-in for Bugly's CrashReport (the real SDK uploads to outside servers, which can't be reached here): reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
