/*
 * Screen for withdrawing balance to a WeChat account. It shows the cached balance and checks the
 * real name and amount. It also requires the stored user to have an open id, and if one is present
 * it sends a WithdrawBean with pay type 1 through the inherited WithdrawPresenter.
 * UpdateUserPresenter and UserPresenter are injected beside it and attached in initInject.
 * UserPresenter reloads the user after success, and UpdateUserPresenter binds a WeChat account
 * when an authorization event arrives over EventBus. EventBus registration starts in initViewData
 * and ends in onDestroy, where both extra presenters are also detached.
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
import com.cyvilix.zjr.model.bean.WeiXin;
import com.cyvilix.zjr.model.bean.WithdrawBean;
import com.cyvilix.zjr.presener.user.UpdateUserPresenter;
import com.cyvilix.zjr.presener.user.UserPresenter;
import com.cyvilix.zjr.presener.user.WithdrawPresenter;
import com.cyvilix.zjr.presener.user.vp.UpdateUserVP;
import com.cyvilix.zjr.presener.user.vp.UserVP;
import com.cyvilix.zjr.presener.user.vp.WithdrawVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.WxShareUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WxWithdrawCashFragment extends MvpFragment<WithdrawPresenter> implements
        WithdrawVP.View, UpdateUserVP.View, UserVP.View {

    @BindView(R.id.et_rel_name)
    EditText mEtRelName;
    @BindView(R.id.et_zfb_money)
    EditText mEtZfbMoney;
    @BindView(R.id.tv_yue)
    TextView mTvYue;
    @BindView(R.id.tv_today_money)
    TextView mTvTodayMoney;
    @Inject
    UpdateUserPresenter mUpdateUserPresenter;
    @Inject
    UserPresenter mUserPresenter;

    public static WxWithdrawCashFragment newInstance() {
        Bundle args = new Bundle();
        WxWithdrawCashFragment fragment = new WxWithdrawCashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_wx_withdraw_cash;
    }

    @Override
    protected void initViewData() {
        // %s on the cached double prints it the way String.valueOf does, so a balance of 12.5
        // reads as 12.5 in the label.
        mTvYue.setText(String.format("余额：%s元", UserManager.getUser().getUserInfo_Money()));
        // Registration lets onEventMainThread receive the WeiXin result of the login started from
        // onClick; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initInject() {
        // Injection must come before attachView, since the presenter fields are null until the
        // component fills them.
        getFragmentComponent().inject(this);
        if (mUpdateUserPresenter != null) {
            mUpdateUserPresenter.attachView(this);
        }
        if (mUserPresenter != null) {
            mUserPresenter.attachView(this);
        }
    }

    @Override
    public void rexitS() {
        // Reloads the current user by id; the reply arrives in showUser, which saves it.
        mUserPresenter.getUserInfo(UserManager.getUser().getUserInfo_ID(), true);
    }

    @OnClick({R.id.tv_all, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                mEtZfbMoney.setText(String.valueOf(UserManager.getUser().getUserInfo_Money()));
                break;
            case R.id.tv_commit:
                // Checks run in a fixed order: name, then amount, then bound open id, then the
                // numeric rules. The first failure shows a toast and stops, and empty fields show
                // their own hint as the message.
                if (TextUtils.isEmpty(mEtRelName.getText().toString().trim())) {
                    ToastUtils.showToast(mEtRelName.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(mEtZfbMoney.getText().toString().trim())) {
                    ToastUtils.showToast(mEtZfbMoney.getHint().toString());
                    return;
                }
                // With no open id, a WeChat login is started instead of submitting; the user must
                // press commit again after onEventMainThread has bound the account.
                if (TextUtils.isEmpty(UserManager.getUser().getOpenID())) {
                    ToastUtils.showToast("未绑定微信账号，请绑定微信账号才可提现");
                    WxShareUtils.getInstance(getActivity()).wxLogin();
                    return;
                }
                // the "all" button fills in a decimal value, so parse as double
                double oneMoneyTotal;
                try {
                    // Text that is not a number, such as "1..2", lands in the catch and shows the
                    // amount hint.
                    oneMoneyTotal = Double.parseDouble(mEtZfbMoney.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtils.showToast(mEtZfbMoney.getHint().toString());
                    return;
                }
                // Rejects 0 and negative values, for example "-5" or "0.00".
                if (oneMoneyTotal <= 0) {
                    ToastUtils.showToast("提现金额需要大于0");
                    return;
                }
                // Compares against the balance cached in UserManager, which only changes when
                // showUser saves a reloaded user.
                if (oneMoneyTotal > UserManager.getUser().getUserInfo_Money()) {
                    ToastUtils.showToast("余额不足");
                    return;
                }
                // The cap is inclusive: 20000 passes and 20000.01 is refused, with the today-limit
                // label's text as the toast.
                if (oneMoneyTotal > 20000) {
                    ToastUtils.showToast(mTvTodayMoney.getText().toString().trim());
                    return;
                }
                WithdrawBean data = new WithdrawBean();
                data.setPayType(1);
                data.setRealName(mEtRelName.getText().toString().trim());
                // The trimmed text is sent as typed, not the parsed double, so "050" goes out as
                // "050" even though it was checked as 50.0.
                data.setMoney(mEtZfbMoney.getText().toString().trim());
                mPresenter.getWithdrawRecord(data);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super pairs with the register in initViewData so EventBus no longer
        // holds this fragment.
        EventBus.getDefault().unregister(this);
        if (mUserPresenter != null) {
            mUserPresenter.datachView();
        }
        if (mUpdateUserPresenter != null) {
            mUpdateUserPresenter.datachView();
        }
        super.onDestroy();
    }

    @Override
    public void withdrawSuccess() {
        // After a successful withdrawal it reloads the user, posts a UserInfoEvent of type 1001 to
        // other subscribers and closes the host activity.
        mUserPresenter.getUserInfo(UserManager.getUser().getUserInfo_ID(),true);
        UserInfoEvent userInfoEvent = new UserInfoEvent();
        userInfoEvent.setEventType(1001);
        EventBus.getDefault().post(userInfoEvent);
        getActivity().finish();
    }

    /**
     * With no threadMode given, EventBus uses its default posting-thread delivery, whatever the
     * method name says.
     */
    @Subscribe
    public void onEventMainThread(WeiXin weiXin) {
        // Only type 1 events are handled. An open id starts the bind, and an empty one shows an
        // authorization failure toast.
        if (weiXin.getType() == 1) {
            if (!TextUtils.isEmpty(weiXin.getOpenId())) {
                mUpdateUserPresenter.bindweChat(weiXin.getOpenId(), weiXin.getUnionid(), 1);
            } else {
                com.blankj.utilcode.util.ToastUtils.showShort("微信授权失败");
            }
        }
    }

    @Override
    public void showUser(UserBean bean) {
        // Saving the reloaded user updates the balance and open id that later commit checks read.
        UserManager.saveUser(bean);
    }

    /**
     * These view callbacks do nothing on this screen.
     */
    @Override
    public void showUserDialog(UserBean bean) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void stateError() {

    }

    @Override
    public void showRoomInfo(RoomItem1Bean roomItem1Bean) {

    }
}
