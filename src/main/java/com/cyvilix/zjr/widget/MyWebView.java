package com.cyvilix.zjr.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.WebView;

public class MyWebView extends WebView{

    public MyWebView(Context context) {
        super(context, null);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Targets the grandparent, so this view must sit two levels inside the scrolling
                // container. On down, the container may not intercept.
                getParent().getParent().requestDisallowInterceptTouchEvent(true);
                break;  //记得加break，不然就会调用下面那个分支里的内容了。
            case MotionEvent.ACTION_MOVE:
                // While moving, the container may intercept only once the page is at its top or
                // bottom edge.
                getParent().getParent().requestDisallowInterceptTouchEvent(!isTop() && !isBottom());
                break;
            case MotionEvent.ACTION_UP:
                // On lift, the container may intercept again.
                getParent().getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onTouchEvent(event);
    }
    /**
     * check if h5 web view at bottom
     *
     */
    private boolean isBottom() {
        // Content height times scale gives scrolled pixels. For example, 1000 × 2 = 2000 equals
        // scrollY 1200 plus height 800, which counts as the bottom.
        float f1 = getContentHeight() * getScale();
        float f2 = getMeasuredHeight();
        float f3 = getScrollY() + getHeight();
        Log.d("MyWebView",  f1 + ", " + f2 + ", "+getHeight() +  ", "+getScrollY());
        // Match within one pixel, since scroll positions are whole pixels while the scaled
        // content height may be fractional.
        return Math.abs(f1 - f3) < 1;
    }

    /**
     * check if h5 web view at top
     *
     */
    private boolean isTop() {
        return getScrollY() == 0;
    }


}
