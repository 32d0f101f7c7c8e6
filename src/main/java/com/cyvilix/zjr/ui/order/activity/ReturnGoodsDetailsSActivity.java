/*
 * Screen that supplies its layout resource to the base activity and does no view setup of its own.
 */
package com.cyvilix.zjr.ui.order.activity;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseActivity;

public class ReturnGoodsDetailsSActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_return_goods_details_s;
    }

    @Override
    protected void initViewData() {

    }

}
