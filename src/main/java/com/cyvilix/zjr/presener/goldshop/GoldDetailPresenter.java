/*
 * Loads one gold detail record and lets the user follow its store. getGoldDetail shows a loading
 * message, fetches by gold id and user id, and passes the GoldDetailBean to showData before the
 * base subscriber's onNext. followstoreuser sends a store id and a user id through handleState and
 * calls followS on success. Both methods pass their subscribers to addSubscribe.
 */
package com.cyvilix.zjr.presener.goldshop;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.GoldDetailBean;
import com.cyvilix.zjr.presener.goldshop.vp.GoldDetailVP;

import javax.inject.Inject;

public class GoldDetailPresenter extends BasePresenterImpl<GoldDetailVP.View>
        implements GoldDetailVP.Presenter {

    private DataManager dataManager;

    @Inject
    public GoldDetailPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getGoldDetail(String goldId,String userId) {
        mView.loading("加载中..");
        // Both ids come straight from the caller; this presenter does not read UserManager itself.
        addSubscribe(dataManager.getGoldDetail(goldId,userId)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<GoldDetailBean>(mView){
                    @Override
                    public void onNext(GoldDetailBean bean) {
                        mView.showData(bean);
                        super.onNext(bean);
                    }
                }));
    }

    @Override
    public void followstoreuser(String storeId, String userId) {
        // No loading message is shown for the follow request.
        addSubscribe(dataManager.followstoreuser(storeId,userId)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.followS();
                        super.onNext(baseBean);
                    }
                }));
    }
}
