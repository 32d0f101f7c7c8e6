/*
 * Shows the receipt confirmation screen from activity_confirm_receivable with its title set, and
 * closes when the back view is clicked.
 */
package com.cyvilix.zjr.ui.goldshop;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseActivity;

/**
 * 确认收款页面
 */

public class ConfirmReceivablesActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    @Override
    protected void initViewData() {
        tvTitle.setText("确定收款");
        tvTitle.setVisibility(View.VISIBLE);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_confirm_receivable;
    }


    /**
     * Clicks from both bound views arrive here and are told apart by view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
