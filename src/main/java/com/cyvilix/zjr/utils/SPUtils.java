package com.cyvilix.zjr.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings store: one SharedPreferences file for every key (the user JSON, IM
 * signature, city, per-room records, the first-launch flag).
 */
public class SPUtils {

    private static final String FILE_NAME = "zjr_sp";
    private static final String KEY_FIRST_LAUNCH = "first_launch";

    private static SharedPreferences sp(Context ctx) {
        return ctx.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns "" when the key is absent.
     */
    public static String getString(Context ctx, String key) {
        return sp(ctx).getString(key, "");
    }

    public static void put(Context ctx, String key, String value) {
        sp(ctx).edit().putString(key, value).apply();
    }

    /**
     * True until setFirstLaunch(ctx, false) has been stored.
     */
    public static boolean isFirstLaunch(Context ctx) {
        return sp(ctx).getBoolean(KEY_FIRST_LAUNCH, true);
    }

    public static void setFirstLaunch(Context ctx, boolean first) {
        sp(ctx).edit().putBoolean(KEY_FIRST_LAUNCH, first).apply();
    }
}
