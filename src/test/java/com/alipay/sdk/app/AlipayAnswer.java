package com.alipay.sdk.app;

/** Lets a test make the Alipay stand-in answer its next payment as paid. */
public final class AlipayAnswer {
    private AlipayAnswer() {
    }

    public static void paidNext() {
        PayTask.answerNextForTest("9000");
    }
}
