/*
 * Sends two conversion requests for the current user, integerbygold and contributionvaluebyGold,
 * each carrying the IntMax amount and the user ID from UserManager. Both pass through the
 * state-handling transformer and report success to the view through convertSuccess.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.presener.user.vp.ConvertGoldVP;
import com.cyvilix.zjr.ui.UserManager;

import javax.inject.Inject;

public class ConvertGoldPresenter extends BasePresenterImpl<ConvertGoldVP.View>
        implements ConvertGoldVP.Prsenter {

    private DataManager dataManager;

    @Inject
    public ConvertGoldPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void integerbygold(long IntMax) {
        // Only this request shows a loading message; contributionvaluebyGold starts without one.
        mView.loading("加载中..");
        addSubscribe(dataManager.integerbygold(IntMax, UserManager.getUser().getUserInfo_ID())
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        // The base subscriber's onNext runs before convertSuccess, the reverse of
                        // the order used in the list presenters.
                        super.onNext(bean);
                        mView.convertSuccess();
                    }
                })
        );
    }

    @Override
    public void contributionvaluebyGold(long IntMax) {
        addSubscribe(dataManager.contributionvaluebyGold(IntMax, UserManager.getUser().getUserInfo_ID())
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        mView.convertSuccess();
                    }
                })
        );
    }
}
