/*
 * Entry screen that routes to either the login screen or the home tabs. initViewData clears
 * notifications and creates the SplashPresenter with this activity as its SplashView. Through
 * intoApp it starts the presenter at once, or, on first launch, only after the privacy popup is
 * accepted. navToHome signs into IM with the stored id and signature, and the TIMCallBack methods
 * then open HomeTableActivity on tab 0 or fall back to LoginActivity, finishing this activity
 * either way.
 */
package com.cyvilix.zjr.ui;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.text.TextUtils;

import com.lxj.xpopup.XPopup;
import com.tencent.TIMCallBack;
import com.tencent.qcloud.presentation.business.LoginBusiness;
import com.tencent.qcloud.presentation.event.MessageEvent;
import com.tencent.qcloud.presentation.presenter.SplashPresenter;
import com.tencent.qcloud.presentation.viewfeatures.SplashView;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseActivity;
import com.cyvilix.zjr.ui.chat.util.PushUtil;
import com.cyvilix.zjr.ui.login.LoginActivity;
import com.cyvilix.zjr.utils.MemoryUtils;
import com.cyvilix.zjr.utils.SPUtils;
import com.cyvilix.zjr.widget.pop.ICallBack;
import com.cyvilix.zjr.widget.pop.PrivacyPopup;

import java.util.List;

public class SplashActivity extends BaseActivity implements SplashView, TIMCallBack {
    @Override
    protected int setLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViewData() {
        clearNotification();
        splashPresenter = new SplashPresenter(SplashActivity.this);
        intoApp();
    }

    @Override
    protected void onDestroy() {
        MemoryUtils.fixFocusedViewLeak(getApplication());
        super.onDestroy();
    }

    public void intoApp() {
        setPrivacyProtocol();
    }

    private SplashPresenter splashPresenter;

    /**
     * Goes to login unless a user is stored, the signature and id are non-empty, and the user type
     * isn't -1. Only then does it log into IM, with the result delivered to onSuccess or onError
     * here.
     */
    @Override
    public void navToHome() {
        if (UserManager.getUser() != null && !TextUtils.isEmpty(UserManager.getUserSig())) {
            if (TextUtils.isEmpty(UserManager.getUser().getUserInfo_ID())) {
                LoginActivity.start(SplashActivity.this);
                finish();
                return;
            }
            if (UserManager.getUser().getUserType() == -1) {
                LoginActivity.start(SplashActivity.this);
                finish();
            } else LoginBusiness.loginIm(UserManager.getUser().getUserInfo_ID(), UserManager.getUserSig(), this);
        } else {
            LoginActivity.start(SplashActivity.this);
            finish();
        }
    }

    @Override
    public void navToLogin() {
        LoginActivity.start(SplashActivity.this);
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public boolean isUserLogin() {
        return UserManager.isLogin();
    }

    /**
     * True only when a running process has this process's pid and a name equal to the package
     * name, i.e. this is the app's main process.
     */
    private boolean shouldMiInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onError(int code, String desc) {
        LoginActivity.start(SplashActivity.this);
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onSuccess() {
        // Obtains the PushUtil and MessageEvent instances before replacing this activity with
        // HomeTableActivity on tab 0.
        PushUtil.getInstance();
        MessageEvent.getInstance();
        HomeTableActivity.startHomeTableView(this, 0);
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void clearNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * On first launch the user must answer a popup that back and outside taps can't dismiss. Only
     * choice 1 starts the presenter; any other choice leaves the splash waiting. Later launches
     * start the presenter directly.
     */
    private void setPrivacyProtocol() {
        if (SPUtils.isFirstLaunch(this)) {
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new PrivacyPopup(this, new ICallBack() {
                        @Override
                        public void callBack(int pos) {
                            if (pos == 1) {
                                splashPresenter.start();
                            }
                        }
                    })).show();
        } else splashPresenter.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 marks the first launch as done, so later launches skip the popup, and
        // then continues startup.
        if (requestCode == 1) {
            SPUtils.setFirstLaunch(this,false);
            splashPresenter.start();
        }
    }
}
