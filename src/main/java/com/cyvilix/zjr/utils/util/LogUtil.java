package com.cyvilix.zjr.utils.util;

import android.util.Log;

/**
 * Debug logging under one tag.
 */
public class LogUtil {

    private static final String TAG = "zjr";

    public static void d(String msg) {
        Log.d(TAG, msg == null ? "null" : msg);
    }
}
