/*
 * Pages the current user's gold payment records and cancels one record. getGoldPayRecord puts the
 * page index, a page size of 10 and the current user's id from UserManager into the caller's own
 * map, then sends it. Because the map is changed in place, the caller sees these keys afterwards,
 * and any values it held under them are replaced. cannerGold sends two ids through handleState and
 * calls cannerS before the base onNext.
 */
package com.cyvilix.zjr.presener.goldshop;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.GoldTransactionRecordBean;
import com.cyvilix.zjr.presener.goldshop.vp.GoldTransactionRecordVP;
import com.cyvilix.zjr.ui.UserManager;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GoldTransactionRecordPresenter extends BasePresenterImpl<GoldTransactionRecordVP.View>
        implements GoldTransactionRecordVP.Presenter {
    private DataManager dataManager;
    private int page;

    @Inject
    public GoldTransactionRecordPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getGoldPayRecord(Map<String, Object> map, boolean isR) {
        mView.loading("加载中..");
        if (isR) {
            page = 1;
        }
        // With isR false, the request uses the page left by the last response; after one refreshed
        // response, that is 2.
        map.put("PageIndex", page);
        map.put("PageCount", 10);
        // getUser must return a user here, or the dereference throws before any request is made.
        map.put("UserId", UserManager.getUser().getUserInfo_ID());
        addSubscribe(dataManager.getGoldPayRecord(map)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<GoldTransactionRecordBean>>(mView) {
                    @Override
                    public void onNext(List<GoldTransactionRecordBean> goldTransactionRecordBeans) {
                        if (isR) {
                            mView.showData(goldTransactionRecordBeans);
                        } else {
                            mView.loadMore(goldTransactionRecordBeans);
                        }
                        // The page advances even for an empty list, so repeated load-mores keep
                        // moving forward one page at a time.
                        page++;
                        super.onNext(goldTransactionRecordBeans);
                    }
                }));
    }

    @Override
    public void cannerGold(String goldId, String id) {
        addSubscribe(dataManager.cannerGold(goldId, id)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        mView.cannerS();
                        super.onNext(bean);
                    }
                }));
    }
}
