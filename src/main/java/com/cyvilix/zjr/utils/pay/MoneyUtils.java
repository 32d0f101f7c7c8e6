package com.cyvilix.zjr.utils.pay;

import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Shows an amount in yuan with two decimals, e.g. 12.5 as "¥12.50".
 */
public class MoneyUtils {

    /**
     * withSymbol false leaves out the "¥", for labels that already end with one.
     */
    public static void showRMB(boolean withSymbol, TextView tv, double amount) {
        String money = BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
        tv.setText(withSymbol ? "¥" + money : money);
    }

    public static void showRMB(TextView tv, double amount) {
        showRMB(true, tv, amount);
    }
}
