/*
 * Loads the gold shop index for a given type, ten items per page. A refresh resets page to 1 and
 * hands the whole GoldShopListBean to showData. A load-more passes only the list from getGoldList
 * to loadMore. Either way, page then advances by one on every response.
 */
package com.cyvilix.zjr.presener.goldshop;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.GoldShopListBean;
import com.cyvilix.zjr.presener.goldshop.vp.GoldShopVP;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class GoldShopPresenter extends BasePresenterImpl<GoldShopVP.View>
        implements GoldShopVP.Presenter {

    private DataManager dataManager;
    private int page;

    @Inject
    public GoldShopPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getGoldIndex(int type, final boolean isR) {
        mView.loading("加载中..");
        if (isR) {
            page = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", page);
        map.put("PageCount", 10);
        addSubscribe(dataManager.getGoldIndex(map, type)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<GoldShopListBean>(mView) {
                    @Override
                    public void onNext(GoldShopListBean bean) {
                        if (isR){
                            mView.showData(bean);
                        }else {
                            // For later pages the view's loadMore receives only the gold list, not
                            // the rest of the bean.
                            mView.loadMore(bean.getGoldList());
                        }
                        page++;
                        super.onNext(bean);
                    }
                }));
    }
}
