/*
 * Submits a new room goods entry built from the caller's map, shows a submitting message first and
 * calls the view's createS once the state check passes.
 */
package com.cyvilix.zjr.presener.live;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.presener.live.vp.LiveGoodsVP;

import java.util.Map;

import javax.inject.Inject;

public class LiveGoodsPresneter extends BasePresenterImpl<LiveGoodsVP.View> implements LiveGoodsVP.Presenter {

    private DataManager dataManager;

    @Inject
    public LiveGoodsPresneter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

     @Override
    public void createRoomGoods(Map<String, Object> map) {
        mView.loading("提交中..");
        addSubscribe(dataManager.createRoomGoods(map).compose(RxSchedulersHelper.rxSchedulerHelper()).compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Unlike the other presenters here, super.onNext runs before the view
                        // callback, so the common subscriber's handling comes first.
                        super.onNext(baseBean);
                        mView.createS();
                    }
                }));
    }
}
