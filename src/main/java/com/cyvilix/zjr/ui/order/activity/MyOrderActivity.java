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
import com.cyvilix.zjr.ui.order.fragment.BaseOrderFragment;
import com.cyvilix.zjr.ui.order.fragment.UserReturnGoodsFragment;
import com.cyvilix.zjr.utils.util.ViewPagerUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 我的订单: the buyer's orders by state, one BaseOrderFragment a tab (all, 待支付 0, 待发货 1,
 * 待收货 2, 待评价 3), and the after-sales requests (UserReturnGoodsFragment) on the last tab.
 */
public class MyOrderActivity extends BaseActivity {
    public static final int TAB_ALL = 0;
    public static final int TAB_WAIT_PAY = 1;
    public static final int TAB_WAIT_SEND = 2;
    public static final int TAB_WAIT_RECEIVE = 3;
    public static final int TAB_WAIT_EVALUATE = 4;
    public static final int TAB_RETURN = 5;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public static void start(Context context) {
        start(context, TAB_ALL);
    }

    /**
     * Opens on tab (one of the TAB_ constants), e.g. from the mine tab's 待支付 entry.
     */
    public static void start(Context context, int tab) {
        Intent intent = new Intent(context, MyOrderActivity.class);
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
        tvTitle.setText("我的订单");
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        // An empty status asks for the orders of every state.
        fragmentList.add(BaseOrderFragment.newInstance(""));
        fragmentList.add(BaseOrderFragment.newInstance("0"));
        fragmentList.add(BaseOrderFragment.newInstance("1"));
        fragmentList.add(BaseOrderFragment.newInstance("2"));
        fragmentList.add(BaseOrderFragment.newInstance("3"));
        fragmentList.add(UserReturnGoodsFragment.newInstance(1));
        titleList.add("全部");
        titleList.add("待支付");
        titleList.add("待发货");
        titleList.add("待收货");
        titleList.add("待评价");
        titleList.add("售后");
        ViewPagerUtil.initViewPage(this, getSupportFragmentManager(), magicIndicator, viewPager, fragmentList, titleList);
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setCurrentItem(getIntent().getIntExtra("tab", TAB_ALL));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
