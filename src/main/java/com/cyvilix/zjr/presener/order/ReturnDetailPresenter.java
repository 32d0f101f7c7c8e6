/*
 * Presenter that loads the detail of one returned order item. It calls mView.loading, fetches the
 * item through DataManager with the two RxSchedulersHelper transformers, and registers the
 * subscription with addSubscribe.
 */
package com.cyvilix.zjr.presener.order;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.ReturnOrderDetail;
import com.cyvilix.zjr.presener.order.vp.ReturnDetailVP;

import javax.inject.Inject;

public class ReturnDetailPresenter extends BasePresenterImpl<ReturnDetailVP.View> implements ReturnDetailVP.Presenter {
    private DataManager dataManager;

    @Inject
    public ReturnDetailPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void returnOrderItemDetail(String returnOrderItemID) {
        mView.loading("加载中..");
        addSubscribe(dataManager.returnorDeritemDetail(returnOrderItemID).compose(RxSchedulersHelper.rxSchedulerHelper()).
                compose(RxSchedulersHelper.handleData()).subscribeWith(new CommonSubscriber<ReturnOrderDetail>(mView) {
            @Override
            public void onNext(ReturnOrderDetail performance) {
                // The view receives the detail before super.onNext runs.
                mView.showData(performance);
                super.onNext(performance);
            }
        }));
    }
}
