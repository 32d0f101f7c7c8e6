/*
 * Screen for withdrawing balance to a payment account that the user types in. It shows the cached
 * balance and checks the account, name and amount, then sends a WithdrawBean with pay type 0 and
 * the account through the inherited WithdrawPresenter. UserPresenter is injected beside it,
 * attached in initInject and detached in onDestroy. After success it reloads the user and posts
 * event type 1001 before closing the activity. This screen never registers with EventBus; it only
 * posts.
 */
package com.cyvilix.zjr.ui.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpFragment;
import com.cyvilix.zjr.eventbus.UserInfoEvent;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.model.bean.WithdrawBean;
import com.cyvilix.zjr.presener.user.UserPresenter;
import com.cyvilix.zjr.presener.user.WithdrawPresenter;
import com.cyvilix.zjr.presener.user.vp.UserVP;
import com.cyvilix.zjr.presener.user.vp.WithdrawVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.utils.ToastUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ZfbWithdrawCashFragment extends MvpFragment<WithdrawPresenter> implements
        WithdrawVP.View, UserVP.View {

    @BindView(R.id.et_zfb_account)
    EditText mEtZfbAccount;
    @BindView(R.id.et_zfb_name)
    EditText mEtZfbName;
    @BindView(R.id.et_zfb_money)
    EditText mEtZfbMoney;
    @BindView(R.id.tv_yue)
    TextView mTvYue;
    @BindView(R.id.tv_today_money)
    TextView mTvTodayMoney;
    @Inject
    UserPresenter mUserPresenter;

    public static ZfbWithdrawCashFragment newInstance() {
        Bundle args = new Bundle();
        ZfbWithdrawCashFragment fragment = new ZfbWithdrawCashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_withdraw_cash;
    }

    @Override
    protected void initViewData() {
        // The unary plus leaves the double unchanged, so a balance of 12.5 still prints as 12.5.
        mTvYue.setText(String.format("余额：%s元", +UserManager.getUser().getUserInfo_Money()));
    }

    @Override
    protected void initInject() {
        // Injection has to run before attachView, because mUserPresenter is null until then.
        getFragmentComponent().inject(this);
        if (mUserPresenter != null) {
            mUserPresenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        if (mUserPresenter != null) {
            // Detaching here stops user-info replies from reaching a destroyed fragment.
            mUserPresenter.datachView();
        }
        super.onDestroy();
    }

    /**
     * These view callbacks do nothing on this screen.
     */
    @Override
    public void showEmpty() {

    }

    @Override
    public void stateError() {

    }

    @Override
    public void showRoomInfo(RoomItem1Bean roomItem1Bean) {

    }

    @Override
    public void withdrawSuccess() {
        // Reloads the user, tells EventBus subscribers through event type 1001, and finishes the
        // host activity.
        mUserPresenter.getUserInfo(UserManager.getUser().getUserInfo_ID(),true);
        UserInfoEvent userInfoEvent = new UserInfoEvent();
        userInfoEvent.setEventType(1001);
        EventBus.getDefault().post(userInfoEvent);
        getActivity().finish();
    }

    @OnClick({R.id.tv_all, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                mEtZfbMoney.setText(String.valueOf(UserManager.getUser().getUserInfo_Money()));
                break;
            case R.id.tv_commit:
                // Validation order: account, name, amount text, parse, positive, within cached
                // balance, at most 20000. Each failure toasts and returns, and empty fields show
                // their own hint.
                if (TextUtils.isEmpty(mEtZfbAccount.getText().toString().trim())) {
                    ToastUtils.showToast(mEtZfbAccount.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(mEtZfbName.getText().toString().trim())) {
                    ToastUtils.showToast(mEtZfbName.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(mEtZfbMoney.getText().toString().trim())) {
                    ToastUtils.showToast(mEtZfbMoney.getHint().toString());
                    return;
                }
                double devMoney;
                try {
                    // A non-numeric entry such as "abc" is caught and reported with the amount
                    // hint.
                    devMoney = Double.parseDouble(mEtZfbMoney.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtils.showToast(mEtZfbMoney.getHint().toString());
                    return;
                }
                if (devMoney <= 0) {
                    ToastUtils.showToast("提现金额需要大于0");
                    return;
                }
                // For example, with a cached balance of 30.0, 30 passes and 30.01 is refused.
                if (devMoney > UserManager.getUser().getUserInfo_Money()) {
                    ToastUtils.showToast("余额不足");
                    return;
                }
                // Inclusive cap: 20000 is allowed and anything above shows the today-limit label's
                // text.
                if (devMoney > 20000) {
                    ToastUtils.showToast(mTvTodayMoney.getText().toString().trim());
                    return;
                }
                WithdrawBean data = new WithdrawBean();
                // Pay type 0 goes with the account field; the WeChat screen sends 1 and no
                // account.
                data.setPayType(0);
                data.setAliPayAccount(mEtZfbAccount.getText().toString().trim());
                data.setRealName(mEtZfbName.getText().toString().trim());
                // The amount goes out as the trimmed text, not the parsed value.
                data.setMoney(mEtZfbMoney.getText().toString().trim());
                mPresenter.getWithdrawRecord(data);
                break;
        }
    }

    @Override
    public void showUser(UserBean bean) {
        // Storing the reloaded user refreshes the balance used by later checks.
        UserManager.saveUser(bean);
    }

    @Override
    public void showUserDialog(UserBean bean) {

    }
}
