package com.cyvilix.zjr.base;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.utils.util.ViewPagerUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A screen of tabs: the title bar (iv_back, tv_title) over a MagicIndicator (magic_indicator) and a
 * ViewPager (viewPager) with one fragment a tab. It opens on the tab of the "tab" extra, the first
 * by default.
 */
public abstract class BaseTabActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    /**
     * Sets up the title bar (setTitle) and adds the tabs in their order (addTab).
     */
    protected abstract void initTabs();

    protected void addTab(String title, Fragment fragment) {
        mTitles.add(title);
        mFragments.add(fragment);
    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        initTabs();
        ViewPagerUtil.initViewPage(this, getSupportFragmentManager(), magicIndicator, viewPager, mFragments, mTitles);
        viewPager.setCurrentItem(getIntent().getIntExtra("tab", 0));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
