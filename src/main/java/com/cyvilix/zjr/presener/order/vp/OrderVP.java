/*
 * Contract for a paged order list. The presenter loads orders by state with a refresh flag and
 * acts on single orders by ID. The view takes a full list, an appended page, or a bare update
 * signal.
 */
package com.cyvilix.zjr.presener.order.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.OrderBean;

import java.util.List;

public interface OrderVP {

    interface Presenter extends BasePresenter<View> {
        void getOrderList(String orderState, boolean isRefresh);

        void collectgoods(String orderId);

        void cannerorder(String orderId);
    }

    interface View extends BaseView {

        void showOrderList(List<OrderBean> orderBeans);

        void loadMore(List<OrderBean> orderBeans);

        /**
         * Takes no arguments, so the view must reload or redraw on its own.
         */
        void updateData();
    }
}
