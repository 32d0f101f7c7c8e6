/*
 * Lets the user enter a recharge amount, pick one of two payment types and start a payment. The
 * confirm button validates the amount and calls the injected RechargePresenter. Its reply comes
 * back through updateInfo, which builds the payload PayUtils.playPay expects for the selected
 * type. On payment success it requests fresh user data, posts a UserInfoEvent and closes.
 * UserPresenter is attached in initInject and detached in onDestroy.
 */
package com.cyvilix.zjr.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.eventbus.UserInfoEvent;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.presener.shop.PayPresenter;
import com.cyvilix.zjr.presener.user.RechargePresenter;
import com.cyvilix.zjr.presener.user.UserPresenter;
import com.cyvilix.zjr.presener.user.vp.RechargeVP;
import com.cyvilix.zjr.presener.user.vp.UserVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.network.OKHttpManager;
import com.cyvilix.zjr.utils.pay.PayUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <pre>
 *   function: 充值
 * </pre>
 */
public class RechargeActivity extends MvpActivity<RechargePresenter>
    implements RechargeVP.View, UserVP.View {
  @BindView(R.id.iv_back) ImageView ivBack;
  @BindView(R.id.iv_zfb_select) ImageView ivZfbSelect;
  @BindView(R.id.iv_wx_select) ImageView ivWxSelect;
  @BindView(R.id.rl_wx) RelativeLayout rlWx;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.et_recharge) EditText etRecharge;

  @Inject PayPresenter payPresenter;
  @Inject UserPresenter mUserPresenter;
  /**
   * 0 selects the zfb option and 1 the wx option; initViewData starts at 0, and the value decides
   * how updateInfo reads the server result.
   */
  private int payType;
  private PayUtils payUtils;

  public static void start(Context context) {
    Intent starter = new Intent(context, RechargeActivity.class);
    context.startActivity(starter);
  }

  @Override protected int setLayoutId() {
    return R.layout.activity_recharge;
  }

  @Override protected void initViewData() {
    tvTitle.setText("充值");
    ivBack.setVisibility(View.VISIBLE);
    // Marks the default option before any click, so payType and the icons agree from the start.
    selectPay(0);
    // Created here, so updateInfo must not run before initViewData.
    payUtils = new PayUtils();
  }

  @OnClick({ R.id.iv_back, R.id.rl_wx, R.id.rl_zfb, R.id.tv_confirm }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        this.finish();
        break;
      case R.id.rl_wx:
        selectPay(1);
        break;
      case R.id.rl_zfb:
        selectPay(0);
        break;
      case R.id.tv_confirm:
        // Empty text shows the field hint. Text that is not an int, such as "12.5" or a number
        // beyond int range, throws NumberFormatException and also shows the hint. Values of 0 or
        // less show a separate toast.
        try {
          if (TextUtils.isEmpty(etRecharge.getText().toString())) {
            ToastUtils.showToast(etRecharge.getHint().toString());
          } else if (Integer.parseInt(etRecharge.getText().toString()) <= 0) {
            ToastUtils.showToast("充值数必须大于0");
          } else {
            // The raw text is sent, not the parsed int, so "050" goes out as "050".
            mPresenter.recharge(etRecharge.getText().toString(), payType);
          }
        } catch (NumberFormatException e) {
          ToastUtils.showToast(etRecharge.getHint().toString());
        }
        break;
    }
  }

  /**
   * Values other than 0 and 1 still set payType but leave both icons unchanged.
   */
  private void selectPay(int type) {
    payType = type;
    if (type == 1) {
      ivWxSelect.setImageResource(R.drawable.ic_select);
      ivZfbSelect.setImageResource(R.drawable.ic_no_select);
    } else if (type == 0) {
      ivWxSelect.setImageResource(R.drawable.ic_no_select);
      ivZfbSelect.setImageResource(R.drawable.ic_select);
    }
  }

  /**
   * Injection must finish before attachView; the null check skips attaching when no UserPresenter
   * was provided.
   */
  @Override protected void initInject() {
    getActivityComponent().inject(this);
    if (mUserPresenter != null) {
      mUserPresenter.attachView(this);
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (mUserPresenter != null) {
      // Pairs with the attachView call in initInject.
      mUserPresenter.datachView();
    }
  }

  /**
   * For type 0 the result is cast to String, so any other runtime type throws ClassCastException.
   * For type 1 the result object is serialized with fastjson, so a map becomes its JSON text. Any
   * other type passes an empty string.
   */
  @Override public void updateInfo(BaseBean baseBean) {

    String price = "";
    if (payType == 0) {
      price = (String) baseBean.getResult();
    } else if (payType == 1) {
      price = JSON.toJSONString(baseBean.getResult());
    }

    payUtils.playPay(RechargeActivity.this, payType, price, new OKHttpManager.ObjectCallback() {
      @Override public void onSuccess(String result) {
        ToastUtils.showToast(result);
        // Requests fresh user data for the stored user id before the event is posted and the
        // screen closes.
        mUserPresenter.getUserInfo(UserManager.getUser().getUserInfo_ID(), true);
        // Broadcasts a UserInfoEvent with type 1001 on the default EventBus.
        EventBus.getDefault().post(new UserInfoEvent().setEventType(1001));
        finish();
      }

      @Override public void onFailure(int code, String result) {
        ToastUtils.showToast(result);
      }
    });
  }

  @Subscribe public void moneySuccess(UserInfoEvent userInfoEvent) {

  }

  /**
   * Persists the user the presenter returns as the current user.
   */
  @Override public void showUser(UserBean userBean) {
    UserManager.saveUser(userBean);
  }

  @Override public void showRoomInfo(RoomItem1Bean roomItem1Bean) {

  }

  @Override public void showUserDialog(UserBean userBean) {

  }

  @Override public void stateError() {

  }
}
