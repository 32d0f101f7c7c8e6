/*
 * Shows a goods management screen with three swipeable pages of the same fragment. Each page gets
 * a different filter argument ("all", "1", "0") and a matching tab title. initViewData builds the
 * fragment list and the title list side by side and hands both to ViewPagerUtil, which links the
 * MagicIndicator tabs to the ViewPager. The layout resource comes from setLayoutId.
 */
package com.cyvilix.zjr.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseActivity;
import com.cyvilix.zjr.ui.order.fragment.GoodsManageFragment;
import com.cyvilix.zjr.utils.util.ViewPagerUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GoodsManageActivity extends BaseActivity{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Launches the screen with no extras, since it needs nothing from the caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GoodsManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("商品管理");

        // The two lists are matched by index, so a fragment added here needs its title added at
        // the same position or tabs and pages fall out of step.
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        fragmentList.add(GoodsManageFragment.newInstance("all"));
        fragmentList.add(GoodsManageFragment.newInstance("1"));
        fragmentList.add(GoodsManageFragment.newInstance("0"));
        titleList.add("全部商品");
        titleList.add("正在出售");
        titleList.add("下架商品");

        ViewPagerUtil.initViewPage(this, getSupportFragmentManager(), magicIndicator, viewPager, fragmentList, titleList);
    }

    @OnClick({R.id.iv_back, R.id.iv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_goods_manage;
    }
}
