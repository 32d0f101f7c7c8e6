/*
 * Withdrawal screen made of three fragments in a ViewPager with a MagicIndicator tab strip: 支付宝,
 * 微信 and 银行卡 withdrawal. ViewPagerUtil wires the pager, indicator, fragments and titles together.
 * The right-hand title "提现记录" opens WithdrawCashRecordActivity.
 */
package com.cyvilix.zjr.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseActivity;
import com.cyvilix.zjr.ui.mine.fragment.CradWithdrawCashFragment;
import com.cyvilix.zjr.ui.mine.fragment.WxWithdrawCashFragment;
import com.cyvilix.zjr.ui.mine.fragment.ZfbWithdrawCashFragment;
import com.cyvilix.zjr.utils.util.ViewPagerUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 作用描述：提现页面
 */
public class WithdrawCashActivity extends BaseActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public static void start(Context context) {
        Intent intent = new Intent(context, WithdrawCashActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_withdraw_cash;
    }

    @Override
    protected void initViewData() {
        setTitle("提现");
        // Shows the right-hand title, whose rl_right_title view is what onViewClicked listens to.
        rightVisible("提现记录");
        // Fragments and titles are paired by index, so both lists must stay the same length and in
        // the same order.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(ZfbWithdrawCashFragment.newInstance());
        fragmentList.add(WxWithdrawCashFragment.newInstance());
        fragmentList.add(CradWithdrawCashFragment.newInstance());
        List<String> titleList = new ArrayList<>();
        titleList.add("支付宝提现");
        titleList.add("微信提现");
        titleList.add("银行卡提现");
        ViewPagerUtil.initViewPage(this, getSupportFragmentManager(), magicIndicator, viewPager, fragmentList, titleList);

    }


    /**
     * Only one id is bound, so the switch has a single case. A new id must be added both to the
     * annotation and to the switch.
     */
    @OnClick({R.id.rl_right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_right_title:
                WithdrawCashRecordActivity.start(this);
                break;
        }
    }

}
