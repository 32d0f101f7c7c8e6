package com.cyvilix.zjr.ui.mine;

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
import com.cyvilix.zjr.ui.mine.fragment.CouponFragment;
import com.cyvilix.zjr.utils.util.ViewPagerUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 我的优惠券: CouponFragment in two tabs, the user's vouchers (type 0) and the stores' offers
 * (type 1).
 */
public class MyCouponActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyCouponActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("我的优惠券");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(CouponFragment.newInstance(0));
        fragmentList.add(CouponFragment.newInstance(1));
        List<String> titleList = new ArrayList<>();
        titleList.add("优惠券");
        titleList.add("优惠信息");
        ViewPagerUtil.initViewPage(this, getSupportFragmentManager(), magicIndicator, viewPager, fragmentList, titleList);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
