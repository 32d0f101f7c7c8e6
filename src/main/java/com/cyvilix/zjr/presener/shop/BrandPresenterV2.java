/*
 * Second brand screen presenter with the same two-step flow as BrandPresenter: load the plate
 * list, then one plate's details by ID. It uses the brand-specific DataManager calls, and their
 * payload types differ. Both requests show loading text, go through the scheduler and handleData
 * transformers, and reach the view after the base subscriber's onNext.
 */
package com.cyvilix.zjr.presener.shop;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BrandBeanV2;
import com.cyvilix.zjr.presener.shop.vp.BrandVPV2;

import java.util.List;

import javax.inject.Inject;

public class BrandPresenterV2 extends BasePresenterImpl<BrandVPV2.View> implements BrandVPV2.Presenter {

    private DataManager dataManager;

    @Inject
    public BrandPresenterV2(DataManager manager) {
        this.dataManager = manager;
    }

    @Override
    public void getbrandplate() {

        mView.loading("加载中..");
        // The plate list here is a list of plain strings, passed to the view's showPrefectureBean
        // as is.
        addSubscribe(dataManager.getbrandplate()
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<String>>(mView) {
                    @Override
                    public void onNext(List<String> brandBeansV2s) {
                        super.onNext(brandBeansV2s);
                        // Runs after super.onNext, matching BrandPresenter's ordering.
                        mView.showPrefectureBean(brandBeansV2s);
                    }
                }));
    }

    @Override
    public void getbrandplatedetail(String plateId) {

        mView.loading("加载中..");
        // plateId goes straight to getbrandplatedetail. Overlapping calls each get their own
        // subscription, so replies may arrive out of order.
        addSubscribe(dataManager.getbrandplatedetail(plateId)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<BrandBeanV2>>(mView) {
                    @Override
                    public void onNext(List<BrandBeanV2> brandBeanV2s) {
                        super.onNext(brandBeanV2s);
                        // Detail rows arrive as BrandBeanV2 items.
                        mView.showBrandBean(brandBeanV2s);
                    }
                }));
    }
}
