package com.cyvilix.zjr.base;

import android.os.Bundle;

import com.cyvilix.zjr.app.App;
import com.cyvilix.zjr.di.component.ActivityComponent;
import com.cyvilix.zjr.di.component.DaggerActivityComponent;
import com.cyvilix.zjr.di.module.ActivityModule;
import com.cyvilix.zjr.widget.LoadingDialog;

import javax.inject.Inject;

/**
 * Screen with an injected presenter. initInject (getActivityComponent().inject(this)) runs before
 * the layout is set, and the presenter is attached before initViewData, so initViewData can call
 * it at once. The presenter is detached in onDestroy.
 */
public abstract class MvpActivity<T extends BasePresenter> extends BaseActivity implements BaseView {
    @Inject
    protected T mPresenter;

    protected LoadingDialog loadingDialog;

    protected abstract void initInject();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initInject();
        // A screen whose initInject injects nothing keeps a null presenter.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initLoading();
        super.onCreate(savedInstanceState);
    }

    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    protected void initLoading() {
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void loading(String msg) {
        if (loadingDialog == null || isFinishing()) {
            return;
        }
        loadingDialog.setMessage(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void unLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
    }

    @Override
    public void showEmpty() {
    }

    @Override
    protected void onDestroy() {
        unLoading();
        if (mPresenter != null) {
            mPresenter.datachView();
        }
        super.onDestroy();
    }
}
