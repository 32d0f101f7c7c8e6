/*
 * Manages the current user's bank cards for a BankCradVP view. getBankCardList shows a loading
 * message, loads the cards for the user held in UserManager, and passes them to showBankData.
 * addOrUpdateBankCard and deleteBankCard send a change without a loading message and report
 * success through addS or delS. The list path uses handleData, while the two change paths use
 * handleState and receive a BaseBean.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BankBean;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.presener.user.vp.BankCradVP;
import com.cyvilix.zjr.ui.UserManager;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class BankCradPresenter extends BasePresenterImpl<BankCradVP.View> implements BankCradVP.Presenter {
    private DataManager dataManager;
    private int page;

    @Inject
    public BankCradPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getBankCardList() {
        mView.loading("加载中..");
        // The user id is taken from UserManager when this is called, so a current user must be
        // set.
        addSubscribe(dataManager.getBankCardList(
                UserManager.getUser().getUserInfo_ID())
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<BankBean>>(mView) {
                    @Override
                    public void onNext(List<BankBean> list) {
                        mView.showBankData(list);
                        super.onNext(list);
                    }
                }));
    }

    @Override
    public void addOrUpdateBankCard(Map<String, Object> map) {
        // The map is forwarded to DataManager.addOrUpdateBankCard as given, and no loading message
        // is shown, unlike getBankCardList.
        addSubscribe(dataManager.addOrUpdateBankCard(map)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bankBean) {
                        // The base subscriber's onNext runs first, then addS; neither the BaseBean
                        // nor a refreshed list reaches the view.
                        super.onNext(bankBean);
                        mView.addS();
                    }
                }));
    }

    @Override
    public void deleteBankCard(String id) {
        addSubscribe(dataManager.deleteBankCard(id)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bankBean) {
                        super.onNext(bankBean);
                        // As with adding, only a bare delS signal reaches the view after the base
                        // subscriber's onNext.
                        mView.delS();
                    }
                }));
    }
}
