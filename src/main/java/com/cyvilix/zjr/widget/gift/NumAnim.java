package com.cyvilix.zjr.widget.gift;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The "pop" of a gift's combo count: the view grows and settles back to its size. Starting again
 * cancels the run still going.
 */
public class NumAnim {

    private AnimatorSet mAnimator;

    public void start(View view) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.7f, 0.8f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.7f, 0.8f, 1f);
        mAnimator = new AnimatorSet();
        mAnimator.playTogether(scaleX, scaleY);
        mAnimator.setDuration(400);
        mAnimator.start();
    }
}
