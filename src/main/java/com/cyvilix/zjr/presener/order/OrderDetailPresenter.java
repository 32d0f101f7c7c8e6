/*
 * Presenter that loads one order's detail and passes it to the view. getOrderDetail calls
 * mView.loading, fetches the detail through DataManager, runs the stream through the two
 * RxSchedulersHelper transformers, and registers the subscription with addSubscribe.
 */
package com.cyvilix.zjr.presener.order;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.OrderDetailBean;
import com.cyvilix.zjr.presener.order.vp.OrderDetailVP;

import javax.inject.Inject;

public class OrderDetailPresenter extends BasePresenterImpl<OrderDetailVP.View> implements OrderDetailVP.Presenter {
    private DataManager dataManager;

    @Inject
    public OrderDetailPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getOrderDetail(String OrderID) {
        mView.loading("加载中..");
        addSubscribe(dataManager.getOrderDetail(OrderID).compose(RxSchedulersHelper.rxSchedulerHelper()).
                compose(RxSchedulersHelper.handleData()).subscribeWith(new CommonSubscriber<OrderDetailBean>(mView) {
            @Override
            public void onNext(OrderDetailBean performance) {
                // The view receives the detail before super.onNext runs, so it is shown ahead of
                // the base subscriber's own handling.
                mView.showOrderDetail(performance);
                super.onNext(performance);
            }
        }));
    }

}
