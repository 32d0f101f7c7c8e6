/*
 * Binds the user's account to a WX identity. initViewData registers this screen on the default
 * EventBus and starts the login through WxShareUtils, and the outcome arrives as a WeiXin event. A
 * type 1 event that carries an openId is passed, together with its unionid, to
 * UpdateUserPresenter.bindweChat. The EventBus registration lasts until onDestroy.
 */
package com.cyvilix.zjr.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.permissions.RxPermissions;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.WeiXin;
import com.cyvilix.zjr.presener.user.UpdateUserPresenter;
import com.cyvilix.zjr.presener.user.vp.UpdateUserVP;
import com.cyvilix.zjr.utils.WxShareUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BindWXActivity extends MvpActivity<UpdateUserPresenter> implements UpdateUserVP.View {

    public static void start(Context context) {
        Intent starter = new Intent(context, BindWXActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_update_pass;
    }

    @Override
    protected void initViewData() {

        // Registration comes before wxLogin, so that this screen is already subscribed when the
        // reply event is posted.
        EventBus.getDefault().register(this);
        new RxPermissions(this);
        WxShareUtils.getInstance(this).wxLogin();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Only type 1 is handled. A non-empty openId starts the bind with flag 1. Without an openId, a
     * failure toast appears only when the code is empty as well, so an event that carries only a
     * code is silently ignored.
     */
    @SuppressLint("MissingPermission")
    @Subscribe
    public void onEventMainThread(WeiXin wx) {
        //接受发来的wx消息
        switch (wx.getType()) {
            case 1:
                if (!TextUtils.isEmpty(wx.getOpenId())) {
                    mPresenter.bindweChat(wx.getOpenId(), wx.getUnionid(), 1);
                } else if (TextUtils.isEmpty(wx.getCode())) {
                    ToastUtils.showShort("微信授权失败");
                }
                break;
            default:
                break;

        }
    }

    /**
     * Neither the error callback nor rexitS changes the UI on this screen.
     */
    @Override
    public void stateError() {

    }

    @Override
    public void rexitS() {

    }
}
