package com.cyvilix.zjr.utils.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * Number and text formatting for display.
 */
public class StringUtil {

    private static final Pattern WEB_URL = Pattern.compile("^https?://[^\\s/$.?#][^\\s]*$", Pattern.CASE_INSENSITIVE);

    /**
     * Money: at most two decimals, rounded half up, without trailing zeros and without grouping,
     * so the result parses back with Double.parseDouble. 12 gives "12", 31.5 gives "31.5",
     * 0.125 gives "0.13".
     */
    public static String mString(double v) {
        BigDecimal value = BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        if (value.signum() == 0) {
            return "0";
        }
        return value.toPlainString();
    }

    /**
     * Counts: below 10000 as mString gives them; from 10000 up in units of 万 with one decimal,
     * e.g. 12345 gives "1.2万" and 20000 gives "2万".
     */
    public static String wanString(double v) {
        if (Math.abs(v) < 10000) {
            return mString(v);
        }
        BigDecimal wan = BigDecimal.valueOf(v).divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN)
                .stripTrailingZeros();
        return wan.toPlainString() + "万";
    }

    /**
     * True for an absolute http or https link that can be opened in a browser.
     */
    public static boolean isTopURL(String url) {
        return !TextUtils.isEmpty(url) && WEB_URL.matcher(url.trim()).matches();
    }

    /**
     * Strips script and style blocks and every HTML tag, then decodes the common entities and
     * trims. A null text gives "".
     */
    public static String delHTMLTag(String html) {
        if (html == null) {
            return "";
        }
        String text = html.replaceAll("(?is)<script[^>]*?>.*?</script>", "")
                .replaceAll("(?is)<style[^>]*?>.*?</style>", "")
                .replaceAll("(?i)<br\\s*/?>", "\n")
                .replaceAll("<[^>]+>", "");
        text = text.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&amp;", "&");
        return text.trim();
    }
}
