/*
 * Password recovery screen: the user enters a phone number, requests a code, then submits phone,
 * code and new password through the injected LoginPresenter. The presenter answers through the
 * LoginVP.View callbacks. Of these, getCodeSuccess starts a countdown on the code button and
 * updateS closes the screen; the others do nothing here. start is the way to open it.
 */
package com.cyvilix.zjr.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EncodeUtils;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.model.bean.UserTypeBean;
import com.cyvilix.zjr.presener.user.LoginPresenter;
import com.cyvilix.zjr.presener.user.vp.LoginVP;
import com.cyvilix.zjr.utils.CodeTimeUtils;
import com.cyvilix.zjr.utils.ToastUtils;

import java.util.List;

public class FindPwdActivity extends MvpActivity<LoginPresenter> implements LoginVP.View {
    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_get_code)
    TextView mBtGetCode;

    @Override
    protected void initInject() {
        // Fills mPresenter through FindPwdActivity_MembersInjector; onClick calls the presenter,
        // so this must have run before any click.
        getActivityComponent().inject(this);
    }

    public static void start(Context context) {

        Intent intent = new Intent(context, FindPwdActivity.class);

        context.startActivity(intent);
    }

    @Override
    protected void initViewData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_find_pwd;
    }

    /**
     * Checks phone, then code, then password, and stops at the first empty one, showing that
     * field's hint as the message. Input made only of spaces counts as empty because of the trim.
     */
    private boolean inputVerification() {
        if (TextUtils.isEmpty(mEtPhoneNumber.getText().toString().trim())) {
            ToastUtils.showToast(mEtPhoneNumber.getHint().toString().trim());
            return false;
        } else if (TextUtils.isEmpty(mEtCode.getText().toString().trim())) {
            ToastUtils.showToast(mEtCode.getHint().toString().trim());
            return false;
        } else if (TextUtils.isEmpty(mEtPwd.getText().toString().trim())) {
            ToastUtils.showToast(mEtPwd.getHint().toString().trim());
            return false;
        }
        return true;
    }

    @OnClick({R.id.tv_get_code, R.id.tv_confirm, R.id.tv_to_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                String phone = mEtPhoneNumber.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号码");
                    return;
                }
                mPresenter.sendPhoneCode(phone);
                break;
            case R.id.tv_confirm:
                if (inputVerification()) {
                    // The password is trimmed, turned into bytes with the platform charset and
                    // Base64-encoded before sending; phone and code are sent as trimmed text.
                    mPresenter.recoverUserPassword(mEtPhoneNumber.getText().toString().trim(), EncodeUtils.base64Encode2String(mEtPwd.getText().toString().trim().getBytes()), mEtCode.getText().toString().trim());
                }
                break;
            case R.id.tv_to_login:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void getCodeSuccess() {
        // The button starts counting down only after the presenter reports that the code request
        // succeeded.
        CodeTimeUtils.countDowns(mBtGetCode);

    }

    @Override
    public void requestSuccess(UserBean result) {

    }

    @Override
    public void updateS() {
        finish();

    }

    @Override
    public void stateError() {

    }

    @Override
    public void noRegister() {

    }

    @Override
    public void showUserType(List<UserTypeBean> result) {

    }
}
