/*
 * Keeps the first child of the activity's content frame sized to the visible window area.
 * assistActivity registers a global-layout listener on that child. On each layout pass the
 * listener compares the visible frame with the root view height, then either pins the child's
 * height or restores MATCH_PARENT and requests layout. The last handled visible height is stored
 * so that later passes with the same height do nothing.
 */
package com.cyvilix.zjr.utils.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Makes adjustResize work on full-screen or translucent activities: the content view's height
 * follows the visible frame, so the soft keyboard no longer covers it.
 */
public class SoftHideKeyBoardUtil {

    public static void assistActivity(Activity act) {
        new SoftHideKeyBoardUtil(act);
    }

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams mParams;
    private int mUsableHeightPrevious;

    private SoftHideKeyBoardUtil(Activity act) {
        FrameLayout content = act.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        // With no child there is nothing to resize, so no listener is registered and mParams stays
        // null.
        if (mChildOfContent == null) {
            mParams = null;
            return;
        }
        mParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        // Skipping an unchanged height stops the requestLayout below from setting off the same
        // resize on every following layout pass.
        if (usableHeightNow == mUsableHeightPrevious || usableHeightNow <= 0) {
            return;
        }
        int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
        int heightDifference = usableHeightSansKeyboard - usableHeightNow;
        // A gap of more than a quarter of the root height counts as the keyboard. With a 1920 px
        // root and a 1000 px visible frame the gap is 920, which is more than 480, so the height
        // becomes 1920 - 920 = 1000, the visible height.
        if (heightDifference > usableHeightSansKeyboard / 4) {
            // 键盘弹出
            mParams.height = usableHeightSansKeyboard - heightDifference;
        } else {
            // 键盘收起
            mParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        }
        mChildOfContent.requestLayout();
        mUsableHeightPrevious = usableHeightNow;
    }
}
