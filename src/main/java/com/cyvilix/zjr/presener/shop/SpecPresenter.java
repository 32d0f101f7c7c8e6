/*
 * Fetches the specification data of one goods item for a SpecVP view. getGoodsSpecList shows a
 * loading message, asks DataManager for the specs of goodsId, and hands the SpecBean to
 * showGoodsSpec.
 */
package com.cyvilix.zjr.presener.shop;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.SpecBean;
import com.cyvilix.zjr.presener.shop.vp.SpecVP;

import javax.inject.Inject;

public class SpecPresenter extends BasePresenterImpl<SpecVP.View> implements SpecVP.Presenter {
    private DataManager dataManager;

    @Inject
    public SpecPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getGoodsSpecList(String goodsId) {
        // mView must already be non-null here, since it is used before any request is made.
        mView.loading("加载中..");
        addSubscribe(
                dataManager.getgoodsspeclist(goodsId).compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleData())
                        .subscribeWith(new CommonSubscriber<SpecBean>(mView) {
                            @Override
                            public void onNext(SpecBean specBeans) {
                                // Unlike ShopPresenter, the view receives the data before the base
                                // subscriber's onNext runs.
                                mView.showGoodsSpec(specBeans);
                                super.onNext(specBeans);
                            }
                        })
        );
    }
}
