/*
 * Builds fresh entry and exit animations for a gift banner; each call returns a new object, so two
 * banners never share one running animation, and both animations last DURATION ms.
 */
package com.cyvilix.zjr.widget.gift;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * The gift banner's animations.
 */
public class AnimUtils {

    /**
     * Shared by both animations; the exit set's getDuration() reports this value, because
     * setDuration on an AnimationSet applies to its children.
     */
    public static final long DURATION = 500;

    /**
     * Slides in from the left, over its own width.
     */
    public static Animation getInAnimation(Context ctx) {
        // X runs from -1 to 0 of the view's own width, so a 300 px banner starts at -300 px, just
        // left of its slot, and ends in its layout place; Y stays at 0.
        TranslateAnimation in = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        in.setDuration(DURATION);
        in.setInterpolator(new DecelerateInterpolator());
        return in;
    }

    /**
     * Fades out while moving up by half its height.
     */
    public static AnimationSet getOutAnimation(Context ctx) {
        // true makes both children use the set's interpolator.
        AnimationSet out = new AnimationSet(true);
        out.addAnimation(new AlphaAnimation(1f, 0f));
        out.addAnimation(new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -0.5f));
        out.setDuration(DURATION);
        // Keeps the faded, raised end state once the run ends, so the view does not jump back
        // before it is removed.
        out.setFillAfter(true);
        return out;
    }
}
