/*
 * Shows the account settings and keeps them in step with the server. The stored user fills the
 * rows when the screen is built; after that, each onResume and each rexitS callback reload the
 * user through the injected UserPresenter, and showUser redraws the phone, the WeChat and forum
 * status and both switches. Switch taps go through the base mPresenter (UpdateUserPresenter),
 * which the two update methods use. UserPresenter is attached in initInject and detached in
 * onDestroy. The logout row asks for confirmation before anything is cleared.
 */
package com.cyvilix.zjr.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.TIMCallBack;
import com.tencent.TIMManager;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.eventbus.UserInfoEvent;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.presener.user.UpdateUserPresenter;
import com.cyvilix.zjr.presener.user.UserPresenter;
import com.cyvilix.zjr.presener.user.vp.UpdateUserVP;
import com.cyvilix.zjr.presener.user.vp.UserVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.login.LoginActivity;
import com.cyvilix.zjr.ui.login.NotifyPwdActivity;
import com.cyvilix.zjr.utils.VersionUtils;
import com.cyvilix.zjr.widget.AlertDialog;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置: the account entries (profile, bound phone, WeChat, forum account, password, addresses), the
 * two privacy switches, checking for a new version, and logging out back to the login screen.
 */
public class SettingActivity extends MvpActivity<UpdateUserPresenter> implements UpdateUserVP.View, UserVP.View,
        CompoundButton.OnCheckedChangeListener {

    /**
     * A second presenter next to mPresenter. It loads the user, and the result comes back through
     * the UserVP.View methods below.
     */
    @Inject
    UserPresenter mUserPresenter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_forum)
    TextView tvForum;
    /**
     * sbIsShow sends updateuserpublicinfo and sbIsYapq sends updateuseracceptlive, both from
     * onCheckedChanged.
     */
    @BindView(R.id.sb_is_show)
    Switch sbIsShow;
    @BindView(R.id.sb_is_yapq)
    Switch sbIsYapq;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    /**
     * Starts the screen with no extras, because everything shown comes from UserManager and the
     * server.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        if (mUserPresenter != null) {
            // Attaching the view lets the presenter deliver showUser and the other UserVP.View
            // calls to this screen.
            mUserPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (mUserPresenter != null) {
            // Detached before super.onDestroy so no later reply is delivered to this screen once
            // it is destroyed.
            mUserPresenter.datachView();
        }
        super.onDestroy();
    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("设置");
        // The switches react only to the user's own taps, not to setChecked from showUser.
        sbIsShow.setOnCheckedChangeListener(this);
        // Both switches share one listener, this activity, and onCheckedChanged picks the request
        // by the switch's id.
        sbIsYapq.setOnCheckedChangeListener(this);
        // The version name gets a "V" prefix, so a name of 2.3.1 shows as V2.3.1.
        tvVersion.setText("V" + VersionUtils.getVersionName(this));
        // Fills the rows from the locally stored user at once, before the server reload that
        // onResume starts.
        showUser(UserManager.getUser());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a phone, WeChat or forum account bound meanwhile shows up.
        mUserPresenter.getUserInfo(UserManager.getUser().getUserInfo_ID(), true);
    }

    @OnClick({R.id.iv_back, R.id.tv_user_info, R.id.rl_phone, R.id.rl_wx, R.id.rl_forum, R.id.tv_pwd,
            R.id.tv_address, R.id.rl_version, R.id.tv_logout})
    public void onViewClicked(View view) {
        // Only row clicks come here. The two switches report through onCheckedChanged instead.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_user_info:
                UserInfoActivity.start(this);
                break;
            case R.id.rl_phone:
                UpdatePhoneActivity.start(this);
                break;
            case R.id.rl_wx:
                BindWXActivity.start(this);
                break;
            case R.id.rl_forum:
                BindForumActivity.start(this);
                break;
            case R.id.tv_pwd:
                NotifyPwdActivity.start(this);
                break;
            case R.id.tv_address:
                AddressManageActivity.start(this);
                break;
            case R.id.rl_version:
                // The version row hands the check and the download prompt to VersionUtils, with
                // this screen as context.
                VersionUtils.showDownloadPop(this);
                break;
            case R.id.tv_logout:
                // Logout needs confirmation. The 取消 handler is empty, and only 确认 calls logout.
                new AlertDialog(this).builder()
                        .setTitle("提示")
                        .setMsg("确定要退出登录吗？")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                logout();
                            }
                        }).show();
                break;
            default:
                break;
        }
    }

    /**
     * Signs out of IM, forgets the stored user and IM signature, then opens the login screen as the
     * only screen of the task.
     */
    private void logout() {
        // The IM sign-out reports through a callback whose two methods are both empty, so the
        // local sign-out below goes ahead without waiting for its outcome.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess() {

            }
        });
        // Order: the stored user is cleared first, then LOGIN_OUT is posted for other screens,
        // then login opens and this screen closes.
        UserManager.clearUser();
        EventBus.getDefault().post(new UserInfoEvent().setEventType(UserInfoEvent.LOGIN_OUT));
        LoginActivity.start(this);
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // setChecked in showUser also fires this listener. isPressed is false for those calls, so
        // a redraw from the server never sends an update back.
        if (!compoundButton.isPressed()) {
            return;
        }
        switch (compoundButton.getId()) {
            case R.id.sb_is_show:
                // Checked sends 1 and unchecked sends 0, matching showUser, which treats any
                // nonzero getIsPublic as on.
                mPresenter.updateuserpublicinfo(isChecked ? 1 : 0);
                break;
            case R.id.sb_is_yapq:
                // The same 1/0 mapping for accepting live, read back from getAcceptLive.
                mPresenter.updateuseracceptlive(isChecked ? 1 : 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void showUser(UserBean userBean) {
        // A null user leaves the rows as they were last drawn.
        if (userBean == null) {
            return;
        }
        tvPhone.setText(userBean.getUserInfo_Mobile());
        // WeChat counts as bound when OpenID is non-empty: null or "" shows 未绑定, and any other
        // value shows 已绑定. The forum row uses the same rule on getForumId.
        tvWx.setText(TextUtils.isEmpty(userBean.getOpenID()) ? "未绑定" : "已绑定");
        tvForum.setText(TextUtils.isEmpty(userBean.getForumId()) ? "未绑定" : "已绑定");
        // Any nonzero value turns the switch on, so 1 and 2 both show checked and only 0 shows
        // off.
        sbIsShow.setChecked(userBean.getIsPublic() != 0);
        sbIsYapq.setChecked(userBean.getAcceptLive() != 0);
    }

    @Override
    public void rexitS() {
        // After an update succeeds, the user is reloaded so the rows show what the server now
        // holds.
        mUserPresenter.getUserInfo(UserManager.getUser().getUserInfo_ID(), true);
    }

    @Override
    public void showUserDialog(UserBean userBean) {

    }

    @Override
    public void showRoomInfo(RoomItem1Bean roomItem1Bean) {

    }

    @Override
    public void stateError() {

    }
}
