/*
 * Bank-card withdrawal screen. The user picks a card in CardManageActivity, and the choice comes
 * back through EventBus as a UserInfoEvent of type 1004. The user then types an amount, and
 * tv_commit checks it against the cached user's money before sending a WithdrawBean through the
 * injected WithdrawPresenter. On success, mUserPresenter re-fetches the user, showUser stores the
 * result, a type 1001 event is posted and the host activity closes. EventBus registration and the
 * mUserPresenter attachment are set up in initViewData and initInject and both are undone in
 * onDestroy.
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
import com.cyvilix.zjr.model.bean.BankBean;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.model.bean.WithdrawBean;
import com.cyvilix.zjr.presener.user.UserPresenter;
import com.cyvilix.zjr.presener.user.WithdrawPresenter;
import com.cyvilix.zjr.presener.user.vp.UserVP;
import com.cyvilix.zjr.presener.user.vp.WithdrawVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.mine.CardManageActivity;
import com.cyvilix.zjr.utils.ToastUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CradWithdrawCashFragment extends MvpFragment<WithdrawPresenter> implements WithdrawVP.View, UserVP.View {
    @BindView(R.id.tv_card)
    TextView mTvCard;
    @BindView(R.id.tv_card_account)
    TextView mTvCardAccount;
    @BindView(R.id.et_zfb_money)
    EditText mEtZfbMoney;
    @BindView(R.id.tv_yue)
    TextView mTvYue;
    @BindView(R.id.tv_today_money)
    TextView mTvTodayMoney;
    @Inject
    UserPresenter mUserPresenter;
    /**
     * Set only by selectCardEvent and null until a card event arrives; tv_commit refuses to submit
     * while it is null.
     */
    public BankBean mBankBean;

    public static CradWithdrawCashFragment newInstance() {
        Bundle args = new Bundle();
        CradWithdrawCashFragment fragment = new CradWithdrawCashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_crad_withdraw_cash;
    }

    @Override
    protected void initViewData() {
        // The isRegistered guard stops a repeated initViewData from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mTvYue.setText(String.format("余额：%s元", UserManager.getUser().getUserInfo_Money()));

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
        // The presenter is attached only after inject has filled the field; if injection left it
        // null, attaching is skipped.
        if (mUserPresenter != null) {
            mUserPresenter.attachView(this);
        }
    }

    @OnClick({R.id.tv_card_more, R.id.tv_all, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_card_more:
                CardManageActivity.start(view.getContext(),true);
                break;
            case R.id.tv_all:
                // Copies the whole cached balance into the amount field; the commit checks still
                // run on it afterwards.
                mEtZfbMoney.setText(String.valueOf(UserManager.getUser().getUserInfo_Money()));
                break;
            case R.id.tv_commit:
                // Checks run in this order: empty text, no card, unparsable number, zero or below,
                // more than the cached balance, and more than 20000. Each failed check shows a
                // toast and returns before any request is sent. For example "abc" fails parsing
                // and shows the field's hint, and "0" stops at the positive check. Amounts above
                // 20000 show mTvTodayMoney's current text as the message.
                if (TextUtils.isEmpty(mEtZfbMoney.getText().toString().trim())) {
                    ToastUtils.showToast(mEtZfbMoney.getHint().toString());
                    return;
                }
                if (mBankBean == null) {
                    ToastUtils.showToast("请选择银行卡");
                    return;
                }
                double money;
                try {
                    money = Double.parseDouble(mEtZfbMoney.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtils.showToast(mEtZfbMoney.getHint().toString());
                    return;
                }
                if (money <= 0) {
                    ToastUtils.showToast("提现金额需要大于0");
                    return;
                }
                if (money > UserManager.getUser().getUserInfo_Money()) {
                    ToastUtils.showToast("余额不足");
                    return;
                }

                if (money > 20000) {
                    ToastUtils.showToast(mTvTodayMoney.getText().toString().trim());
                    return;
                }

                WithdrawBean withdrawBean = new WithdrawBean();
                // The amount goes out as the trimmed text, not the parsed double, so "100.50" is
                // sent exactly as typed.
                withdrawBean.setPayType(2);
                withdrawBean.setBankNumber(mBankBean.getCardNumber());
                withdrawBean.setMoney(mEtZfbMoney.getText().toString().trim());
                mPresenter.getWithdrawRecord(withdrawBean);
                break;
        }
    }

    @Override
    public void withdrawSuccess() {
        ToastUtils.showToast("申请成功");
        // Re-fetches the user so the cached balance reflects the withdrawal; showUser saves the
        // result.
        mUserPresenter.getUserInfo(UserManager.getUser().getUserInfo_ID(), true);
        UserInfoEvent event = new UserInfoEvent();
        event.setEventType(1001);
        EventBus.getDefault().post(event);
        getActivity().finish();
    }

    @Override
    public void stateError() {

    }

    @Override
    public void onDestroy() {
        if (mUserPresenter != null) {
            mUserPresenter.datachView();
        }
        // Unregistering before super.onDestroy means no further events reach this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void selectCardEvent(UserInfoEvent event) {
        // Events of other types are ignored. The data is cast to BankBean, so a type 1004 event
        // must carry a BankBean or null.
        if (1004 == event.getEventType()) {
            mBankBean = (BankBean) event.getData();
            // The regex adds a space after every four digits that are not at the end. For example
            // "12345678" becomes "1234 5678", and "123456789" becomes "1234 5678 9", with no
            // trailing space.
            if (mBankBean != null) {
                mTvCard.setText(mBankBean.getBankName());
                // Show the card number in groups of four digits
                mTvCardAccount.setText(mBankBean.getCardNumber().replaceAll("\\d{4}(?!$)", "$0 "));
            }
        }
    }

    @Override
    public void showUser(UserBean userBean) {
        // Saves the user fetched after a successful withdrawal into UserManager.
        UserManager.saveUser(userBean);
    }

    @Override
    public void showRoomInfo(RoomItem1Bean root) {

    }

    @Override
    public void showUserDialog(UserBean userBean) {

    }

    @Override
    public void showEmpty() {

    }
}
