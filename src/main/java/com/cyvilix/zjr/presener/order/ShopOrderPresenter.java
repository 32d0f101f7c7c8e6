/*
 * Loads the current user's orders, filtered by order state, ten per page. The page field is shared
 * across calls. A refresh resets it to 1, and each successful response advances it, so the view
 * gets either a replacement list or an appended page.
 */
package com.cyvilix.zjr.presener.order;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.OrderBean;
import com.cyvilix.zjr.presener.order.vp.ShopOrderVP;
import com.cyvilix.zjr.ui.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ShopOrderPresenter extends BasePresenterImpl<ShopOrderVP.View> implements ShopOrderVP.Presenter {

    private DataManager dataManager;
    /**
     * Next page index to send. It stays 0 until the first refresh, so a load-more issued before
     * any refresh sends PageIndex 0.
     */
    private int page;

    @Inject
    public ShopOrderPresenter(DataManager manager) {
        this.dataManager = manager;
    }

    @Override
    public void getOrderList(String orderState, final boolean isRefresh) {

        // The paging map is rebuilt on every call and carries PageIndex and a fixed PageCount of
        // 10.
        Map<String, Object> map = new HashMap<>();
        if (isRefresh) {
            page = 1;
        }
        map.put("PageIndex", page);
        map.put("PageCount", 10);
        addSubscribe(dataManager.getorderlist(UserManager.getUser().getUserInfo_ID(), orderState, map)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<OrderBean>>(mView) {
                    @Override
                    public void onNext(List<OrderBean> orderBeans) {
                        // The same isRefresh value that reset page decides here whether the list
                        // replaces the view's data or is appended.
                        if (isRefresh) {
                            mView.showOrderList(orderBeans);
                        } else {
                            mView.loadMore(orderBeans);
                        }
                        // The page advances only when a response arrives. A refresh sends 1 and
                        // leaves 2; the next load-more sends 2 and leaves 3. A request that fails
                        // leaves the index unchanged, so a retry asks for the same page.
                        page++;
                        super.onNext(orderBeans);
                    }
                }));
    }
}
