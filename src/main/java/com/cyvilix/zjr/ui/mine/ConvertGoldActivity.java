/*
 * Exchanges a user's points or contribution value for gold coins. The "type" extra picks the
 * source: 1 means points, and any other value means contribution value. initViewData requests the
 * user info and the exchange config, and showUser and showExchangeConfig then display the matching
 * balance and ratio. The confirm button parses the entered amount and sends it to
 * ConvertGoldPresenter. convertSuccess reloads the user info, clears the input and posts a
 * UserInfoEvent. Two injected presenters are attached in initInject and detached in onDestroy, and
 * the activity stays registered with EventBus from initViewData until onDestroy.
 */
package com.cyvilix.zjr.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.eventbus.UserInfoEvent;
import com.cyvilix.zjr.model.bean.ExchangeConfigBean;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.presener.user.ConvertGoldPresenter;
import com.cyvilix.zjr.presener.user.ShopGoldPresenter;
import com.cyvilix.zjr.presener.user.UserPresenter;
import com.cyvilix.zjr.presener.user.vp.ConvertGoldVP;
import com.cyvilix.zjr.presener.user.vp.ShopGoldVP;
import com.cyvilix.zjr.presener.user.vp.UserVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.utils.KeyboardUtils;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.util.StringUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConvertGoldActivity extends MvpActivity<UserPresenter> implements UserVP.View, ShopGoldVP.View, ConvertGoldVP.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.tv_ratio)
    TextView tvRatio;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_moeny)
    TextView tvMoeny;
    @BindView(R.id.et_shop_gold)
    EditText etShopGold;
    /**
     * Attached to this view in initInject and detached in onDestroy.
     */
    @Inject
    ShopGoldPresenter shopGoldPresenter;
    @Inject
    ConvertGoldPresenter mConvertGoldPresenter;
    public int mType;//积分兑换金币为 1，否则为贡献值兑换

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ConvertGoldActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_convert_gold;
    }

    @Override
    protected void initViewData() {
        EventBus.getDefault().register(this);
        // A missing extra defaults to 0, which selects contribution value.
        mType = getIntent().getIntExtra("type", 0);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("兑换金币");
        mPresenter.getUserInfo(UserManager.getUser().getUserInfo_ID(), false);
        shopGoldPresenter.getExchangeConfig();

    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_confirm:
                // An empty input shows the field's own hint as the prompt.
                if (TextUtils.isEmpty(etShopGold.getText().toString())){
                    ToastUtils.showToast(etShopGold.getHint().toString());
                    return;
                }
                if (mType==1){
                    // The text is parsed as a long, so "50" requests 50 units.
                    mConvertGoldPresenter.integerbygold(Long.parseLong(etShopGold.getText().toString()));
                }else {
                    mConvertGoldPresenter.contributionvaluebyGold(Long.parseLong(etShopGold.getText().toString()));
                }
                // Hides the keyboard after the request is sent, using the clicked view.
                KeyboardUtils.hideKeyBoard(this,view);
                break;
        }
    }

    @Override
    public void showUser(UserBean bean) {
        if (mType == 1) {
            // The label and balance follow the same mType choice as the ratio text in
            // showExchangeConfig.
            tvMoeny.setText(StringUtil.mString(bean.getUserInfo_Integer()));
            mTvType.setText("积分余额：");
        } else {
            tvMoeny.setText(StringUtil.mString(bean.getContributionValue()));
            mTvType.setText("贡献值余额：");
        }

    }

    @Override
    public void updateData() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        // Each presenter is attached only if injection filled it, and onDestroy repeats the same
        // check when detaching.
        if (shopGoldPresenter != null) {
            shopGoldPresenter.attachView(this);
        }
        if (mConvertGoldPresenter != null) {
            mConvertGoldPresenter.attachView(this);
        }

    }

    @Override
    public void showRoomInfo(RoomItem1Bean result) {

    }

    @Override
    public void showUserDialog(UserBean result) {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showExchangeConfig(ExchangeConfigBean bean) {
        if (mType == 1) {
            // With a ratio of 100, the text says 100 points of balance buy 1 gold coin.
            tvRatio.setText("说明：" + bean.get积分兑换金币比例() + "个积分余额购买1个金币");
        } else {
            tvRatio.setText("说明：" + bean.get贡献值兑换金币比例() + "个贡献值余额购买1个金币");
        }

    }

    @Override
    public void stateError() {

    }

    @Override
    protected void onDestroy() {
        // Unregistering here balances the register call in initViewData.
        EventBus.getDefault().unregister(this);
        if (shopGoldPresenter != null) {
            shopGoldPresenter.datachView();
        }
        if (mConvertGoldPresenter != null) {
            mConvertGoldPresenter.datachView();
        }
        super.onDestroy();

    }

    @Subscribe
    public void convertGoldEvent(UserInfoEvent event) {

    }


    @Override
    public void convertSuccess() {
        // Passes true to this reload, unlike the false passed in initViewData. The fresh balance
        // appears through showUser.
        mPresenter.getUserInfo(UserManager.getUser().getUserInfo_ID(), true);
        ToastUtils.showToast("兑换成功");
        etShopGold.setText("");
        // Event type 1001 goes to every subscriber, including this activity's convertGoldEvent,
        // which ignores it.
        EventBus.getDefault().post(new UserInfoEvent().setEventType(1001));
    }
}
