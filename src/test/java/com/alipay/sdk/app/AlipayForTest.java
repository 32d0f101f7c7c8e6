package com.alipay.sdk.app;

/** Reaches the Alipay stand-in's test hook from the shop tests. */
public final class AlipayForTest {
    private AlipayForTest() {
    }

    /** The next Alipay payment answers paid (9000), as if the user had paid in Alipay. */
    public static void payNext() {
        PayTask.answerNextForTest("9000");
    }
}
