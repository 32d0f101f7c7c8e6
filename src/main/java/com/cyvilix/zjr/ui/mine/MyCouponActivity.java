/*
 * Sets up the coupon screen as a titled BaseTabActivity with two CouponFragment tabs, created with
 * types 0 and 1; start needs only a Context.
 */
package com.cyvilix.zjr.ui.mine;

import android.content.Context;
import android.content.Intent;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseTabActivity;
import com.cyvilix.zjr.ui.mine.fragment.CouponFragment;

/**
 * 我的优惠券: CouponFragment in two tabs, the user's vouchers (type 0) and the stores' offers
 * (type 1).
 */
public class MyCouponActivity extends BaseTabActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, MyCouponActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void initTabs() {
        setTitle("我的优惠券");
        // Tab order follows the order of the addTab calls.
        addTab("优惠券", CouponFragment.newInstance(0));
        addTab("优惠信息", CouponFragment.newInstance(1));
    }
}
