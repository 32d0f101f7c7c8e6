/*
 * Presenter for a user's order list and two actions on single orders. getOrderList pages through
 * the current user's orders ten at a time and keeps the next page number in a field shared across
 * calls. cannerorder and collectgoods each send one action and then call updateData on the view.
 * Every request is registered with addSubscribe.
 */
package com.cyvilix.zjr.presener.order;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.OrderBean;
import com.cyvilix.zjr.presener.order.vp.OrderVP;
import com.cyvilix.zjr.ui.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OrderPresenter extends BasePresenterImpl<OrderVP.View> implements OrderVP.Presenter {
    private DataManager dataManager;
    /**
     * Next page to request. It starts at 0, so the first getOrderList call must pass refresh true
     * to begin at page 1.
     */
    private int page;

    @Inject
    public OrderPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getOrderList(String orderStatus, boolean refresh) {
        mView.loading("加载中..");
        Map<String, Object> map = new HashMap<>();
        // A refresh restarts at page 1; otherwise the request asks for the page left by the last
        // successful load, for example page 3 after pages 1 and 2 have loaded.
        if (refresh) {
            page = 1;
        }
        map.put("PageIndex", page);
        map.put("PageCount", 10);
        addSubscribe(dataManager.getOrderList(map, UserManager.getUser().getUserInfo_ID(), orderStatus).compose(RxSchedulersHelper.rxSchedulerHelper()).
                compose(RxSchedulersHelper.handleData()).subscribeWith(new CommonSubscriber<List<OrderBean>>(mView) {
            @Override
            public void onNext(List<OrderBean> performance) {
                if (refresh) {
                    mView.showOrderList(performance);
                } else {
                    mView.loadMore(performance);
                }
                // The page advances only when onNext delivers a list, so after a failed load the
                // next call asks for the same page again.
                page++;
                super.onNext(performance);
            }
        }));
    }

    @Override
    public void cannerorder(String Order_ID) {

        // Unlike getOrderList, this calls no mView.loading, and super.onNext runs before the
        // view's updateData.
        addSubscribe(dataManager.cannerorder(Order_ID).compose(RxSchedulersHelper.rxSchedulerHelper()).
                compose(RxSchedulersHelper.handleState()).subscribeWith(new CommonSubscriber<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean performance) {
                super.onNext(performance);
                mView.updateData();

            }
        }));
    }

    @Override
    public void collectgoods(String OrderItemID) {
        addSubscribe(dataManager.collectgoods(OrderItemID).compose(RxSchedulersHelper.rxSchedulerHelper()).
                compose(RxSchedulersHelper.handleState()).subscribeWith(new CommonSubscriber<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean performance) {
                super.onNext(performance);
                mView.updateData();
            }
        }));
    }
}
