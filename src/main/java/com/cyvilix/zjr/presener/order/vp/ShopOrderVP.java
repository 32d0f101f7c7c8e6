/*
 * Contract for the shop order list: the presenter pages orders by state, and the view either
 * replaces its list or appends a page.
 */
package com.cyvilix.zjr.presener.order.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.OrderBean;

import java.util.List;

public interface ShopOrderVP {

    interface Presenter extends BasePresenter<View> {
        /**
         * The caller passes only a refresh flag, so the presenter keeps the page index.
         */
        void getOrderList(String orderState, boolean isRefresh);
    }

    interface View extends BaseView {

        void showOrderList(List<OrderBean> orderBeans);

        void loadMore(List<OrderBean> orderBeans);

    }
}
