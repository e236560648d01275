// Stand-in for ByteDance AppLog (analytics): records nothing.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    public static void setEncryptAndCompress(boolean enabled) {
    }

    /**
     * Does nothing here, unlike the real AppLog, which starts event collection.
     */
    public static void init(Context context, InitConfig config) {
    }
}
