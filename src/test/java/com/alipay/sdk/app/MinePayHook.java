package com.alipay.sdk.app;

/** Lets the mine tests make the Alipay stand-in's next payment answer paid. */
public final class MinePayHook {
    private MinePayHook() {
    }

    public static void payNext() {
        PayTask.answerNextForTest("9000");
    }
}
