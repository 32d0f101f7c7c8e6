/*
 * Sets a view's layout height, creating params with match-parent width if the view has none yet;
 * setLayoutParams runs in both cases so the new height is applied.
 */
package com.cyvilix.zjr.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Changes a view's layout height.
 */
public class GetViewHeightUtils {

    public static void changeViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
