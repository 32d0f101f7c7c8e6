/*
 * Loads the shop home page for a ShopVP view. getShopIndex shows a loading message, requests the
 * index through DataManager, and passes the resulting ShopBean to showShop on success.
 */
package com.cyvilix.zjr.presener.shop;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.ShopBean;
import com.cyvilix.zjr.presener.shop.vp.ShopVP;

import javax.inject.Inject;

public class ShopPresenter extends BasePresenterImpl<ShopVP.View> implements ShopVP.Presenter {
    private DataManager dataManager;

    @Inject
    public ShopPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getShopIndex() {
        mView.loading("加载中..");
        // The subscriber returned by subscribeWith is handed to addSubscribe. handleData is the
        // transformer used here because the subscriber expects a typed ShopBean rather than a
        // BaseBean.
        addSubscribe(dataManager.shopIndex().compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<ShopBean>(mView) {
                    @Override
                    public void onNext(ShopBean shopBean) {
                        // The base subscriber's onNext runs before the view gets the data.
                        super.onNext(shopBean);
                        mView.showShop(shopBean);
                    }
                }));
    }
}
