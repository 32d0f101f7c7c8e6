/*
 * Pages through a keyword search of gold listings. getgoldlist resets page to 1 on refresh and
 * sends the page index, a page size of 10 and the keyword. It routes the returned list to showData
 * or loadMore by the same flag, with no loading message shown.
 */
package com.cyvilix.zjr.presener.goldshop;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.GoldShopListBean;
import com.cyvilix.zjr.presener.goldshop.vp.GoldListVP;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GoldListPresenter extends BasePresenterImpl<GoldListVP.View> implements GoldListVP.Presenter {
    private DataManager dataManager;
    /**
     * Starts at 0, so a load-more before any refresh requests page 0.
     */
    private int page;

    @Inject
    public GoldListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getgoldlist(boolean isR, String str) {
        if (isR) {
            page = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", page);
        map.put("PageCount", 10);
        // The keyword is put into the map as given, including null, which HashMap accepts as a
        // value.
        map.put("KeyWord", str);
        addSubscribe(dataManager.getGoldList(map)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<GoldShopListBean.GoldListBean>>(mView) {
                    @Override
                    public void onNext(List<GoldShopListBean.GoldListBean> goldShopListBean) {
                        if (isR) {
                            mView.showData(goldShopListBean);
                        } else {
                            mView.loadMore(goldShopListBean);
                        }
                        // The page advances on every response, empty or not. If page 2 returns no
                        // rows, the next load-more still requests page 3.
                        page++;
                        super.onNext(goldShopListBean);
                    }
                }));
    }
}
