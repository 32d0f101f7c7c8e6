/*
 * Second password screen, opened by start with a title extra. It binds phone, code and password
 * fields, an image and a commit label, and handles back and commit clicks. Commit runs the phone
 * and password check. The LoginVP.View callbacks requestSuccess and updateS close the screen, and
 * the rest do nothing.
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

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.model.bean.UserTypeBean;
import com.cyvilix.zjr.presener.user.LoginPresenter;
import com.cyvilix.zjr.presener.user.vp.LoginVP;
import com.cyvilix.zjr.utils.ToastUtils;

import java.util.List;

public class FindPwdActivity2 extends MvpActivity<LoginPresenter> implements LoginVP.View {
    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;

    @Override
    protected void initInject() {
    }

    /**
     * Stores the title under the key "title", which initViewData reads back from the intent.
     */
    public static void start(Context context,String title) {

        Intent intent = new Intent(context, FindPwdActivity2.class);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @Override
    protected void initViewData() {
        getIntent().getStringExtra("title");

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_find_pwd2;
    }

    /**
     * Stops at the first empty field, phone before password, and shows that field's hint as a
     * toast; the code field is not part of this check.
     */
    private boolean inputVerification() {
        if (TextUtils.isEmpty(mEtPhoneNumber.getText().toString().trim())) {
            ToastUtils.showToast(mEtPhoneNumber.getHint().toString().trim());
            return false;
        } else if (TextUtils.isEmpty(mEtPwd.getText().toString().trim())) {
            ToastUtils.showToast(mEtPwd.getHint().toString().trim());
            return false;
        }
        return true;
    }


    @OnClick({R.id.iv_back, R.id.ll_commit})
    public void onClick(View view) {
        // Clicks reach this method through the listeners set in FindPwdActivity2_ViewBinding.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_commit:
                inputVerification();
                break;
            default:
                break;
        }
    }

    @Override
    public void getCodeSuccess() {

    }

    @Override
    public void requestSuccess(UserBean result) {
        // Any successful user result ends this screen, as updateS below also does.
        finish();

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
