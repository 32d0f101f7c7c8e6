package com.cyvilix.zjr.ui.chat.util;

import com.blankj.utilcode.util.AppUtils;

/**
 * Tells PushUtil whether the app is in front, so a new chat message is only put in the
 * notification bar while the user is elsewhere. The app's activities are tracked by utilcode,
 * which App starts with Utils.init.
 */
public class Foreground {
    private static final Foreground INSTANCE = new Foreground();

    private Foreground() {
    }

    public static Foreground get() {
        return INSTANCE;
    }

    /**
     * True while one of the app's screens is visible.
     */
    public boolean isForeground() {
        return AppUtils.isAppForeground();
    }
}
