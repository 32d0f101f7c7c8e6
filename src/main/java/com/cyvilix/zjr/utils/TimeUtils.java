package com.cyvilix.zjr.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for the forum's second-based timestamps and for millisecond times.
 */
public class TimeUtils {

    /**
     * Formats a time given as seconds since the epoch in a String (the forum's dateline). An empty
     * or non-numeric value gives "".
     */
    public static String getDateToString(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            return date2String(Long.parseLong(time.trim()) * 1000L, pattern);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public static String date2String(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
