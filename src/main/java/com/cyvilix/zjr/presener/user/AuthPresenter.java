/*
 * Handles user authentication requests for an AuthVP view. userauthentication and
 * submitofficialident each show a loading message, send a parameter map, and on success pass the
 * BaseBean to the same callback, userauthenticationS. getOfficialident loads the current user's
 * OfficialidentBean for showOfficialident. Each request's subscriber goes to addSubscribe. The two
 * submissions pass through handleState, and the load passes through handleData.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.OfficialidentBean;
import com.cyvilix.zjr.presener.user.vp.AuthVP;
import com.cyvilix.zjr.ui.UserManager;

import java.util.Map;

import javax.inject.Inject;

public class AuthPresenter extends BasePresenterImpl<AuthVP.View> implements AuthVP.Presenter {
    private DataManager dataManager;

    @Inject
    public AuthPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void userauthentication(Map<String, Object> params) {
        mView.loading("提交中..");
        addSubscribe(dataManager.userauthentication(params)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState()).subscribeWith(
                        new CommonSubscriber<BaseBean>(mView) {
                            @Override
                            public void onNext(BaseBean bean) {
                                // In both submission paths the base subscriber's onNext runs
                                // before the view callback, which is the opposite order from
                                // getOfficialident.
                                super.onNext(bean);
                                mView.userauthenticationS(bean);
                            }
                        }
                ));
    }

    @Override
    public void submitofficialident(String id, Map<String, Object> params) {
        mView.loading("提交中..");
        // The id and the map are forwarded to DataManager.submitOfficialident unchanged. Success
        // is reported through userauthenticationS, so by callback alone the view cannot tell this
        // result apart from userauthentication.
        addSubscribe(dataManager.submitOfficialident(id,params)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState()).subscribeWith(
                        new CommonSubscriber<BaseBean>(mView) {
                            @Override
                            public void onNext(BaseBean bean) {
                                super.onNext(bean);
                                mView.userauthenticationS(bean);
                            }
                        }
                ));
    }

    @Override
    public void getOfficialident() {
        mView.loading("加载中..");
        // UserManager.getUser() must be non-null, since the user's id is read at call time.
        addSubscribe(dataManager.getOfficialident(UserManager.getUser().getUserInfo_ID())
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<OfficialidentBean>(mView) {
                    @Override
                    public void onNext(OfficialidentBean officialidentBean) {
                        mView.showOfficialident(officialidentBean);
                        super.onNext(officialidentBean);
                    }
                }));
    }
}
