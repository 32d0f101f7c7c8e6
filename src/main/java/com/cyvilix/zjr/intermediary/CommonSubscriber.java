package com.cyvilix.zjr.intermediary;

import android.text.TextUtils;
import android.util.Log;

import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.exception.SysException;
import com.cyvilix.zjr.utils.ToastUtils;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Base subscriber of every presenter request. It closes the view's loading dialog when the answer
 * arrives, and on an error shows the message and puts the view in its error state.
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {
    private static final String TAG = "CommonSubscriber";

    private final BaseView mView;
    /**
     * False keeps the loading dialog open after onNext, for a view that goes on working (IM login
     * after login) or uploads several files one after another.
     */
    private final boolean closeLoading;

    public CommonSubscriber(BaseView view) {
        this(view, true);
    }

    public CommonSubscriber(BaseView view, boolean closeLoading) {
        this.mView = view;
        this.closeLoading = closeLoading;
    }

    @Override
    public void onNext(T t) {
        if (mView != null && closeLoading) {
            mView.unLoading();
        }
    }

    /**
     * A SysException carries the server's Message (or a readable text), which is shown as it is;
     * anything else is a failed connection.
     */
    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "request failed", e);
        if (mView == null) {
            return;
        }
        mView.unLoading();
        if (e instanceof SysException) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                ToastUtils.showToast(e.getMessage());
            }
        } else {
            ToastUtils.showToast("网络连接失败，请稍后重试");
        }
        mView.stateError();
    }

    @Override
    public void onComplete() {
        if (mView != null && closeLoading) {
            mView.unLoading();
        }
    }
}
