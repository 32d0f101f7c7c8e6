/*
 * Contract for shipping: the presenter loads couriers and submits an order's courier and tracking
 * number. The view shows the courier list and gets sendS on success.
 */
package com.cyvilix.zjr.presener.order.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.ExpressdeBean;

import java.util.List;

public interface SendGoodsVP {

    interface Presenter extends BasePresenter<View> {
        void sendGoods(String orderId, String express, String number);
        void getexpressdelivery();
    }

    interface View extends BaseView {

        void sendS();
        void showExpressde(List<ExpressdeBean> expressdeBeans);
    }
}
