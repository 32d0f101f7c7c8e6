package com.cyvilix.zjr.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.blankj.utilcode.util.ScreenUtils;

public class SideViewPager extends ViewPager {

    private int startX, startOX;

    /**
     * The distance in pixels from either screen edge within which a touch must start.
     */
    private int criticalValue = 200;

    public SideViewPager(Context context) {
        this(context, null);
    }

    public SideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        return super. dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) event.getX();
                startOX = startX;
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                startOX = (int) event.getX();
                break;
        }
        // Intercepts only when the down was within 200 px of the left or right edge and the
        // current position lies more than 100 px away. startOX is reset on ACTION_DOWN and
        // follows ACTION_MOVE and ACTION_UP.
        return (startX < criticalValue || startX > ScreenUtils.getScreenWidth() - criticalValue) & (Math.abs(startOX - startX) > 100) ? true : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) event.getX();
                startOX = startX;
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                startOX = (int) event.getX();
                break;
        }

        // A down always goes to ViewPager; after that the same edge and distance test decides
        // whether ViewPager handles the event; otherwise it reports unhandled.
        return (event.getAction() == MotionEvent.ACTION_DOWN || (startX < criticalValue || startX > ScreenUtils.getScreenWidth() - criticalValue) & (Math.abs(startOX - startX) > 100)) ? super.onTouchEvent(event) : false;
    }
}
