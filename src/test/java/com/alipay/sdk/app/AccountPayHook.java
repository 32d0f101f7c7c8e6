package com.alipay.sdk.app;

/** Lets the account tests make the Alipay stand-in's next payment answer paid. */
public final class AccountPayHook {
    private AccountPayHook() {
    }

    public static void payNext() {
        PayTask.answerNextForTest("9000");
    }
}
