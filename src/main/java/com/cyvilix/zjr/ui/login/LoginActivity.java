/*
 * Phone-and-password login screen: userLogin validates the two fields and hands a parameter map to
 * the injected LoginPresenter, which answers through the LoginVP.View callbacks. requestSuccess
 * stores the user, then either routes to SelectClassifyActivity or performs the IM login. On IM
 * success it posts a UserInfoEvent of type 1001, which this activity's own EventBus subscriber
 * uses to finish itself as the home screen opens. EventBus registration happens in initViewData
 * and is undone in onDestroy, so the two must stay paired. When started with isExit true it first
 * shows a non-cancelable forced-offline notice.
 */
package com.cyvilix.zjr.ui.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EncodeUtils;
import com.tencent.TIMCallBack;
import com.tencent.qcloud.presentation.business.LoginBusiness;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.App;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.eventbus.UserInfoEvent;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.model.bean.UserTypeBean;
import com.cyvilix.zjr.presener.user.LoginPresenter;
import com.cyvilix.zjr.presener.user.vp.LoginVP;
import com.cyvilix.zjr.ui.CommonH5UrlWebView;
import com.cyvilix.zjr.ui.HomeTableActivity;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.chat.util.PushUtil;
import com.cyvilix.zjr.ui.chat.util.UpdateIMUserUtils;
import com.cyvilix.zjr.utils.SPUtils;
import com.cyvilix.zjr.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends MvpActivity<LoginPresenter> implements LoginVP.View {
    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.tv_register_xy)
    TextView mRegister;
    /**
     * Copy of the isExit intent extra, false when the extra is absent; decides whether the
     * forced-offline dialog is shown.
     */
    public boolean mIsExit;

    /**
     * Held so onDestroy can dismiss it; stays null unless isExit was set.
     */
    private AlertDialog dialog;

    public static void start(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity in the task, so the login screen becomes
        // its root and Back cannot return to an earlier screen; NEW_TASK also lets a non-activity
        // Context start it.
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(starter);
    }

    /**
     * Same launch as start(Context), but it also carries de as the isExit extra that initViewData
     * reads.
     */
    public static void start(Context context, boolean de) {
        Intent starter = new Intent(context, LoginActivity.class);
        starter.putExtra("isExit", de);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(starter);
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super keeps a dialog window that is still showing from outliving the
        // destroyed activity.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
        // Pairs with the register call in initViewData; without it EventBus would keep delivering
        // events to the dead activity and keep a reference to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewData() {
        EventBus.getDefault().register(this);
        setTitle("登录");
        mIsExit = getIntent().getBooleanExtra("isExit", false);
        isAccountLogin(true);

        if (mIsExit) {
            // setCancelable(false) means the single button is the only way to close the notice.
            dialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("您的账号在另一地点登录，您被迫下线了。如果不是本人操作，请找回密码")
                    .setCancelable(false)
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
            dialog.show();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login;
    }

    private boolean inputVerification() {
        // The text is trimmed, so a whitespace-only phone counts as empty. The phone is checked
        // before the password, and only the first missing field is reported.
        if (TextUtils.isEmpty(mEtPhoneNumber.getText().toString().trim())) {
            ToastUtils.showToast(getResources().getString(R.string.input_tel));
            return false;
        }
        if (TextUtils.isEmpty(mEtPwd.getText().toString().trim())) {
            ToastUtils.showToast("请输入密码");
            return false;
        }
        return true;
    }

    @Subscribe
    public void userUpdateEvent(UserInfoEvent event) {
        // 1001 is the type posted by the IM login success path in requestSuccess, so a successful
        // login ends with this screen finishing.
        if (event.getEventType() == 1001) {
            finish();
        }
    }

    @Override
    public void noRegister() {

    }

    @Override
    public void stateError() {

    }

    @OnClick({R.id.tv_confirm, R.id.tv_find_pwd, R.id.tv_register, R.id.tv_register_xy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_find_pwd:
                // 找回密码
                FindPwdActivity.start(view.getContext());
                break;
            case R.id.tv_register:
                // 注册
                RegisterActivity.start(view.getContext());
                break;
            case R.id.tv_register_xy:
                CommonH5UrlWebView.startWebView(LoginActivity.this, "http://admin.app.example/Privacy.html", "隐私协议");
                break;
            case R.id.tv_confirm:
                userLogin();
                break;
            default:
        }
    }

    @Override
    public void showUserType(List<UserTypeBean> bean) {

    }

    @Override
    public void requestSuccess(UserBean userBean) {
        // The mobile number is saved and the user cached before any branching, so both branches
        // below keep them stored, and so does a failed IM login.
        SPUtils.put(this, "LastLoginId", userBean.getUserInfo_Mobile());
        UserManager.saveUser(userBean);
        // A user type of -1 goes to SelectClassifyActivity without the IM login; any other type
        // logs in to IM with the user id and the Tsl_Sig value.
        if (userBean.getUserType() == -1) {
            SelectClassifyActivity.start(LoginActivity.this);
        } else {
            LoginBusiness.loginIm(userBean.getUserInfo_ID(), userBean.getTsl_Sig(), new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    // Code 6208 gets a fixed retry message; any other code shows the error's own
                    // desc. In both cases the login screen stays open.
                    if (code == 6208) {
                        ToastUtils.showToast("登录失败，请重试");
                    } else {
                        ToastUtils.showToast(desc);
                    }
                    unLoading();
                }

                @Override
                public void onSuccess() {
                    // The signature and IM profile are stored and the 1001 event is posted before
                    // the home screen starts; the event also makes userUpdateEvent finish this
                    // activity.
                    UserManager.saveUserSig(userBean.getTsl_Sig());

                    UpdateIMUserUtils.getInstance().updateUser(userBean);

                    PushUtil.getInstance();
                    unLoading();
                    EventBus.getDefault().post(new UserInfoEvent().setEventType(1001));
                    HomeTableActivity.startHomeTableView(LoginActivity.this, 0);
                }
            });
        }
    }

    @Override
    public void updateS() {

    }

    @Override
    public void getCodeSuccess() {

    }

    private void userLogin() {
        if (inputVerification()) {
            String pwd = mEtPwd.getText().toString().trim();
            String phone = mEtPhoneNumber.getText().toString().trim();
            // Request for LoginPresenter.login. The password is base64-encoded from its
            // platform-default-charset bytes. The phone is sent trimmed, a null device token
            // becomes an empty string, and Device_Type is the constant 1.
            Map<String, Object> map = new HashMap<>(4);
            map.put("Pwd", EncodeUtils.base64Encode2String(pwd.getBytes()));
            map.put("Phone", phone);
            map.put("Device_Token", App.getToken() != null ? App.getToken() : "");
            map.put("Device_Type", 1);
            mPresenter.login(map);
        }
    }

    private void isAccountLogin(boolean isOpen) {
    }

    private void getPhoneCode() {
        // The number is trimmed before the empty check, so whitespace-only input gets a toast and
        // no request is made.
        String phone = mEtPhoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号码");
            return;
        }
        mPresenter.sendPhoneCode(phone);
    }
}
