package com.cyvilix.zjr.ui.chat.util;

import com.cyvilix.zjr.utils.TimeUtils;

import java.util.Calendar;

/**
 * Time labels for chat rows and list items. Both methods take a time stamp in seconds, as
 * TIMMessage.timestamp() and the callers' millis / 1000 give it.
 */
public class TimeUtil {

    private TimeUtil() {
    }

    /**
     * Time over a chat message: "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd HH:mm" earlier this
     * year, "yyyy-MM-dd HH:mm" before that.
     */
    public static String getChatTimeStr(long timeStamp) {
        Calendar time = calendar(timeStamp);
        Calendar now = Calendar.getInstance();
        int days = daysBetween(time, now);
        if (days == 0) {
            return format("HH:mm", time);
        } else if (days == 1) {
            return "昨天 " + format("HH:mm", time);
        } else if (time.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            return format("MM-dd HH:mm", time);
        }
        return format("yyyy-MM-dd HH:mm", time);
    }

    /**
     * Age of a post or request: "刚刚" under a minute, "N分钟前" under an hour, "N小时前" today,
     * "昨天" yesterday, otherwise the date "yyyy-MM-dd".
     */
    public static String getTimeStr(long timeStamp) {
        Calendar time = calendar(timeStamp);
        Calendar now = Calendar.getInstance();
        long seconds = (now.getTimeInMillis() - time.getTimeInMillis()) / 1000;
        int days = daysBetween(time, now);
        if (days == 0 && seconds >= 0) {
            if (seconds < 60) {
                return "刚刚";
            } else if (seconds < 60 * 60) {
                return seconds / 60 + "分钟前";
            }
            return seconds / (60 * 60) + "小时前";
        } else if (days == 1) {
            return "昨天";
        }
        return format("yyyy-MM-dd", time);
    }

    private static Calendar calendar(long timeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp * 1000);
        return calendar;
    }

    /**
     * Whole calendar days from time to now (0 the same day, 1 the day before); negative for a time
     * after today.
     */
    private static int daysBetween(Calendar time, Calendar now) {
        Calendar a = (Calendar) time.clone();
        Calendar b = (Calendar) now.clone();
        for (Calendar c : new Calendar[]{a, b}) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        return (int) Math.round((b.getTimeInMillis() - a.getTimeInMillis()) / (24d * 60 * 60 * 1000));
    }

    private static String format(String pattern, Calendar time) {
        return TimeUtils.date2String(time.getTimeInMillis(), pattern);
    }
}
