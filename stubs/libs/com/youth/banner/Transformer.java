// Stand-in for the Banner library (1.4 API), written from the app's callers.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page transitions for {@link Banner#setBannerAnimation(Class)}.
 */
public class Transformer {
    /** The plain slide. */
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    /** Leaves each page where the pager puts it, which gives the plain slide. */
    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setTranslationX(0);
            page.setAlpha(1);
        }
    }
}
