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
import com.cyvilix.zjr.ui.mine.fragment.CashFragment;
import com.cyvilix.zjr.utils.util.ViewPagerUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 我的财富: the four balances with their change records, one CashFragment tab each (gold, cash,
 * points, contribution). Each tab's button leads on to trade, recharge or convert.
 */
public class MyWealthActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyWealthActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_wealth;
    }

    /**
     * Tabs and CashFragment types pair by position: 1 gold, 2 cash, 3 points, 4 contribution.
     */
    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("我的财富");
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        String[] titles = {"金币", "现金", "积分", "贡献值"};
        for (int i = 0; i < titles.length; i++) {
            fragmentList.add(CashFragment.newInstance(0, i + 1));
            titleList.add(titles[i]);
        }
        ViewPagerUtil.initViewPage(this, getSupportFragmentManager(), magicIndicator, viewPager, fragmentList, titleList);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
