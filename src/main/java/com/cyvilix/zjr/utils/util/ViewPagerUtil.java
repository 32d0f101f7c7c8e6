/*
 * The three public entries differ only in what they pass to init: whether titles share the bar's
 * width (adjust mode), the selected and unselected title sizes in sp, and the indicator line width
 * in dp. init gives the pager an adapter over the fragment list and builds a CommonNavigator whose
 * title views and line indicator read that same pager. It then binds the indicator to the pager so
 * page changes reach the indicator.
 */
package com.cyvilix.zjr.utils.util;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.widget.ColorTransitionPagerTitleViewV2;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

/**
 * Puts fragments into a ViewPager and binds a MagicIndicator tab bar to it: one title per
 * fragment, in the same order, a tap on a title selects its page, and a line marks the current
 * one.
 */
public class ViewPagerUtil {

    /**
     * Tabs that share the bar's width.
     */
    public static void initViewPage(Context ctx, FragmentManager fm, MagicIndicator indicator, ViewPager vp,
                                    List<Fragment> fragments, List<String> titles) {
        // Selected and unselected titles are both 15 sp, so only the two colours set in init tell
        // them apart; the line is 20 dp wide.
        init(ctx, fm, indicator, vp, fragments, titles, true, 15, 15, 20);
    }

    /**
     * Tabs that share the bar's width, the selected title larger, a short line under it.
     */
    public static void initViewPage2(Context ctx, FragmentManager fm, MagicIndicator indicator, ViewPager vp,
                                     List<Fragment> fragments, List<String> titles) {
        init(ctx, fm, indicator, vp, fragments, titles, true, 16, 14, 12);
    }

    /**
     * Home style: style 0 is initViewPage's look; any other style gives titles that keep their
     * own width and scroll, the selected one larger.
     */
    public static void initViewPageHome(Context ctx, FragmentManager fm, MagicIndicator indicator, ViewPager vp,
                                        List<Fragment> fragments, List<String> titles, int style) {
        // Any non-zero style takes the scrolling layout, with adjust mode off so each title keeps
        // its own width.
        if (style == 0) {
            initViewPage(ctx, fm, indicator, vp, fragments, titles);
        } else {
            init(ctx, fm, indicator, vp, fragments, titles, false, 16, 15, 12);
        }
    }

    /**
     * fragments and titles are read by the same index: the pager counts fragments, the bar counts
     * titles, and getPageTitle reads titles at a pager position. Both lists therefore need the
     * same length and order.
     */
    private static void init(final Context ctx, FragmentManager fm, MagicIndicator indicator, final ViewPager vp,
                             final List<Fragment> fragments, final List<String> titles, boolean adjustMode,
                             final float selectTextSize, final float noSelectTextSize, final int lineWidthDp) {
        vp.setAdapter(new FragmentPagerAdapter(fm) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // The offscreen limit equals the page count, so once a fragment is loaded its page is kept
        // when switching tabs instead of being rebuilt.
        vp.setOffscreenPageLimit(fragments.size());

        CommonNavigator commonNavigator = new CommonNavigator(ctx);
        commonNavigator.setScrollPivotX(0.75f);
        commonNavigator.setAdjustMode(adjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ColorTransitionPagerTitleViewV2 titleView = new ColorTransitionPagerTitleViewV2(context);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.tv_5A5A5A));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.tv_9F733A));
                titleView.setSelectTextSize(selectTextSize);
                titleView.setNoSelectTextSize(noSelectTextSize);
                // The starting size is taken from the pager's current page, because the bar is
                // built after setAdapter and the pager may not be on page 0.
                titleView.setTextSize(i == vp.getCurrentItem() ? selectTextSize : noSelectTextSize);
                titleView.setText(titles.get(i));
                // A tap selects its page by index; the indicator follows through the binding made
                // at the end of init.
                titleView.setOnClickListener(v -> vp.setCurrentItem(i));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator line = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed lineWidthDp width, converted to px,
                // rather than the title's width; it is 2 dp tall with a 1 dp corner radius.
                line.setMode(LinePagerIndicator.MODE_EXACTLY);
                line.setLineHeight(UIUtil.dip2px(context, 2));
                line.setLineWidth(UIUtil.dip2px(context, lineWidthDp));
                line.setRoundRadius(UIUtil.dip2px(context, 1));
                line.setStartInterpolator(new AccelerateInterpolator());
                line.setEndInterpolator(new DecelerateInterpolator(2.0f));
                line.setColors(ContextCompat.getColor(context, R.color.tv_EFCE86));
                return line;
            }
        });
        indicator.setNavigator(commonNavigator);
        // The indicator is told the current page before binding, so the line starts on that page
        // rather than on page 0 when the pager was already moved.
        indicator.onPageSelected(vp.getCurrentItem());
        ViewPagerHelper.bind(indicator, vp);
    }
}
