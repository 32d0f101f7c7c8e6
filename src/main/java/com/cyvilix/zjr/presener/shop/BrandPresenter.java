/*
 * Loads the plate list for a brand screen, then the details of a chosen plate by ID. Both calls
 * show loading text and request through DataManager. They then apply the RxSchedulersHelper
 * scheduler and handleData transformers and hand the resulting list to the view. In both, the base
 * subscriber's onNext runs before the view callback, the reverse of the order used in
 * SendGoodsPresenter.
 */
package com.cyvilix.zjr.presener.shop;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.PlateDetailBean;
import com.cyvilix.zjr.model.bean.PrefectureBean;
import com.cyvilix.zjr.presener.shop.vp.BrandVP;

import java.util.List;

import javax.inject.Inject;

public class BrandPresenter extends BasePresenterImpl<BrandVP.View> implements BrandVP.Presenter {

    private DataManager dataManager;

    @Inject
    public BrandPresenter(DataManager manager) {
        this.dataManager = manager;
    }

    @Override
    public void getbrandplate() {

        mView.loading("加载中..");
        // The plate list comes from gettypeplate and arrives as PrefectureBean items. The V2
        // presenter calls getbrandplate and gets strings instead.
        addSubscribe(dataManager.gettypeplate()
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<PrefectureBean>>(mView) {
                    @Override
                    public void onNext(List<PrefectureBean> prefectureBeans) {
                        // The base subscriber handles the response first; the view only sees the
                        // list afterwards.
                        super.onNext(prefectureBeans);
                        mView.showPrefectureBean(prefectureBeans);

                    }
                }));
    }

    @Override
    public void getbrandplatedetail(String plateid) {

        mView.loading("加载中..");
        // plateid is passed through unchecked. Each call adds another subscription, so repeated
        // selections start separate requests whose results can reach the view in any order.
        addSubscribe(dataManager.gettypeplatedetail(plateid)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<PlateDetailBean>>(mView) {
                    @Override
                    public void onNext(List<PlateDetailBean> brandBeans) {
                        super.onNext(brandBeans);
                        // Detail results are PlateDetailBean items, delivered through the view's
                        // showBrandBean.
                        mView.showBrandBean(brandBeans);
                    }
                }));
    }
}
