package com.cyvilix.zjr.widget.gift;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

import com.cyvilix.zjr.R;

import java.util.LinkedList;

/**
 * The live room's gift banners: at most MAX_ROWS show at once, one per sender and gift. A gift put
 * while the same sender's same gift is showing adds to that banner's count; otherwise it gets a
 * new banner, or waits in a queue while every row is taken. A banner leaves (out animation) once
 * getTheGiftStay() ms have passed since its last update, and the next queued gift takes its row.
 * The adapter fills and animates the banner views (layout widget_reward_gift_item). The layout
 * stamps each shown gift's latest refresh time itself, on the SystemClock.uptimeMillis clock.
 */
public class RewardLayout<T extends BaseGiftBean> extends LinearLayout {

    public interface GiftAdapter<T> {
        /**
         * Fills a new banner view for the gift.
         */
        View onInit(View view, T bean);

        /**
         * Updates a showing banner: bean is the shown gift, carrying the newly sent size.
         */
        View onUpdate(View view, T bean);

        /**
         * Starts a new banner's entry animation.
         */
        void addAnim(View view);

        AnimationSet outAnim();

        /**
         * True when both are the same sender's same gift.
         */
        boolean checkUnique(T a, T b);

        /**
         * A copy of the put gift for the banner to keep.
         */
        T generateBean(T bean);
    }

    public static final int MAX_ROWS = 2;
    private static final long TICK_MILLIS = 300;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final LinkedList<T> mQueue = new LinkedList<>();
    private GiftAdapter<T> mAdapter;
    private boolean mRunning = true;
    private boolean mTicking;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mTicking = false;
            removeExpired();
            showQueued();
            scheduleTick();
        }
    };

    public RewardLayout(Context context) {
        this(context, null);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setGiftAdapter(GiftAdapter<T> adapter) {
        mAdapter = adapter;
    }

    public void put(T bean) {
        if (mAdapter == null || bean == null || mergeIntoShown(bean)) {
            return;
        }
        mQueue.add(bean);
        showQueued();
        scheduleTick();
    }

    public void onPause() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
        mTicking = false;
    }

    public void onResume() {
        mRunning = true;
        scheduleTick();
    }

    public void onDestroy() {
        onPause();
        mQueue.clear();
        removeAllViews();
    }

    @SuppressWarnings("unchecked")
    private T shownBean(View view) {
        Object tag = view.getTag();
        return tag instanceof BaseGiftBean ? (T) tag : null;
    }

    private boolean isLeaving(View view) {
        return view.getTag(R.id.widget_reward_leaving) != null;
    }

    private void showQueued() {
        while (mRunning && rowsInUse() < MAX_ROWS && !mQueue.isEmpty()) {
            T bean = mQueue.poll();
            // A gift queued behind one that is now showing joins that banner.
            if (mergeIntoShown(bean)) {
                continue;
            }
            T shown = mAdapter.generateBean(bean);
            if (shown == null) {
                continue;
            }
            View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_reward_gift_item, this, false);
            mAdapter.onInit(view, shown);
            shown.setTheLatestRefreshTime(SystemClock.uptimeMillis());
            view.setTag(shown);
            addView(view);
            mAdapter.addAnim(view);
        }
    }

    /**
     * Adds the gift to the showing banner of the same sender and gift, if there is one.
     */
    private boolean mergeIntoShown(T bean) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            T shown = shownBean(view);
            if (shown != null && !isLeaving(view) && mAdapter.checkUnique(bean, shown)) {
                shown.setTheSendGiftSize(bean.getTheSendGiftSize());
                mAdapter.onUpdate(view, shown);
                shown.setTheLatestRefreshTime(SystemClock.uptimeMillis());
                view.setTag(shown);
                return true;
            }
        }
        return false;
    }

    private int rowsInUse() {
        int rows = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (!isLeaving(getChildAt(i))) {
                rows++;
            }
        }
        return rows;
    }

    private void removeExpired() {
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < getChildCount(); i++) {
            final View view = getChildAt(i);
            T shown = shownBean(view);
            if (shown == null || isLeaving(view)) {
                continue;
            }
            if (now - shown.getTheLatestRefreshTime() >= shown.getTheGiftStay()) {
                view.setTag(R.id.widget_reward_leaving, Boolean.TRUE);
                AnimationSet out = mAdapter.outAnim();
                long duration = 0;
                if (out != null) {
                    view.startAnimation(out);
                    duration = out.getDuration();
                }
                // Removed after the animation's time, whether or not it was drawn.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.clearAnimation();
                        removeView(view);
                        showQueued();
                    }
                }, duration);
            }
        }
    }

    private void scheduleTick() {
        if (mRunning && !mTicking && (getChildCount() > 0 || !mQueue.isEmpty())) {
            mTicking = true;
            mHandler.postDelayed(mTick, TICK_MILLIS);
        }
    }
}
