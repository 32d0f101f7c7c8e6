// Stand-in for the IM demo's presentation module: in-memory (on com.tencent.ImService), written from the app's callers.
package com.tencent.qcloud.presentation.viewfeatures;

/** The start screen, as SplashPresenter drives it. */
public interface SplashView {

    void navToHome();

    void navToLogin();

    boolean isUserLogin();
}
