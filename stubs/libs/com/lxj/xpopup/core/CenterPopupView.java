// Stand-in for the XPopup library, written from the app's callers.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A popup shown in the middle of the activity, over a dimmed screen. On the first show() it
 * inflates {@link #getImplLayoutId()} and then calls {@link #onCreate()}, where a subclass finds
 * its views. A tap on the dimmed part or the back key dismisses it, unless the builder said not to.
 */
public class CenterPopupView extends FrameLayout {
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;
    private View implView;

    public CenterPopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    /** The layout of the popup's body. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the body is inflated. */
    protected void onCreate() {
    }

    /** The builder's choices: whether the back key and a tap outside the body dismiss it. */
    public void setDismissRules(boolean onBackPressed, boolean onTouchOutside) {
        dismissOnBackPressed = onBackPressed;
        dismissOnTouchOutside = onTouchOutside;
    }

    /** Adds the popup over the activity's content. */
    public CenterPopupView show() {
        if (getParent() != null) {
            return this;
        }
        if (implView == null) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            LayoutParams params = (LayoutParams) implView.getLayoutParams();
            params.gravity = Gravity.CENTER;
            // The body takes its own taps, so only the dimmed part counts as outside.
            implView.setClickable(true);
            addView(implView, params);
            onCreate();
        }
        ViewGroup content = findActivity(getContext()).findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        return this;
    }

    /** Removes the popup from the screen. */
    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("a popup needs an activity context");
    }
}
