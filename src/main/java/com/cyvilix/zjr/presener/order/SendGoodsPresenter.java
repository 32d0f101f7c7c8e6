/*
 * Drives the ship-goods screen with two requests. One loads the courier list for the view to show.
 * The other submits the order ID, courier and tracking number and tells the view when it succeeds.
 * Both pass through the same RxSchedulersHelper transformers into a CommonSubscriber bound to the
 * view, and both are registered with the base presenter's addSubscribe.
 */
package com.cyvilix.zjr.presener.order;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.ExpressdeBean;
import com.cyvilix.zjr.presener.order.vp.SendGoodsVP;

import java.util.List;

import javax.inject.Inject;

public class SendGoodsPresenter extends BasePresenterImpl<SendGoodsVP.View> implements SendGoodsVP.Presenter {

    private DataManager dataManager;

    @Inject
    public SendGoodsPresenter(DataManager manager) {
        this.dataManager = manager;
    }

    @Override
    public void sendGoods(String orderId, String express, String number) {
        // This request is composed with handleState and its subscriber receives a BaseBean,
        // whereas the courier list request uses handleData and receives the list itself.
        addSubscribe(dataManager.sendgoods(orderId, express, number)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean basebean) {
                        // The view's success callback runs before the base subscriber's onNext.
                        mView.sendS();
                        super.onNext(basebean);
                    }
                }));
    }

    @Override
    public void getexpressdelivery() {

        // The loading text is shown before subscribing; sendGoods does not show it.
        mView.loading("加载中..");
        addSubscribe(dataManager.getexpressdelivery()
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<ExpressdeBean>>(mView) {
                    @Override
                    public void onNext(List<ExpressdeBean> expressdeBeans) {

                        mView.showExpressde(expressdeBeans);
                        super.onNext(expressdeBeans);
                    }
                }));
    }
}
