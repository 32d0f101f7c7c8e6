/*
 * Serves the gold shop screen with two separate requests: reading the exchange configuration and
 * buying gold for the signed-in user. Neither request depends on the other, and no state is kept
 * between them. Each response goes to its own view callback before CommonSubscriber's onNext runs.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.ExchangeConfigBean;
import com.cyvilix.zjr.presener.user.vp.ShopGoldVP;
import com.cyvilix.zjr.ui.UserManager;

import javax.inject.Inject;

public class ShopGoldPresenter extends BasePresenterImpl<ShopGoldVP.View> implements ShopGoldVP.Presenter {

    private DataManager dataManager;

    @Inject
    public ShopGoldPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void paygoldbymoney(int gold) {
        mView.loading("充值中..");
        addSubscribe(dataManager.payGoldByMoney(UserManager.getUser().getUserInfo_ID(), gold)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean user) {
                        // The view is only told that the purchase went through; the BaseBean reply
                        // itself is not passed to it.
                        mView.updateData();
                        super.onNext(user);
                    }
                }));
    }

    @Override
    public void getExchangeConfig() {
        addSubscribe(dataManager.getExchangeConfig()
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<ExchangeConfigBean>(mView) {
                    @Override
                    public void onNext(ExchangeConfigBean user) {
                        mView.showExchangeConfig(user);
                        super.onNext(user);
                    }
                }));
    }
}
