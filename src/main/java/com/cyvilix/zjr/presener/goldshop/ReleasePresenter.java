/*
 * Publishes a gold listing for the current user. releaseGoldInfo shows a loading message and packs
 * the listing into a parameter map. It sends the map through DataManager.publishpaygold with the
 * shared scheduler and handleState transformers, then passes the response to the view's releaseS.
 */
package com.cyvilix.zjr.presener.goldshop;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.presener.goldshop.vp.ReleaseVP;
import com.cyvilix.zjr.ui.UserManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ReleasePresenter extends BasePresenterImpl<ReleaseVP.View> implements ReleaseVP.Presenter {


    private DataManager dataManager;

    @Inject
    public ReleasePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void releaseGoldInfo(int type, int goldNumber, int price) {
        mView.loading("发布中..");
        // The keys reach publishpaygold exactly as spelled. For example, type 1, goldNumber 100
        // and price 5 give Type=1, GoldNumber=100 and Price=5, plus the user's ID under UserId.
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", UserManager.getUser().getUserInfo_ID());
        map.put("Type", type);
        map.put("GoldNumber", goldNumber);
        map.put("Price", price);
        addSubscribe(
                dataManager.publishpaygold(map)
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleState())
                        .subscribeWith(
                                new CommonSubscriber<BaseBean>(mView) {
                                    @Override
                                    public void onNext(BaseBean baseBean) {
                                        // The view is notified before the base subscriber's onNext
                                        // runs.
                                        mView.releaseS(baseBean);
                                        super.onNext(baseBean);
                                    }
                                }
                        )
        );

    }
}
