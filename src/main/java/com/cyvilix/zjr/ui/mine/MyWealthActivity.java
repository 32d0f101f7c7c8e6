package com.cyvilix.zjr.ui.mine;

import android.content.Context;
import android.content.Intent;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseTabActivity;
import com.cyvilix.zjr.ui.mine.fragment.CashFragment;

/**
 * 我的财富: the four balances with their change records, one CashFragment tab each (gold, cash,
 * points, contribution). Each tab's button leads on to trade, recharge or convert.
 */
public class MyWealthActivity extends BaseTabActivity {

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
    protected void initTabs() {
        setTitle("我的财富");
        String[] titles = {"金币", "现金", "积分", "贡献值"};
        for (int i = 0; i < titles.length; i++) {
            addTab(titles[i], CashFragment.newInstance(0, i + 1));
        }
    }
}
