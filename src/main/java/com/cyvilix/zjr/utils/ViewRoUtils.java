/*
 * Provides one static method, roView, that takes a view and a float and performs no work on them.
 */
package com.cyvilix.zjr.utils;

import android.view.View;

public class ViewRoUtils {
    public static void roView(View view, float fillet) {

    }
}
