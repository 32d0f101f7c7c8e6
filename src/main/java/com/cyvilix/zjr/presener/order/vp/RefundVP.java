/*
 * Contract for the refund screen. The presenter loads an order's return info, submits a
 * ReturnOrder or a refund built from type, amount and cause, and uploads an image by path. The
 * view gets the order, a success callback and the uploaded paths.
 */
package com.cyvilix.zjr.presener.order.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.OrderBean;
import com.cyvilix.zjr.model.bean.parame.ReturnOrder;

import java.util.List;

public interface RefundVP {

    interface Presenter extends BasePresenter<View> {
        void getreturnorderinfo(String orderId);

        void submitRefund(ReturnOrder returnOrder);

        void updateImg(String path);

        /**
         * The amount is passed as an int.
         */
        void refund(String orderId, String returntype, int returnmony, String cause);
    }

    interface View extends BaseView {
        void showData(OrderBean orderBeans);

        void RefundS();

        void updateImgS(List<String> path);
    }
}
