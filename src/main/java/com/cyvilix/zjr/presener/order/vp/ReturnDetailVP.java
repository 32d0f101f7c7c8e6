/*
 * Contract for a return's detail screen: the presenter loads one return item by ID and the view
 * shows the ReturnOrderDetail.
 */
package com.cyvilix.zjr.presener.order.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.ReturnOrderDetail;

public interface ReturnDetailVP {

    interface Presenter extends BasePresenter<View> {
        void returnOrderItemDetail(String orderID);
    }

    interface View extends BaseView {
        void showData(ReturnOrderDetail orderBeans);
    }
}
