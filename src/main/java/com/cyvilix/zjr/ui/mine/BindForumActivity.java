/*
 * Links the signed-in user to a forum account. It checks that a forum username and password were
 * entered, sends them to the forum's bind endpoint, and on a reply with status 1 passes the
 * returned uid to BindForumPresenter. When that presenter reports success through bindState, the
 * separately injected UserPresenter is asked to reload the user and the screen closes. showUser
 * stores whatever user that reload delivers in UserManager. initInject injects both presenters and
 * attaches this view to mUserPresenter, and onDestroy detaches it.
 */
package com.cyvilix.zjr.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.BindForumBean;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.presener.user.BindForumPresenter;
import com.cyvilix.zjr.presener.user.UserPresenter;
import com.cyvilix.zjr.presener.user.vp.BindForumVP;
import com.cyvilix.zjr.presener.user.vp.UserVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.network.CommonCallBack;
import com.cyvilix.zjr.utils.network.OKHttpManager;

import java.util.HashMap;

import javax.inject.Inject;

public class BindForumActivity extends MvpActivity<BindForumPresenter> implements BindForumVP.View, UserVP.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_title)
    TextView ivRightTitle;
    @BindView(R.id.et_forum_user)
    EditText etForumUser;
    @BindView(R.id.et_forum_pass)
    EditText etForumPass;
    @Inject
    UserPresenter mUserPresenter;


    public static void start(Context context) {
        Intent starter = new Intent(context, BindForumActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_bind_forum;
    }

    /**
     * Trims both fields and, for the first one left empty, shows that field's hint as the toast
     * text. The username is checked first, so when both are empty only the username hint appears.
     */
    private boolean inputVerification() {
        String forum_user = etForumUser.getText().toString().trim();
        String forum_pass = etForumPass.getText().toString().trim();
        if (TextUtils.isEmpty(forum_user)) {
            ToastUtils.showToast(etForumUser.getHint().toString().trim());
            return false;
        }
        if (TextUtils.isEmpty(forum_pass)) {
            ToastUtils.showToast(etForumPass.getHint().toString().trim());
            return false;
        }

        return true;
    }

    @Override
    protected void initViewData() {
        setTitle("绑定论坛");
        ivRightTitle.setText("绑定");
        ivRightTitle.setTextColor(getResources().getColor(R.color.white));
    }


    /**
     * Back closes the screen. The right title area starts binding only after inputVerification
     * passes, and it reads and trims both fields again for the request.
     */
    @OnClick({R.id.iv_back, R.id.rl_right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_right_title:
                if (inputVerification()) {
                    bindAccount(etForumUser.getText().toString().trim(), etForumPass.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * Sends the username and password through OKHttpManager.get. On a reply with status 1 it
     * forwards the result's uid to mPresenter.bindForum; any other status shows the server's
     * message as a toast. Only onSuccess is overridden here.
     */
    public void bindAccount(String username, String password) {

        // 5 is only the initial map capacity; two entries are stored.
        HashMap<String, String> map = new HashMap<String, String>(5);
        map.put("username", username);
        map.put("password", String.valueOf(password));
        OKHttpManager.get("http://forum.example/twice_api/bound_api.php", map, new CommonCallBack<BindForumBean>() {

            @Override
            protected void onSuccess(BindForumBean bindForumBean) {

                if (bindForumBean.getStatus() == 1) {
                    mPresenter.bindForum(bindForumBean.getResult().getUid());
                } else {
                    ToastUtils.showToast(bindForumBean.getMessage());
                }
            }
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        // The attach is guarded so that a missing injection does not crash startup; onDestroy
        // applies the same null check before detaching.
        if (mUserPresenter != null) {
            mUserPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUserPresenter != null) {
            mUserPresenter.datachView();
        }
    }

    @Override
    public void bindState() {

        mUserPresenter.getUserInfo(UserManager.getUser().getUserInfo_ID(), true);
        finish();
    }

    @Override
    public void showRoomInfo(RoomItem1Bean roomItem1Bean) {

    }

    @Override
    public void showUser(UserBean userBean) {
        // Saves the user returned by the refresh into UserManager.
        UserManager.saveUser(userBean);
    }

    @Override
    public void showUserDialog(UserBean bindMobileBean) {

    }

    @Override
    public void stateError() {

    }
}
