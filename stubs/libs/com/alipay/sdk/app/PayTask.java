// Stand-in for the Alipay SDK's PayTask, which is not served. It never takes money and never
// reports paid: every payV2 call answers resultStatus "6001" (the user cancelled), so every
// Alipay payment ends unpaid.
//
// Test hook: answerNextForTest(String) is package-private, so only code in package
// com.alipay.sdk.app can reach it, i.e. a helper placed among the tests (src/test/java). It makes
// the next payV2 call, and only that one, answer the given status (e.g. "9000", paid). No code
// under src/main or stubs/libs calls it.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays a signed order string. Call payV2 off the main thread, as with the real SDK.
 */
public class PayTask {

    static final String STATUS_CANCELLED = "6001";

    private static String sNextStatus;

    /**
     * The real task shows its pages over this activity; the stand-in shows nothing.
     */
    public PayTask(Activity activity) {
    }

    /**
     * Answers a result map with "resultStatus", "result" and "memo". Unpaid ("6001") unless a test
     * has set the next answer.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status;
        synchronized (PayTask.class) {
            status = sNextStatus != null ? sNextStatus : STATUS_CANCELLED;
            sNextStatus = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", STATUS_CANCELLED.equals(status) ? "用户中途取消" : "");
        return result;
    }

    /**
     * For tests only (see the note at the top): the next payV2 answers resultStatus.
     */
    static void answerNextForTest(String resultStatus) {
        synchronized (PayTask.class) {
            sNextStatus = resultStatus;
        }
    }
}
