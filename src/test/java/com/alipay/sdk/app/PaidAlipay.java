package com.alipay.sdk.app;

/** Lets a test make the Alipay stand-in's next payment answer paid (only a test may). */
public final class PaidAlipay {
    private PaidAlipay() {
    }

    public static void payNext() {
        PayTask.answerNextForTest("9000");
    }

    /** Forgets a paid answer set but not used, so the next test's payments answer unpaid again. */
    public static void reset() {
        PayTask.answerNextForTest(null);
    }
}
