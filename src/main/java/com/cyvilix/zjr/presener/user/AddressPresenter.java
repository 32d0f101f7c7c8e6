/*
 * Manages a user's addresses for an AddressVp view. getAddressList loads the list for the user
 * held by UserManager and passes it to showAddress. setDefault, addressDelete and addAddress each
 * send a change and call updateList on success. Every method hands its subscriber to addSubscribe,
 * and only the list load shows a loading message. The read path uses handleData, while the three
 * write paths use handleState and receive a BaseBean.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.AddressBean;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.presener.user.vp.AddressVp;
import com.cyvilix.zjr.ui.UserManager;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AddressPresenter extends BasePresenterImpl<AddressVp.View> implements AddressVp.Presenter {
    private DataManager dataManager;

    @Inject
    public AddressPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getAddressList() {
        mView.loading("加载中..");
        // The user id is read from UserManager at call time, and getUser() is dereferenced
        // directly, so a current user must already be set.
        addSubscribe(dataManager.getAddressList(UserManager.getUser().getUserInfo_ID())
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<AddressBean>>(mView) {
                    @Override
                    public void onNext(List<AddressBean> addressBeans) {
                        mView.showAddress(addressBeans);
                        super.onNext(addressBeans);
                    }
                }));
    }

    @Override
    public void setDefault(String id, String userId) {
        // Unlike getAddressList, the user id comes from the caller, and no loading message is
        // shown before the request.
        addSubscribe(dataManager.setDefault(id,userId). compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        // The view is only told to update; neither the BaseBean nor a new list is
                        // passed to it.
                        mView.updateList();
                        super.onNext(bean);
                    }
                }));
    }

    @Override
    public void addressDelete(String id) {
        addSubscribe(dataManager.addressDelete(id). compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        mView.updateList();
                        super.onNext(bean);
                    }
                }));
    }

    @Override
    public void addAddress(Map<String, Object> params) {
        // The params map goes to DataManager.addAddress as given; nothing here checks its keys or
        // values.
        addSubscribe(dataManager.addAddress(params). compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        mView.updateList();
                        super.onNext(bean);
                    }
                }));
    }
}
