package com.cyvilix.zjr.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;
import com.cyvilix.zjr.widget.LoadingDialog;

import butterknife.ButterKnife;

/**
 * Base of every fragment: inflates contentViewLayoutID() and binds it with ButterKnife in
 * onCreateView; initViewData runs in onViewCreated, after a subclass's own onCreateView work.
 */
public abstract class BaseFragment extends Fragment {
    private LoadingDialog mShowDialog;

    protected abstract int contentViewLayoutID();

    protected abstract void initViewData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(contentViewLayoutID(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewData();
    }

    /**
     * Shows or hides a loading dialog around a request made outside a presenter.
     */
    public void isShowDialog(boolean show) {
        if (show) {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (mShowDialog == null) {
                mShowDialog = new LoadingDialog(getActivity());
                mShowDialog.setMessage("加载中..");
            }
            if (!mShowDialog.isShowing()) {
                mShowDialog.show();
            }
        } else if (mShowDialog != null && mShowDialog.isShowing()) {
            mShowDialog.dismiss();
        }
    }

    /**
     * Shows the empty view when the adapter holds no data, and hides it otherwise.
     */
    protected void showEmpty(BaseAdapter adapter, ViewStub vs) {
        showEmpty(adapter.getDataSource().isEmpty(), vs);
    }

    protected void showEmpty(boolean isEmpty, ViewStub vs) {
        EmptyListUtils.loadEmpty(isEmpty, "暂无数据", R.drawable.ic_order_empty, vs);
    }

    @Override
    public void onDestroyView() {
        if (mShowDialog != null && mShowDialog.isShowing()) {
            mShowDialog.dismiss();
        }
        mShowDialog = null;
        super.onDestroyView();
    }
}
