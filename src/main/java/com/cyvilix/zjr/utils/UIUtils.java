package com.cyvilix.zjr.utils;

import android.content.Context;

import com.cyvilix.zjr.app.App;

/**
 * Application context and a toast that may be shown from any thread.
 */
public class UIUtils {

    public static Context getContext() {
        return App.getContext();
    }

    public static void showToastSafe(String msg) {
        ToastUtils.showToast(msg);
    }
}
