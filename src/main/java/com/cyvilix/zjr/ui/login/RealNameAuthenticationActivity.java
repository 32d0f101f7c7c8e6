/*
 * Paid verification form. initViewData prefills the name and company fields from the cached
 * UserBean, reads the chosen UserTypeBean from the intent to show its price, and selects pay type
 * 1 by default. On confirm, verificationInfo checks four fields, and a parameter map then goes
 * through AuthPresenter.userauthentication. userauthenticationS turns the server result into a
 * payment payload whose form depends on payType and passes it to PayUtils. Whether payment
 * succeeds or fails, a toast is shown and LoginActivity is restarted with a cleared task.
 */
package com.cyvilix.zjr.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.OfficialidentBean;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.model.bean.UserTypeBean;
import com.cyvilix.zjr.presener.user.AuthPresenter;
import com.cyvilix.zjr.presener.user.vp.AuthVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.utils.KeyboardUtils;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.network.OKHttpManager;
import com.cyvilix.zjr.utils.pay.PayUtils;

import java.util.HashMap;
import java.util.Map;

public class RealNameAuthenticationActivity extends MvpActivity<AuthPresenter> implements AuthVP.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.et_text)
    EditText etText;
    @BindView(R.id.iv_wx_select)
    ImageView ivWxSelect;
    @BindView(R.id.iv_zfb_select)
    ImageView ivZfbSelect;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;


    private PayUtils payUtils;

    /**
     * 1 selects zfb, which is the default, and 2 selects wx. The value decides both the PayType
     * sent to the server and how the result is decoded.
     */
    private int payType;

    /**
     * Snapshot taken from UserManager in initViewData; the request later reads the user id from
     * UserManager again, not from this field.
     */
    private UserBean userBean;

    @Override
    public void showOfficialident(OfficialidentBean bean) {
    }

    private UserTypeBean userTypeBean;

    /**
     * bean must be non-null, because initViewData reads its price without a null check.
     */
    public static void start(Context context, UserTypeBean bean) {
        Intent starter = new Intent(context, RealNameAuthenticationActivity.class);
        starter.putExtra("userTypeBean", bean);
        context.startActivity(starter);
    }

    @Override
    protected void initViewData() {
        tvTitle.setText("实名认证");
        tvTitle.setVisibility(View.VISIBLE);
        userBean = UserManager.getUser();
        // Only non-empty stored values are written, so a field whose stored value is empty keeps
        // what the layout gives it.
        if (!TextUtils.isEmpty(userBean.getUserInfo_RealName())) {
            etName.setText(userBean.getUserInfo_RealName());
        }
        if (!TextUtils.isEmpty(userBean.getCompanyName())) {
            etCompanyName.setText(userBean.getCompanyName());
        }
        if (!TextUtils.isEmpty(userBean.getCompanyAddress())) {
            etAddress.setText(userBean.getCompanyAddress());
        }
        if (!TextUtils.isEmpty(userBean.getCompanyDescribe())) {
            etDesc.setText(userBean.getCompanyDescribe());
        }

        if (!TextUtils.isEmpty(userBean.getUserInfo_CouponId())) {
            etText.setText(userBean.getUserInfo_CouponId());
        }


        userTypeBean = getIntent().getParcelableExtra("userTypeBean");

        // The label is the fixed prefix followed by the price, e.g. a price of 99 ends the label
        // with "¥ 99".
        tvConfirm.setText("确认支付¥ " + userTypeBean.getPrice());
        payUtils = new PayUtils();
        // Sets the default and its matching icons before the user taps either option.
        selectPay(1);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_realname_auth;
    }

    private boolean verificationInfo() {
        // The checks are untrimmed, so any character, including a space, counts as filled; etText
        // is optional and is not checked.
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtils.showToast("请输入用户姓名");
            return false;
        }
        if (TextUtils.isEmpty(etCompanyName.getText().toString())) {
            ToastUtils.showToast("请输入公司或门店名称");
            return false;
        }
        if (TextUtils.isEmpty(etAddress.getText().toString())) {
            ToastUtils.showToast("请输入公司或门店地址");
            return false;
        }
        if (TextUtils.isEmpty(etDesc.getText().toString())) {
            ToastUtils.showToast("请输入公司简介");
            return false;
        }
        return true;
    }

    private void selectPay(int type) {
        payType = type;
        // Type 2 marks the wx icon selected and type 1 the zfb icon; any other value would store
        // payType and leave both icons unchanged.
        if (type == 2) {
            ivWxSelect.setImageResource(R.drawable.ic_select);
            ivZfbSelect.setImageResource(R.drawable.ic_no_select);
        } else if (type == 1) {

            ivWxSelect.setImageResource(R.drawable.ic_no_select);
            ivZfbSelect.setImageResource(R.drawable.ic_select);
        }
    }

    @OnClick({R.id.common_title_back, R.id.rl_wx, R.id.rl_zfb, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_title_back:
                finish();
                break;
            case R.id.rl_wx:
                selectPay(2);
                break;
            case R.id.rl_zfb:
                selectPay(1);
                break;
            case R.id.tv_confirm:
                if (verificationInfo()) {
                    KeyboardUtils.hideKeyBoard(this, view);
                    Map<String, Object> map = new HashMap<>();
                    // Maps the local payType to the server's PayType: 1 sends 0 and 2 sends 1, the
                    // same 0/1 later passed to playPay.
                    if (payType == 1) {
                        map.put("PayType", 0);
                    } else if (payType == 2) {
                        map.put("PayType", 1);
                    }
                    if (userTypeBean != null) {
                        map.put("UserTypeId", userTypeBean.getUserTypeId());
                    }
                    map.put("UserId", UserManager.getUser().getUserInfo_ID());
                    map.put("CompanyName", etCompanyName.getText().toString());
                    map.put("CompanyAddress", etAddress.getText().toString());
                    // The coupon number is sent only when one was typed; UserTypeId is sent only
                    // when a type bean exists.
                    if (!TextUtils.isEmpty(etText.getText().toString())) {
                        map.put("CouponNumber", etText.getText().toString());
                    }
                    map.put("CompanyDescribe", etDesc.getText().toString());
                    map.put("UserName", etName.getText().toString());
                    mPresenter.userauthentication(map);
                }
                break;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void userauthenticationS(BaseBean bean) {
        String content = "";
        // For payType 1 the result must already be a String, since it is cast. For payType 2 the
        // result object is serialized to JSON with fastjson. Example: the default zfb choice sends
        // PayType 0, uses the string result as content and passes channel 0 to playPay.
        if (payType == 1) {
            content = (String) bean.getResult();
        } else if (payType == 2) {
            content = JSON.toJSONString(bean.getResult());
        }


        // Success and failure both show a toast and restart LoginActivity, whose start flags clear
        // the whole task, this screen included.
        payUtils.playPay(this, payType == 1 ? 0 : 1, content, new OKHttpManager.ObjectCallback() {
            @Override
            public void onSuccess(String message) {
                ToastUtils.showToast(message);


                LoginActivity.start(RealNameAuthenticationActivity.this
                );

            }

            @Override
            public void onFailure(int errCode, String msg) {
                ToastUtils.showToast(msg);
                LoginActivity.start(RealNameAuthenticationActivity.this
                );
            }
        });
    }

    @Override
    public void stateError() {

    }
}
