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
import com.cyvilix.zjr.ui.order.fragment.ReturnGoodsFragment;
import com.cyvilix.zjr.ui.order.fragment.ShopOrderFragment;
import com.cyvilix.zjr.utils.util.ViewPagerUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 店铺订单: a store's orders by state, one ShopOrderFragment a tab (待支付 0, 待发货 1, 待收货 2,
 * 已完成 10), and the customers' after-sales requests (ReturnGoodsFragment) on the last tab.
 */
public class ShopOrderActivity extends BaseActivity {
    public static final int TAB_WAIT_PAY = 0;
    public static final int TAB_WAIT_SEND = 1;
    public static final int TAB_WAIT_RECEIVE = 2;
    public static final int TAB_DONE = 3;
    public static final int TAB_RETURN = 4;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public static void start(Context context) {
        start(context, TAB_WAIT_PAY);
    }

    /**
     * Opens on tab (one of the TAB_ constants), e.g. from the mine tab's 待售后 entry.
     */
    public static void start(Context context, int tab) {
        Intent intent = new Intent(context, ShopOrderActivity.class);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("店铺订单");
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        fragmentList.add(ShopOrderFragment.newInstance("0"));
        fragmentList.add(ShopOrderFragment.newInstance("1"));
        fragmentList.add(ShopOrderFragment.newInstance("2"));
        fragmentList.add(ShopOrderFragment.newInstance("10"));
        fragmentList.add(ReturnGoodsFragment.newInstance(0));
        titleList.add("待支付");
        titleList.add("待发货");
        titleList.add("待收货");
        titleList.add("已完成");
        titleList.add("售后");
        ViewPagerUtil.initViewPage(this, getSupportFragmentManager(), magicIndicator, viewPager, fragmentList, titleList);
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setCurrentItem(getIntent().getIntExtra("tab", TAB_WAIT_PAY));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
