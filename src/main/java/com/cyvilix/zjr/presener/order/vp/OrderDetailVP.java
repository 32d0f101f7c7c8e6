/*
 * Contract for the order detail screen: the presenter fetches one order by its ID and the view
 * receives the resulting OrderDetailBean to display.
 */
package com.cyvilix.zjr.presener.order.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.OrderDetailBean;

public interface OrderDetailVP {

    interface Presenter extends BasePresenter<View> {
        void getOrderDetail(String orderID);
    }

    interface View extends BaseView {
        void showOrderDetail(OrderDetailBean bean);
    }
}
