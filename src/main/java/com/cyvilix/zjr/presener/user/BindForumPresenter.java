/*
 * Links the current user's id with a given openid for a BindForumVP view. bindForum shows a
 * loading message, sends the UserManager user id and the openid through DataManager.bindUserId
 * with handleState applied, and calls bindState on success.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.presener.user.vp.BindForumVP;
import com.cyvilix.zjr.ui.UserManager;

import javax.inject.Inject;

public class BindForumPresenter extends BasePresenterImpl<BindForumVP.View> implements BindForumVP.Prsenter {
    private DataManager dataManager;

    @Inject
    public BindForumPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void bindForum(String openid) {
        mView.loading("绑定中..");
        // The user id is read from UserManager at call time, so a current user must be set before
        // binding.
        addSubscribe(dataManager.bindUserId(
                UserManager.getUser().getUserInfo_ID(),openid)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        // The base subscriber's onNext runs before bindState, and the returned
                        // BaseBean is not passed to the view.
                        super.onNext(bean);
                        mView.bindState();
                    }
                }));
    }
}
