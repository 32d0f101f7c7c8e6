// Stand-in for the IM demo's presentation module: in-memory (on com.tencent.ImService), written from the app's callers.
package com.tencent.qcloud.presentation.presenter;

import com.tencent.qcloud.presentation.viewfeatures.SplashView;

/** Sends the start screen home when a user is logged in, else to the login screen. */
public class SplashPresenter {
    private final SplashView view;

    public SplashPresenter(SplashView view) {
        this.view = view;
    }

    public void start() {
        if (view.isUserLogin()) {
            view.navToHome();
        } else {
            view.navToLogin();
        }
    }
}
