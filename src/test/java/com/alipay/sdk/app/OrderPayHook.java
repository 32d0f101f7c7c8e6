package com.alipay.sdk.app;

/** For the order tests: the next Alipay payment answers paid ("9000"). */
public final class OrderPayHook {
    private OrderPayHook() {
    }

    public static void nextPaid() {
        PayTask.answerNextForTest("9000");
    }
}
