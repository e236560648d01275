// Stand-in for Alipay's PayTask (billing can't be had): every payment answers "user cancelled" (6001) unless a test sets nextResult.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Test hook only: the result of the next payV2 call, then cleared. */
    public static volatile Map<String, String> nextResult;

    public PayTask(Activity activity) {
    }

    /**
     * No payment runs here: it gives nextResult once, else resultStatus 6001.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = nextResult;
        nextResult = null;
        if (result != null) return result;
        result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
