/*
 * Backs the goods detail screen. It loads one product's detail for a given shop and adds or
 * removes that product from the current user's collection. Detail loading shows loading text and
 * uses handleData to pass a GoodsDetailBean to the view. The two collection calls use handleState,
 * read the current user's ID from UserManager, and signal the view through the same callback, and
 * only when the returned status is 1.
 */
package com.cyvilix.zjr.presener.shop;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.GoodsDetailBean;
import com.cyvilix.zjr.presener.shop.vp.GoodsDVP;
import com.cyvilix.zjr.ui.UserManager;

import javax.inject.Inject;

public class GoodsDetailPreseneter extends BasePresenterImpl<GoodsDVP.View>
        implements GoodsDVP.Presenter {

    private DataManager dataManager;

    @Inject
    public GoodsDetailPreseneter(DataManager manager) {
        this.dataManager = manager;
    }

    @Override
    public void getGoodsDetail(String goodId, String shopId) {

        // Only detail loading shows loading text; the collection calls show none.
        mView.loading("加载中..");
        addSubscribe(dataManager.getgoodsdetail(goodId, shopId)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<GoodsDetailBean>(mView) {
                    @Override
                    public void onNext(GoodsDetailBean goodsDetailBean) {

                        // The view gets the detail before the base subscriber's onNext runs.
                        mView.showGoodsDetail(goodsDetailBean);
                        super.onNext(goodsDetailBean);
                    }
                }));
    }

    @Override
    public void addcollection(int itemId, String shopId) {

        // The user ID is read from UserManager when the call is made, so it reflects whoever is
        // signed in at that moment.
        addSubscribe(dataManager.addcollection(UserManager.getUser().getUserInfo_ID(), itemId, shopId)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {

                        // Unlike the detail request, the base subscriber runs first, and the view
                        // is notified afterwards.
                        super.onNext(baseBean);
                        // Status 1 is the only value that triggers the view. Any other status
                        // reaches the base subscriber but leaves the view unnotified.
                        if (baseBean.getStatus() == 1) {
                            mView.collectionResult();
                        }
                    }
                }));
    }

    @Override
    public void cancelCollection(int itemId, String shopId) {

        // Mirrors addcollection but calls cannercollection with the same user, item and shop IDs.
        addSubscribe(dataManager.cannercollection(UserManager.getUser().getUserInfo_ID(), itemId, shopId)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {

                        super.onNext(baseBean);
                        if (baseBean.getStatus() == 1) {
                            // Both add and cancel end in collectionResult, so the view cannot tell
                            // from the callback which one succeeded and must track that itself.
                            mView.collectionResult();
                        }
                    }
                }));
    }

}
