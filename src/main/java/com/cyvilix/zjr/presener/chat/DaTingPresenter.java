/*
 * Loads one DaTingBean from the DataManager and hands it to the view. getChathallIndex first shows
 * a loading message. It then runs the request through the shared scheduler and handleData
 * transformers and passes the resulting subscriber to addSubscribe. In the callback, the view's
 * showData runs before the base subscriber's onNext, so the view has the data before any shared
 * completion handling.
 */
package com.cyvilix.zjr.presener.chat;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.DaTingBean;
import com.cyvilix.zjr.presener.chat.vp.DaTingVP;

import javax.inject.Inject;

public class DaTingPresenter extends BasePresenterImpl<DaTingVP.View>
        implements DaTingVP.Presenter {

    private DataManager dataManager;

    @Inject
    public DaTingPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getChathallIndex() {
        mView.loading("加载中..");
        addSubscribe(dataManager.getChathallindex()
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<DaTingBean>(mView) {
                    @Override
                    public void onNext(DaTingBean bean) {
                        mView.showData(bean);
                        super.onNext(bean);
                    }
                }));
    }
}
