/*
 * Each time a view is created, onCreateView injects the presenter, attaches this fragment and
 * makes a loading dialog, then lets BaseFragment inflate and bind. initViewData follows in
 * onViewCreated, so it can use the presenter. onDestroyView hides the dialog and detaches the
 * presenter before BaseFragment clears its own dialog. A fragment that gets a new view later
 * repeats the whole injection.
 */
package com.cyvilix.zjr.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvilix.zjr.app.App;
import com.cyvilix.zjr.di.component.DaggerFragmentComponent;
import com.cyvilix.zjr.di.component.FragmentComponent;
import com.cyvilix.zjr.di.module.FragmentModule;
import com.cyvilix.zjr.widget.LoadingDialog;

import javax.inject.Inject;

/**
 * Fragment with an injected presenter. Each view gets its own injection (initInject, i.e.
 * getFragmentComponent().inject(this)) and attach before initViewData, and the presenter is
 * detached with the view.
 */
public abstract class MvpFragment<T extends BasePresenter> extends BaseFragment implements BaseView {
    @Inject
    protected T mPresenter;

    protected LoadingDialog loadingDialog;

    protected abstract void initInject();

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        initInject();
        // Stays null when initInject injects nothing, so attach and detach are skipped.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // A new dialog is made for each view; getActivity is available here because onCreateView
        // runs only while the fragment is attached.
        loadingDialog = new LoadingDialog(getActivity());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected FragmentComponent getFragmentComponent() {
        // Builds a new component on every call, on top of App's component, which must already
        // exist.
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Override
    public void loading(String msg) {
        // Skipped when the fragment is detached or its activity is finishing, so no dialog is
        // shown on a closing window.
        if (loadingDialog == null || getActivity() == null || getActivity().isFinishing()) {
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
            // cancel also runs the dialog's cancel listener, if one is set, before dismissing.
            loadingDialog.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        // Hiding the dialog and detaching before super disposes the running requests while the
        // view goes away, so their answers reach no view.
        unLoading();
        if (mPresenter != null) {
            mPresenter.datachView();
        }
        super.onDestroyView();
    }
}
