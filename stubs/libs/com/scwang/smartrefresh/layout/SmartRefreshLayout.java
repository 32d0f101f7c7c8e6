// Stand-in for the SmartRefreshLayout library (1.x API), written from the app's callers.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Lays out its content children to fill it. Pulling the content down at its top starts a refresh,
 * pulling it up at its end starts a load-more; a spinner shows in the space uncovered until the
 * caller ends the state with finishRefresh / finishLoadMore.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private final int spinnerSpace;
    private final int spinnerSize;
    private final int touchSlop;
    private final ProgressBar header;
    private final ProgressBar footer;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private int state = IDLE;
    private float lastY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int dragDirection;
    private float offset;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        spinnerSpace = (int) (60 * density);
        spinnerSize = (int) (30 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new ProgressBar(context);
        footer = new ProgressBar(context);
        header.setVisibility(INVISIBLE);
        footer.setVisibility(INVISIBLE);
        addView(header);
        addView(footer);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /** Shows the header and calls the refresh listener, as if the user had pulled. */
    public void autoRefresh() {
        if (state == IDLE && enableRefresh) {
            startRefresh();
        }
    }

    @Override
    public void finishRefresh() {
        if (state == REFRESHING) {
            state = IDLE;
            animateOffsetTo(0);
        }
    }

    /**
     * The success flag is ignored in this stub, so a failed refresh ends the same way as a
     * successful one, unlike the library, which hands the flag on to its header so that it can
     * show a failed result.
     */
    public void finishRefresh(boolean success) {
        finishRefresh();
    }

    /** Ends the refresh after the given delay in milliseconds. */
    public void finishRefresh(int delayed) {
        postDelayed(this::finishRefresh, delayed);
    }

    @Override
    public void finishLoadMore() {
        if (state == LOADING) {
            state = IDLE;
            animateOffsetTo(0);
        }
    }

    /**
     * The success flag is ignored in this stub, so a failed load-more ends the same way as a
     * successful one, unlike the library, which hands the flag on to its footer so that it can
     * show a failed result.
     */
    public void finishLoadMore(boolean success) {
        finishLoadMore();
    }

    @Override
    public void finishLoadMore(int delayed) {
        postDelayed(this::finishLoadMore, delayed);
    }

    /** Ends whichever of refresh and load-more is running. */
    public void closeHeaderOrFooter() {
        state = IDLE;
        animateOffsetTo(0);
    }

    private void startRefresh() {
        state = REFRESHING;
        animateOffsetTo(spinnerSpace);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        state = LOADING;
        animateOffsetTo(-spinnerSpace);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private boolean isContent(View child) {
        return child != header && child != footer;
    }

    private void setOffset(float value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isContent(child)) {
                child.setTranslationY(value);
            }
        }
        header.setVisibility(value > 0 ? VISIBLE : INVISIBLE);
        footer.setVisibility(value < 0 ? VISIBLE : INVISIBLE);
    }

    private void animateOffsetTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target).setDuration(250);
        animator.addUpdateListener(a -> setOffset((Float) a.getAnimatedValue()));
        animator.start();
    }

    /** Whether the content, or any list inside it, can still scroll in that direction. */
    private boolean contentCanScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isContent(child) && canScroll(child, direction)) {
                return true;
            }
        }
        return false;
    }

    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Picks the drag direction once the finger has moved past the touch slop. */
    private boolean startDrag(float dy) {
        if (state != IDLE) {
            return false;
        }
        if (dy > touchSlop && enableRefresh && !contentCanScroll(-1)) {
            dragDirection = 1;
        } else if (dy < -touchSlop && enableLoadMore && !contentCanScroll(1)) {
            dragDirection = -1;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0 && startDrag(ev.getY() - lastY)) {
                    lastY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragDirection = 0;
                return state == IDLE && (enableRefresh || enableLoadMore);
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    if (startDrag(ev.getY() - lastY)) {
                        lastY = ev.getY();
                    }
                    return true;
                }
                // Half the finger's travel, at most twice the spinner space.
                float pulled = (ev.getY() - lastY) / 2;
                float limit = 2f * spinnerSpace;
                setOffset(dragDirection > 0 ? Math.min(limit, Math.max(0, pulled))
                        : Math.max(-limit, Math.min(0, pulled)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection > 0 && offset >= spinnerSpace) {
                    startRefresh();
                } else if (dragDirection < 0 && -offset >= spinnerSpace) {
                    startLoadMore();
                } else if (dragDirection != 0) {
                    animateOffsetTo(0);
                }
                dragDirection = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isContent(child) || child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
        int spinnerSpec = MeasureSpec.makeMeasureSpec(spinnerSize, MeasureSpec.EXACTLY);
        header.measure(spinnerSpec, spinnerSpec);
        footer.measure(spinnerSpec, spinnerSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isContent(child) || child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        int left = (width - spinnerSize) / 2;
        int gap = (spinnerSpace - spinnerSize) / 2;
        header.layout(left, gap, left + spinnerSize, gap + spinnerSize);
        footer.layout(left, height - gap - spinnerSize, left + spinnerSize, height - gap);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
