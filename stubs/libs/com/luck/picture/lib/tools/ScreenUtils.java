// Stand-in for the PictureSelector library (2.x API), written from the app's callers.
package com.luck.picture.lib.tools;

import android.content.Context;

/** Screen sizes. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** The screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
