/*
 * Shows three live-stream tabs as a ViewPager of fragments, with a MagicIndicator tab strip above
 * it. initViewData sets the title and the tab labels. initFragment then builds the fragments in
 * the same order as the labels, so label i always names fragment i. The strip and the pager are
 * linked both ways: a tab tap moves the pager, and ViewPagerHelper moves the indicator while the
 * pager is swiped.
 */
package com.cyvilix.zjr.ui.room.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseActivity;
import com.cyvilix.zjr.ui.room.fragment.LiveEndFragment;
import com.cyvilix.zjr.ui.room.fragment.LivePreviewFragment;
import com.cyvilix.zjr.ui.room.fragment.LiveingFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class LiveListActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Index of the tab to select. It starts at 0, so the first tab opens, and only tab taps change
     * it, not swipes.
     */
    private int page;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Tab labels. Their count drives the navigator and must equal the fragment count, because the
     * title at index i selects pager page i.
     */
    private List<String> data;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_live_list;
    }

    @Override
    protected void initViewData() {
        tvTitle.setText("视频直播");
        tvTitle.setVisibility(View.VISIBLE);
        data = new ArrayList<>();
        data.add("直播现场");
        data.add("精彩回放");
        data.add("直播预告");
        initFragment();
    }

    private void initFragment() {
        // The order here must match the labels in data: live first, then replays, then previews.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(LiveingFragment.newInstance());
        fragments.add(LiveEndFragment.newInstance());
        fragments.add(LivePreviewFragment.newInstance());

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // A limit of 10 is above the three pages, so every fragment stays attached once it is
        // created instead of being destroyed when it goes off-screen.
        viewPager.setOffscreenPageLimit(10);
        // page is still 0 at this point, so the pager opens on the first fragment.
        viewPager.setCurrentItem(page);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // 调节距离
        commonNavigator.setScrollPivotX(0.65f);
        //是否adjust模式
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(LiveListActivity.this, R.color.tv_5A5A5A));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(LiveListActivity.this, R.color.tv_9F733A));
                colorTransitionPagerTitleView.setText(data.get(index));
                // A tapped title is recorded in page and the pager jumps there; the indicator
                // follows through the ViewPagerHelper binding.
                colorTransitionPagerTitleView.setOnClickListener(v -> {
                    page = index;
                    viewPager.setCurrentItem(index);
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 12dp width set below, not at the
                // title's width. The line is 2dp high and has square corners, since its radius is
                // 0.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 12));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));
                // The two interpolators move the line's start and end at different rates while the
                // pager is being swiped.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(LiveListActivity.this, R.color.tv_9F733A));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Selecting page on the indicator before binding makes its first drawn state match the
        // pager's current item.
        magicIndicator.onPageSelected(page);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * Starts the screen with no extras, so it opens on the first tab.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LiveListActivity.class);
        context.startActivity(starter);
    }
}
