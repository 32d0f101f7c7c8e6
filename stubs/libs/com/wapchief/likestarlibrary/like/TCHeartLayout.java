// Stand-in for the like-star library, written from the app's callers.
package com.wapchief.likestarlibrary.like;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * The area where hearts rise: each addFavor() adds a heart of a random colour at the bottom
 * centre, which floats up with a sideways drift, fades out and is removed.
 */
public class TCHeartLayout extends RelativeLayout {
    private static final int[] COLORS = {0xFFFF4D6D, 0xFFFF9F1C, 0xFF2EC4B6, 0xFF9B5DE5, 0xFFF15BB5};
    private final Random random = new Random();

    public TCHeartLayout(Context context) {
        this(context, null);
    }

    public TCHeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addFavor() {
        final TextView heart = new TextView(getContext());
        heart.setText("\u2665");
        heart.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        heart.setTextColor(COLORS[random.nextInt(COLORS.length)]);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(heart, params);
        float rise = getHeight() > 0 ? getHeight() * 0.8f : 300 * getResources().getDisplayMetrics().density;
        float drift = (random.nextFloat() - 0.5f) * getWidth() * 0.6f;
        heart.animate()
                .translationY(-rise)
                .translationX(drift)
                .alpha(0f)
                .setDuration(2500)
                .withEndAction(() -> removeView(heart))
                .start();
    }
}
