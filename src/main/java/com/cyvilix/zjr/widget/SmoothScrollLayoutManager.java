/*
 * A LinearLayoutManager whose smoothScrollToPosition runs a LinearSmoothScroller with a custom,
 * slower speed and ignores negative target positions.
 */
package com.cyvilix.zjr.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

public class SmoothScrollLayoutManager extends LinearLayoutManager {

    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel: at 480 dpi this is 150 / 480 = 0.3125 ms, six times the
                // library default of 25 / dpi, so scrolls are slower.
                return 150f / displayMetrics.densityDpi;
            }
        };

        // Negative positions are dropped without scrolling.
        if (position >= 0) {
            linearSmoothScroller.setTargetPosition(position);
            startSmoothScroll(linearSmoothScroller);
        }
    }
}
