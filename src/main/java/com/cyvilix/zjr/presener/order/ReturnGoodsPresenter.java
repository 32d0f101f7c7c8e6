/*
 * Presenter that pages a user's return orders, ten per request, through two parallel queries,
 * getUserReturnOrder and getUserReturnOrder1, both keyed by the current user and a status. Each
 * sends results to showOrderList on a refresh and to loadMore otherwise. Both methods read and
 * advance the same page counter.
 */
package com.cyvilix.zjr.presener.order;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.ReturnOrderBean;
import com.cyvilix.zjr.presener.order.vp.ReturnGoodsVP;
import com.cyvilix.zjr.ui.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ReturnGoodsPresenter extends BasePresenterImpl<ReturnGoodsVP.View> implements ReturnGoodsVP.Presenter
{
    private DataManager dataManager;
    /**
     * Shared by both methods. After getReturnOrder has loaded pages 1 and 2, page is 3, so a
     * getUserReturnOrder1 call without refresh would ask for page 3 of its own query. Pass refresh
     * true when switching between the two queries.
     */
    private int page;

    @Inject
    public ReturnGoodsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getReturnOrder(int status, boolean refresh) {
        // Unlike getUserReturnOrder1, this makes no mView.loading call before the request.
        Map<String, Object> map = new HashMap<>();
        if (refresh) {
            page = 1;
        }
        map.put("PageIndex", page);
        map.put("PageCount", 10);
        addSubscribe(dataManager.getUserReturnOrder(map, UserManager.getUser().getUserInfo_ID(), status).compose(RxSchedulersHelper.rxSchedulerHelper()).
                compose(RxSchedulersHelper.handleData()).subscribeWith(new CommonSubscriber<List<ReturnOrderBean>>(mView) {
            @Override
            public void onNext(List<ReturnOrderBean> performance) {
                if (refresh) {
                    mView.showOrderList(performance);
                } else {
                    mView.loadMore(performance);
                }
                // The page advances only when a list arrives, so after a failed request the next
                // call repeats the same page.
                page++;
                super.onNext(performance);
            }
        }));
    }

    @Override
    public void getUserReturnOrder1(int status, boolean refresh)
    {
        mView.loading("加载中..");
        Map<String, Object> map = new HashMap<>();
        if (refresh) {
            page = 1;
        }
        map.put("PageIndex", page);
        map.put("PageCount", 10);
        addSubscribe(dataManager.getUserReturnOrder1(map, UserManager.getUser().getUserInfo_ID(), status).compose(RxSchedulersHelper.rxSchedulerHelper()).
                compose(RxSchedulersHelper.handleData()).subscribeWith(new CommonSubscriber<List<ReturnOrderBean>>(mView) {
            @Override
            public void onNext(List<ReturnOrderBean> performance) {
                if (refresh) {
                    mView.showOrderList(performance);
                } else {
                    mView.loadMore(performance);
                }
                page++;
                super.onNext(performance);
            }
        }));
    }
}
