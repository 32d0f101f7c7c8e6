/*
 * Manages the shopping cart: loading the current user's cart, adding, deleting and updating cart
 * items, and moving items into the collection. Each request goes through the scheduler transformer
 * and then handleData for the list or handleState for changes, and reaches a CommonSubscriber
 * bound to the View. Deleting and updating signal updateData after success so the View can reload.
 * Adding to the cart and adding to the collection do not send that signal. The DataManager is the
 * only state the presenter holds.
 */
package com.cyvilix.zjr.presener.shop;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.ShopCarBean;
import com.cyvilix.zjr.presener.shop.vp.ShopCarVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class ShopCarPresenter extends BasePresenterImpl<ShopCarVP.View> implements ShopCarVP.Presenter {

    private DataManager dataManager;

    @Inject
    public ShopCarPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getShopCar() {
        // Only loading the cart and adding to the collection show a loading message; the edits run
        // without one.
        mView.loading("加载中..");
        addSubscribe(dataManager.getCarList(UserManager.getUser().getUserInfo_ID())
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<ShopCarBean>>(mView) {
                    @Override
                    public void onNext(List<ShopCarBean> shopCarBeans) {
                        // The list reaches the View before the base onNext runs.
                        mView.showCar(shopCarBeans);
                        super.onNext(shopCarBeans);
                    }
                }));
    }

    @Override
    public void addCar(String goodsId, String skuId, String num) {
        // The item is added for the user read from UserManager. goodsId, skuId and num are
        // forwarded as strings with no checks.
        addSubscribe(dataManager.addCar(UserManager.getUser().getUserInfo_ID(), goodsId, skuId, num)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Success calls only the base onNext, so the View is not asked to refresh
                        // after an add.
                        super.onNext(baseBean);
                    }
                }));
    }

    @Override
    public void deleteCars(List<String> id) {
        // Deletes by the given cart ids, with no user id attached.
        addSubscribe(dataManager.deleteCars(id)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mView.updateData();
                    }
                }));
    }

    @Override
    public void updatecar(String carId,String goodsId, String skuId, String num) {
        // Sends carId together with new goods, sku and count. updateCarnum below sends only the id
        // and the count.
        addSubscribe(dataManager.updatecar(carId,goodsId, skuId, num)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mView.updateData();
                    }
                }));
    }

    @Override
    public void updateCarnum(String id, String num) {
        addSubscribe(dataManager.updateCarnum(id, num)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mView.updateData();
                    }
                }));
    }

    @Override
    public void addcollectionlist(List<String> id) {
        // Cart ids are sent with the user id. Success shows a fixed toast instead of calling the
        // View.
        mView.loading("收藏中..");
        addSubscribe(dataManager.addcollectionlist(id,UserManager.getUser().getUserInfo_ID())
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        ToastUtils.showToast("加入成功");
                    }
                }));
    }
}
