/*
 * Hides or shows the soft keyboard through InputMethodManager, and reports when it opens or closes
 * on an activity. It does this by comparing the visible window frame with the root height after
 * each global layout. Each registered listener gets its own Watcher attached to the activity's
 * content view, stored in a static map keyed by that listener. A watcher stays attached and mapped
 * until it is removed.
 */
package com.cyvilix.zjr.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Soft keyboard helpers: hide or show it for a view, and report when it opens or closes on an
 * activity (watched through the content view's global layout).
 */
public class KeyboardUtils {

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    /**
     * Keyboard counts as open when the visible frame is smaller than the root by more than this
     * share of the root height.
     */
    private static final float KEYBOARD_MIN_RATIO = 0.15f;

    private static final Map<SoftKeyboardToggleListener, Watcher> sListeners = new HashMap<>();

    public static void hideKeyBoard(Context ctx, View view) {
        if (ctx == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyBoard(Context ctx, View view) {
        if (ctx == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Focus is requested first because showSoftInput works on the view that holds input
            // focus.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void addKeyboardToggleListener(Activity act, SoftKeyboardToggleListener l) {
        // Adding a listener that is already registered first detaches its old watcher, so one
        // listener never gets two reports for the same change.
        removeKeyboardToggleListener(l);
        sListeners.put(l, new Watcher(act, l));
    }

    public static void removeAllKeyboardToggleListeners() {
        for (Watcher watcher : sListeners.values()) {
            watcher.remove();
        }
        sListeners.clear();
    }

    private static void removeKeyboardToggleListener(SoftKeyboardToggleListener l) {
        Watcher watcher = sListeners.remove(l);
        if (watcher != null) {
            watcher.remove();
        }
    }

    private static class Watcher implements ViewTreeObserver.OnGlobalLayoutListener {
        private final View mRoot;
        private final SoftKeyboardToggleListener mListener;
        /**
         * Null until the first layout, which only records the starting state without a callback.
         */
        private Boolean mVisible;

        Watcher(Activity act, SoftKeyboardToggleListener listener) {
            mListener = listener;
            mRoot = act.findViewById(android.R.id.content);
            mRoot.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

        @Override
        public void onGlobalLayout() {
            Rect frame = new Rect();
            mRoot.getWindowVisibleDisplayFrame(frame);
            int rootHeight = mRoot.getRootView().getHeight();
            // For example, with a root height of 2000 px the threshold is 300. A frame of 1200 px
            // leaves a gap of 800 and counts as open, while 1900 px (gap 100) counts as closed. A
            // zero height before layout counts as closed.
            boolean visible = rootHeight > 0
                    && rootHeight - frame.height() > rootHeight * KEYBOARD_MIN_RATIO;
            // Only changes are reported; the first layout just records the state.
            if (mVisible != null && mVisible != visible) {
                mListener.onToggleSoftKeyboard(visible);
            }
            mVisible = visible;
        }

        void remove() {
            // Removal needs the same Watcher instance that was added, which is why the map keeps
            // it.
            mRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
