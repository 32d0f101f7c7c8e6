package com.cyvilix.zjr.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * Countdowns: the time left to pay an order, and the resend delay of the SMS code button.
 */
public class CodeTimeUtils {

    public interface PayOrderTimeListener {
        void payField();
    }

    /**
     * An unpaid order may be paid within 30 minutes of its creation.
     */
    public static final long PAY_WINDOW_MILLIS = 30 * 60 * 1000L;

    private static final long CODE_WAIT_MILLIS = 60 * 1000L;

    private static CountDownTimer sPayTimer;

    /**
     * Shows the time left to pay in tv ("剩余支付时间 mm:ss") and calls l.payField() when the window
     * has passed, at once if it already has. Starting a new countdown cancels the previous one.
     */
    public static void payOrderTime(final TextView tv, long createTimeMillis, final PayOrderTimeListener l) {
        cancelTimer();
        long left = createTimeMillis + PAY_WINDOW_MILLIS - System.currentTimeMillis();
        if (left <= 0) {
            l.payField();
            return;
        }
        tv.setText(payText(left));
        sPayTimer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv.setText(payText(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                sPayTimer = null;
                l.payField();
            }
        }.start();
    }

    public static void cancelTimer() {
        if (sPayTimer != null) {
            sPayTimer.cancel();
            sPayTimer = null;
        }
    }

    private static String payText(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.getDefault(), "剩余支付时间 %02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Disables the button for 60 seconds, showing the seconds left, then enables it again as
     * "重新获取".
     */
    public static void countDowns(final TextView btn) {
        btn.setEnabled(false);
        btn.setText((CODE_WAIT_MILLIS / 1000) + "s");
        new CountDownTimer(CODE_WAIT_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btn.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                btn.setEnabled(true);
                btn.setText("重新获取");
            }
        }.start();
    }
}
