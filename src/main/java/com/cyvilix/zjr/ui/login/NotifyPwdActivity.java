/*
 * Change-password screen with old, new and repeated new password fields. It takes an injected
 * LoginPresenter and implements LoginVP.View, but every view callback here is empty. The commit
 * button runs inputVerification and closes the screen once all three fields are filled; the back
 * button closes it directly.
 */
package com.cyvilix.zjr.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.model.bean.UserTypeBean;
import com.cyvilix.zjr.presener.user.LoginPresenter;
import com.cyvilix.zjr.presener.user.vp.LoginVP;
import com.cyvilix.zjr.utils.ToastUtils;

import java.util.List;

public class NotifyPwdActivity extends MvpActivity<LoginPresenter> implements LoginVP.View {

    @BindView(R.id.et_old_pwd)
    EditText mEtOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText mEtNewPwd;
    @BindView(R.id.et_new_pwd2)
    EditText mEtNewPwd2;

    /**
     * Plain launch with no flags or extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, NotifyPwdActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViewData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_notify_pwd;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void requestSuccess(UserBean userBean) {

    }

    @Override
    public void updateS() {

    }

    @Override
    public void getCodeSuccess() {

    }

    @Override
    public void noRegister() {

    }

    @Override
    public void showUserType(List<UserTypeBean> bean) {

    }

    @Override
    public void stateError() {

    }

    private boolean inputVerification() {
        // Each missing field is reported with that field's own hint text from the layout, so
        // changing a hint changes the toast. Fields are checked top to bottom, and only the first
        // empty one is reported.
        if (TextUtils.isEmpty(mEtOldPwd.getText().toString().trim())) {
            ToastUtils.showToast(mEtOldPwd.getHint().toString().trim());
            return false;
        }
        if (TextUtils.isEmpty(mEtNewPwd.getText().toString().trim())) {
            ToastUtils.showToast(mEtNewPwd.getHint().toString().trim());
            return false;
        }
        if (TextUtils.isEmpty(mEtNewPwd2.getText().toString().trim())) {
            ToastUtils.showToast(mEtNewPwd2.getHint().toString().trim());
            return false;
        }
        return true;
    }

    @OnClick({R.id.iv_back, R.id.ll_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_commit:
                // A failed check keeps the screen open with the toast from inputVerification;
                // success closes it.
                if (inputVerification()) {
                    finish();
                }
                break;
            default:
        }
    }
}
