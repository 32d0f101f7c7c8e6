/*
 * Buys gold coins with the cash balance. On start, the base UserPresenter loads the user so
 * showUser can print the balance, and the injected ShopGoldPresenter loads the exchange config so
 * showExchangeConfig prints the rate. Confirm checks the typed amount and calls paygoldbymoney.
 * Its success callback, updateData, reloads the balance, clears the input and posts an event for
 * other screens. ShopGoldPresenter is attached in initInject and detached in onDestroy.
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
import com.cyvilix.zjr.presener.user.ShopGoldPresenter;
import com.cyvilix.zjr.presener.user.UserPresenter;
import com.cyvilix.zjr.presener.user.vp.ShopGoldVP;
import com.cyvilix.zjr.presener.user.vp.UserVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.utils.KeyboardUtils;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.util.StringUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 购买金币: buys gold with the cash balance at the server's 余额兑换金币 rate. After a purchase the
 * user is reloaded and saved, and UserInfoEvent 1001 tells the other screens.
 */
public class ShopGoldActivity extends MvpActivity<UserPresenter> implements UserVP.View, ShopGoldVP.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ratio)
    TextView tvRatio;
    /**
     * The label beside the balance, set to 现金余额 in initViewData.
     */
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_moeny)
    TextView tvMoeny;
    @BindView(R.id.et_shop_gold)
    EditText etShopGold;
    /**
     * A second presenter for the config and the purchase. Its results arrive through the
     * ShopGoldVP.View methods.
     */
    @Inject
    ShopGoldPresenter shopGoldPresenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, ShopGoldActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shop_gold;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        if (shopGoldPresenter != null) {
            shopGoldPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (shopGoldPresenter != null) {
            // Detached before super.onDestroy so a late purchase or config reply is not delivered
            // to a destroyed screen.
            shopGoldPresenter.datachView();
        }
        super.onDestroy();
    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("购买金币");
        mTvType.setText("现金余额：");
        // The balance comes from a server load on entry, not from the stored user.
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
                // Whitespace is trimmed, so an all-space entry counts as empty, and the field's
                // hint is shown as the prompt.
                String money = etShopGold.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showToast(etShopGold.getHint().toString());
                    return;
                }
                // Zero and negative amounts stop here with a toast. For example, "50" passes and
                // 50 is sent as the amount.
                if (Integer.parseInt(money) <= 0) {
                    ToastUtils.showToast("购买金额必须大于0");
                    return;
                }
                shopGoldPresenter.paygoldbymoney(Integer.parseInt(money));
                // The keyboard is hidden only after the request is sent, using the tapped view.
                KeyboardUtils.hideKeyBoard(this, view);
                break;
            default:
                break;
        }
    }

    @Override
    public void showUser(UserBean bean) {
        // The balance is formatted by StringUtil.mString before it is shown.
        tvMoeny.setText(StringUtil.mString(bean.getUserInfo_Money()));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showExchangeConfig(ExchangeConfigBean bean) {
        // With a configured ratio of 10, this reads 说明：10元现金余额购买1个金币.
        tvRatio.setText("说明：" + bean.get余额兑换金币比例() + "元现金余额购买1个金币");
    }

    @Override
    public void updateData() {
        // The user is reloaded to show the reduced balance. The UPDATE_USER_INFO event below tells
        // other screens to refresh as well.
        mPresenter.getUserInfo(UserManager.getUser().getUserInfo_ID(), true);
        ToastUtils.showToast("购买成功");
        // Clearing the field means a second tap on confirm asks for a new amount instead of
        // repeating the purchase.
        etShopGold.setText("");
        EventBus.getDefault().post(new UserInfoEvent().setEventType(UserInfoEvent.UPDATE_USER_INFO));
    }

    @Override
    public void showUserDialog(UserBean bean) {

    }

    @Override
    public void showRoomInfo(RoomItem1Bean bean) {

    }

    @Override
    public void stateError() {

    }
}
