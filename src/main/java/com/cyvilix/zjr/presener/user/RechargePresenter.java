/*
 * Sends a recharge for a target user and passes the server's reply to the view. The signed-in
 * user's ID from UserManager goes first, then the given userId, then the amount. The reply stays a
 * BaseBean through handleState and reaches updateInfo before CommonSubscriber's own onNext runs.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.presener.user.vp.RechargeVP;
import com.cyvilix.zjr.ui.UserManager;

import javax.inject.Inject;

public class RechargePresenter extends BasePresenterImpl<RechargeVP.View> implements RechargeVP.Presenter {

    private DataManager dataManager;

    @Inject
    public RechargePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void recharge(String userId, int amt) {
        mView.loading("提交中..");
        addSubscribe(dataManager.recharge(UserManager.getUser().getUserInfo_ID(), userId, amt)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean user) {
                        mView.updateInfo(user);
                        super.onNext(user);
                    }
                }));
    }
}
