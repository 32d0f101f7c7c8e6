/*
 * Runs the sign-up screen against LoginPresenter. Getting a code first asks whether the phone is
 * registered; noRegister then requests the SMS, and getCodeSuccess starts the countdown on the
 * button. Confirm validates the four fields, builds the request map and calls register, whose
 * answer arrives in requestSuccess. The presenter calls back through the LoginVP.View methods, and
 * the ones this screen has no use for are left empty.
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

import com.blankj.utilcode.util.EncodeUtils;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.App;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.model.bean.UserTypeBean;
import com.cyvilix.zjr.presener.user.LoginPresenter;
import com.cyvilix.zjr.presener.user.vp.LoginVP;
import com.cyvilix.zjr.ui.CommonH5UrlWebView;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.utils.CodeTimeUtils;
import com.cyvilix.zjr.utils.SPUtils;
import com.cyvilix.zjr.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers a new account with phone, SMS code and password. The code is sent only after the
 * server says the phone is not registered yet.
 */
public class RegisterActivity extends MvpActivity<LoginPresenter> implements LoginVP.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.et_pwd2)
    EditText mEtPwd2;

    /**
     * Any Context works here because the screen is opened with a plain startActivity and no result
     * is expected.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("注册");
    }

    /**
     * Fields are checked in screen order; the first empty one shows its hint.
     */
    private boolean inputVerification() {
        // Trimming makes a field that holds only spaces count as empty, and that field's hint text
        // becomes the message.
        EditText[] fields = {mEtPhoneNumber, mEtCode, mEtPwd, mEtPwd2};
        for (EditText field : fields) {
            if (TextUtils.isEmpty(field.getText().toString().trim())) {
                ToastUtils.showToast(field.getHint().toString().trim());
                return false;
            }
        }
        // Both passwords are compared after trimming, so "abc1 " and "abc1" match.
        if (!mEtPwd.getText().toString().trim().equals(mEtPwd2.getText().toString().trim())) {
            ToastUtils.showToast("两次输入的密码不一致");
            return false;
        }
        return true;
    }

    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.tv_confirm, R.id.tv_to_login, R.id.tv_register_xy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            // Back and the to-login link both just close this screen, returning to whatever opened
            // it.
            case R.id.tv_to_login:
                finish();
                break;
            case R.id.tv_get_code:
                String phone = mEtPhoneNumber.getText().toString().trim();
                // Only emptiness is checked before the request is made.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号码");
                    return;
                }
                // The code is requested in noRegister, once the phone is known to be free.
                mPresenter.validatephoneisreg(phone);
                break;
            case R.id.tv_confirm:
                if (inputVerification()) {
                    // A capacity of 5 rounds up to a table of 8 with a resize threshold of 6, so
                    // the five entries never trigger a rehash.
                    Map<String, Object> map = new HashMap<>(5);
                    map.put("Phone", mEtPhoneNumber.getText().toString().trim());
                    map.put("Code", mEtCode.getText().toString().trim());
                    // Sent as Base64, the same way LoginActivity sends it.
                    map.put("Pwd", EncodeUtils.base64Encode2String(mEtPwd.getText().toString().trim().getBytes()));
                    // A missing device token is sent as an empty string, so the key never maps to
                    // null.
                    map.put("Device_Token", App.getToken() != null ? App.getToken() : "");
                    map.put("Device_Type", 1);
                    mPresenter.register(map);
                }
                break;
            case R.id.tv_register_xy:
                CommonH5UrlWebView.startWebView(this, "http://www.app.example/Registration", "用户协议");
                break;
            default:
                break;
        }
    }

    @Override
    public void noRegister() {
        // The number is read from the field again at this point, so an edit made while the check
        // was pending goes into the SMS request.
        mPresenter.sendPhoneCode(mEtPhoneNumber.getText().toString().trim());
    }

    @Override
    public void getCodeSuccess() {
        CodeTimeUtils.countDowns(mTvGetCode);
    }

    /**
     * A new account has no identity yet (type -1): it goes on to choose one, as after a login.
     * Otherwise the user returns to the login screen.
     */
    @Override
    public void requestSuccess(UserBean userBean) {
        if (userBean.getUserType() == -1) {
            SPUtils.put(this, "LastLoginId", userBean.getUserInfo_Mobile());
            UserManager.saveUser(userBean);
            SelectClassifyActivity.start(this);
        }
        // finish runs in both cases, so once the identity picker has started, this screen is gone
        // from the back stack.
        finish();
    }

    @Override
    public void showUserType(List<UserTypeBean> userTypes) {

    }

    @Override
    public void updateS() {

    }

    @Override
    public void stateError() {

    }
}
