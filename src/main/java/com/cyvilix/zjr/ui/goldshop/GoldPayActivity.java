/*
 * Runs the payment step for a gold order. The caller passes an order id, a display price and
 * optionally an order kind, and the user chooses Alipay or WeChat before paying. The pay click
 * asks the presenter for either a gold order payment or a published-gold payment, depending on
 * type. The presenter answers through payS, which hands the returned payload to PayUtils. A
 * successful payment sets RESULT_OK and finishes, so callers read the outcome in onActivityResult
 * under request code 101.
 */
package com.cyvilix.zjr.ui.goldshop;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.presener.goldshop.PayPresenter;
import com.cyvilix.zjr.presener.goldshop.vp.PayVP;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.network.OKHttpManager;
import com.cyvilix.zjr.utils.pay.PayUtils;

/**
 * 金币支付页面
 */

public class GoldPayActivity extends MvpActivity<PayPresenter> implements PayVP.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_zfb_select)
    ImageView ivZfbSelect;
    @BindView(R.id.iv_wx_select)
    ImageView ivWxSelect;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    //默认是0
    private int type = 0;

    /**
     * Each start method launches for a result with request code 101; this one omits type, so
     * initViewData reads the default 0.
     */
    public static void start(Activity context, String goldId, String price) {
        Intent intent = new Intent(context, GoldPayActivity.class);
        intent.putExtra("goldId", goldId);
        intent.putExtra("price", price);
        context.startActivityForResult(intent, 101);
    }

    public static void start(Activity context, String goldId, String price, int type) {
        Intent intent = new Intent(context, GoldPayActivity.class);
        intent.putExtra("goldId", goldId);
        intent.putExtra("price", price);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, 101);
    }

    /**
     * With this variant the result is delivered to the fragment's onActivityResult.
     */
    public static void start(Fragment fragment, String goldId, String price) {
        Intent intent = new Intent(fragment.getActivity(), GoldPayActivity.class);
        intent.putExtra("goldId", goldId);
        intent.putExtra("price", price);
        fragment.startActivityForResult(intent, 101);
    }

    @Override
    protected void initViewData() {
        tvTitle.setText("订单支付");
        tvTitle.setVisibility(View.VISIBLE);
        payUtils = new PayUtils();
        goldId = getIntent().getStringExtra("goldId");
        price = getIntent().getStringExtra("price");
        // An absent extra yields 0, which takes the gold order path on pay.
        type = getIntent().getIntExtra("type", 0);
        tvPrice.setText(price);

        //默认是0
        selectType(0);
    }

    private PayUtils payUtils;
    private String goldId;
    private String price;
    /**
     * 0 for Alipay, 1 for WeChat, as set by selectType; initViewData resets it to 0.
     */
    private int payType;

    /**
     * Only 0 and 1 change the tick icons; another value is stored in payType but leaves both
     * images as they were.
     */
    public void selectType(int payType) {
        this.payType = payType;
        switch (payType) {
            case 0:   //支付宝
                ivWxSelect.setImageResource(R.drawable.ic_no_select);
                ivZfbSelect.setImageResource(R.drawable.ic_select);
                break;
            case 1:   //微信
                ivWxSelect.setImageResource(R.drawable.ic_select);
                ivZfbSelect.setImageResource(R.drawable.ic_no_select);
                break;
        }

    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_gold_pay;
    }


    @OnClick({R.id.common_title_back, R.id.rl_wx, R.id.rl_zfb, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_title_back:
                finish();
                break;
            case R.id.rl_wx:
                selectType(1);
                break;
            case R.id.rl_zfb:
                selectType(0);
                break;
            case R.id.tv_pay:
                if (type == 0) {
                    // payType is mapped to the presenter's 0 or 1; any value other than 0 is sent
                    // as 1.
                    mPresenter.paygoldorder(goldId, payType == 0 ? 0 : 1);
                } else {
                    mPresenter.paypublishgold(goldId, payType == 0 ? 0 : 1);
                }
                break;
        }
    }


    @Override
    public void payS(BaseBean response) {
        // For Alipay the result is cast to a String. For WeChat the result object is turned into
        // JSON with fastjson before PayUtils gets it. Any other payType passes an empty string.
        String string = "";
        if (payType == 0) {
            string = (String) response.getResult();
        } else if (payType == 1) {
            string = JSON.toJSONString(response.getResult());
        }
        payUtils.playPay(this, payType, string, new OKHttpManager.ObjectCallback(){
            @Override
            public void onSuccess(String response) {
                // The result is set before finish so the caller's onActivityResult sees RESULT_OK.
                GoldPayActivity.this.setResult(Activity.RESULT_OK);
                GoldPayActivity.this.finish();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    public void submitS(String response) {

    }

    @Override
    public void stateError() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
}
