package com.cyvilix.zjr.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.widget.LoadingDialog;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the layout, binds the views with ButterKnife, then runs
 * initViewData. It also drives the shared title bar (iv_back, tv_title, rl_right with iv_right
 * for an icon, rl_right_title with iv_right_title for a word) where the layout has one.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Two back presses within this time leave the app (see exit()).
     */
    private static final long EXIT_INTERVAL = 2000;

    /**
     * The inflated content view of setLayoutId().
     */
    protected View mView;
    private LoadingDialog mShowDialog;
    private long mExitTime;

    protected abstract int setLayoutId();

    /**
     * Runs once the views are bound.
     */
    protected abstract void initViewData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutId());
        mView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // The back arrow is wired before binding, so a screen's own @OnClick(R.id.iv_back) wins.
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(v -> back());
        }
        ButterKnife.bind(this);
        initViewData();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Back key and title-bar arrow. The default is the system's back behaviour.
     */
    protected void back() {
        super.onBackPressed();
    }

    /**
     * The first press only warns; a second one within two seconds closes the screen.
     */
    protected void exit() {
        if (System.currentTimeMillis() - mExitTime > EXIT_INTERVAL) {
            ToastUtils.showToast("再按一次退出程序");
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    /**
     * Sets the text of the title bar's tv_title.
     */
    public void setTitle(String title) {
        View tvTitle = findViewById(R.id.tv_title);
        if (tvTitle instanceof TextView) {
            ((TextView) tvTitle).setText(title);
        } else {
            super.setTitle(title);
        }
    }

    /**
     * Shows the title bar's right button as a word; its click is rl_right_title.
     */
    protected void rightVisible(String text) {
        View right = findViewById(R.id.rl_right_title);
        if (right != null) {
            right.setVisibility(View.VISIBLE);
        }
        View tvRight = findViewById(R.id.iv_right_title);
        if (tvRight instanceof TextView) {
            tvRight.setVisibility(View.VISIBLE);
            ((TextView) tvRight).setText(text);
        }
    }

    /**
     * Shows the title bar's right button as an icon; its click is rl_right.
     */
    protected void rightVisible(int drawableRes) {
        View right = findViewById(R.id.rl_right);
        if (right != null) {
            right.setVisibility(View.VISIBLE);
        }
        View ivRight = findViewById(R.id.iv_right);
        if (ivRight instanceof ImageView) {
            ivRight.setVisibility(View.VISIBLE);
            ((ImageView) ivRight).setImageResource(drawableRes);
        }
    }

    /**
     * Shows or hides a loading dialog around a request made outside a presenter.
     */
    public void isShowDialog(boolean show) {
        if (show) {
            if (isFinishing()) {
                return;
            }
            if (mShowDialog == null) {
                mShowDialog = new LoadingDialog(this);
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
    protected void onDestroy() {
        if (mShowDialog != null && mShowDialog.isShowing()) {
            mShowDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Result of a QQ or Qzone share (widget.ShapeDialog).
     */
    public static class MyQQShareListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            ToastUtils.showToast("分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtils.showToast("分享失败");
        }

        @Override
        public void onCancel() {
            ToastUtils.showToast("取消分享");
        }
    }
}
