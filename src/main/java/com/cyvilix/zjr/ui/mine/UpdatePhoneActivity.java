/*
 * Lets the user change the phone number bound to the account. initViewData shows the back icon and
 * a 完成 menu action, and shows the current number from UserManager. Tapping 完成 checks the
 * verification code and the new number. If they pass, it sends both to the presenter. When the
 * presenter calls rexitS through UpdateUserVP.View, the screen closes.
 */
package com.cyvilix.zjr.ui.mine;

import android.annotation.SuppressLint;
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
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.presener.user.UpdateUserPresenter;
import com.cyvilix.zjr.presener.user.vp.UpdateUserVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.utils.PhoneUtils;
import com.cyvilix.zjr.utils.ToastUtils;

public class UpdatePhoneActivity extends MvpActivity<UpdateUserPresenter> implements UpdateUserVP.View {


    /**
     * 修改手机号
     */

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.tv_old_phone)
    TextView tvOldPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_new_phone)
    EditText etNewPhone;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_update_phone;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViewData() {
       tvTitle.setText("更改手机号");
       ivBack.setVisibility(View.VISIBLE);
       tvMenu.setText("完成");
       tvMenu.setVisibility(View.VISIBLE);

       tvOldPhone.setText("已绑定手机:  " + UserManager.getUser().getUserInfo_Mobile());


    }

    @Override
    public void stateError() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Called by the presenter through UpdateUserVP.View; it only finishes the activity.
     */
    @Override
    public void rexitS() {
        finish();
    }




    public static void start(Context context){
        context.startActivity(new Intent(context,UpdatePhoneActivity.class));
    }


    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                // Each check shows a toast and returns, so the request is sent only when all three
                // checks pass. For the two empty-field checks, the message is the field's hint
                // text.
                if(TextUtils.isEmpty(etCode.getText().toString())){
                    ToastUtils.showToast(etCode.getHint().toString());
                    return;
                }
                if(TextUtils.isEmpty(etNewPhone.getText().toString())){
                    ToastUtils.showToast(etNewPhone.getHint().toString());
                    return;
                }
                if (!PhoneUtils.isMobileNO(etNewPhone.getText().toString())){
                    ToastUtils.showToast("请输入正确手机号");
                    return;
                }
                // Only the code is trimmed and Base64-encoded, from its bytes in the platform
                // default charset, while the new number is sent as typed. For example, a code of
                // 1234 becomes MTIzNA==.
                String code = EncodeUtils.base64Encode2String(etCode.getText().toString().trim().getBytes());
              mPresenter.updateUserPhoneNumber(code,etNewPhone.getText().toString());
                break;
        }
    }



}
