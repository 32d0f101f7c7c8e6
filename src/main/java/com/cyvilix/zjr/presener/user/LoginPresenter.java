/*
 * Runs the sign-up and sign-in steps against DataManager for a LoginVP view: sending a phone code,
 * checking whether a phone is registered, registering, logging in, loading user types, loading a
 * user's profile and resetting a password. Each method shows a loading message, builds an Rx chain
 * on the shared schedulers and hands it to addSubscribe. Calls that return a user or a list use
 * handleData and receive typed beans; the others use handleState and receive a BaseBean. register,
 * login and getUserInfo all end in requestSuccess with a UserBean.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.model.bean.UserTypeBean;
import com.cyvilix.zjr.presener.user.vp.LoginVP;
import com.cyvilix.zjr.utils.ToastUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenterImpl<LoginVP.View> implements LoginVP.Presenter {
    private DataManager dataManager;

    @Inject
    public LoginPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Any response that passes handleState shows a fixed success toast and then calls
     * getCodeSuccess. The BaseBean content is not read.
     */
    @Override
    public void sendPhoneCode(String phone) {
        mView.loading("加载中..");
        addSubscribe(
                dataManager.sendPhoneCode(phone)
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleState())
                        .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                            @Override
                            public void onNext(BaseBean userBean) {
                                ToastUtils.showToast("发送验证码成功");
                                mView.getCodeSuccess();
                                super.onNext(userBean);
                            }
                        })
        );
    }

    /**
     * The map is sent exactly as the caller built it. The toast and super.onNext run before
     * requestSuccess, so whatever the base subscriber does on success happens before the view gets
     * the new user.
     */
    @Override
    public void register(Map<String, Object> map) {
        mView.loading("注册中");
        addSubscribe(
                dataManager.register(map)
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleData())
                        .subscribeWith(new CommonSubscriber<UserBean>(mView) {
                            @Override
                            public void onNext(UserBean userBean) {
                                ToastUtils.showToast("注册成功");
                                super.onNext(userBean);
                                mView.requestSuccess(userBean);
                            }
                        })
        );

    }

    /**
     * Unlike register, the subscriber is built with a second argument of false and no toast is
     * shown. super.onNext still runs before requestSuccess.
     */
    @Override
    public void login(Map<String, Object> map) {
        mView.loading("登录中..");
        addSubscribe(
                dataManager.login(map)
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleData())
                        .subscribeWith(new CommonSubscriber<UserBean>(mView, false) {
                            @Override
                            public void onNext(UserBean userBean) {
                                super.onNext(userBean);
                                mView.requestSuccess(userBean);
                            }
                        })
        );
    }

    /**
     * Loads the list of user types. showUserType runs before the base onNext, the reverse of the
     * order used in login.
     */
    @Override
    public void getUserType() {
        mView.loading("加载中..");
        addSubscribe(
                dataManager.getusertypelist()
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleData())
                        .subscribeWith(new CommonSubscriber<List<UserTypeBean>>(mView) {
                            @Override
                            public void onNext(List<UserTypeBean> userBeans) {
                                mView.showUserType(userBeans);
                                super.onNext(userBeans);
                            }
                        })
        );
    }

    /**
     * Takes a single id, unlike FollowPresenter's two-argument lookup. It uses the same
     * false-flagged subscriber and requestSuccess as login, so the view handles both results the
     * same way.
     */
    @Override
    public void getUserInfo(String id) {
        mView.loading("加载中..");
        addSubscribe(
                dataManager.getUserInfo(id)
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleData())
                        .subscribeWith(new CommonSubscriber<UserBean>(mView, false) {
                            @Override
                            public void onNext(UserBean userBean) {
                                super.onNext(userBean);
                                mView.requestSuccess(userBean);
                            }
                        })
        );
    }

    /**
     * Sends mobile, new password and captcha in that order. updateS is called after the base
     * onNext, once the state check passes.
     */
    @Override
    public void recoverUserPassword(String mobile, String passWord, String captcha) {
        mView.loading("提交中..");
        addSubscribe(
                dataManager.recoverUserPassword(mobile, passWord, captcha)
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleState())
                        .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                            @Override
                            public void onNext(BaseBean baseBean) {
                                super.onNext(baseBean);
                                mView.updateS();
                            }
                        })
        );
    }


    /**
     * noRegister is called only when the response passes handleState; a response that handleState
     * rejects never reaches this callback.
     */
    @Override
    public void validatephoneisreg(String phone) {
        mView.loading("加载中..");
        addSubscribe(
                dataManager.validatephoneisreg(phone)
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleState())
                        .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                            @Override
                            public void onNext(BaseBean baseBean) {
                                super.onNext(baseBean);
                                mView.noRegister();
                            }
                        })
        );
    }


}
