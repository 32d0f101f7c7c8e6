/*
 * Loads user profiles for a list of ids through DataManager.getMessageUserList and passes them to
 * an InstationVP view. A loading message comes before the request. handleData unwraps the payload
 * into a List of UserBean, and showUser is called before the base subscriber's onNext.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.presener.user.vp.InstationVP;

import java.util.List;

import javax.inject.Inject;

public class InstationPresenter extends BasePresenterImpl<InstationVP.View> implements InstationVP.Presenter {
    private DataManager dataManager;

    @Inject
    public InstationPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * All ids go out in one request. onError is not overridden, so showUser is reached only when a
     * list is delivered.
     */
    @Override
    public void getMessageuserList(List<String> id) {
        mView.loading("加载中..");
        addSubscribe(
                dataManager.getMessageUserList(id)
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleData())
                        .subscribeWith(new CommonSubscriber<List<UserBean>>(mView) {
                            @Override
                            public void onNext(List<UserBean> userBeans) {
                                mView.showUser(userBeans);
                                super.onNext(userBeans);
                            }
                        })
        );
    }
}
