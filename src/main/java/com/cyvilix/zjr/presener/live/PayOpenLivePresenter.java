/*
 * Pays to open a live room for the current user. payOpenLiveRoom sends the request through
 * DataManager with the user id from UserManager, keeps the BaseBean result through handleState,
 * and calls the view's payS only when the request succeeds.
 */
package com.cyvilix.zjr.presener.live;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.presener.live.vp.PayOpenLiveVP;
import com.cyvilix.zjr.ui.UserManager;

import javax.inject.Inject;

public class PayOpenLivePresenter extends BasePresenterImpl<PayOpenLiveVP.View> implements PayOpenLiveVP.Presenter {

    /**
     * Set once by the injected constructor, which Dagger calls from PayOpenLivePresenter_Factory.
     */
    private DataManager dataManager;

    @Inject
    public PayOpenLivePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void payOpenLiveRoom() {
        addSubscribe(dataManager.payopenliveroom(UserManager.getUser().getUserInfo_ID())
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.payS();
                        super.onNext(baseBean);
                    }
                }));
    }
}
