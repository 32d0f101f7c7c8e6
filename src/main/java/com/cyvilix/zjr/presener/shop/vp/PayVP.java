/*
 * Contract for ordering and payment. The presenter submits an order from an OrderParameter, pays a
 * single order or a package by id and type, and uploads offline payment proof for an order as a
 * list of strings. The View's only callback, stateS, takes a BaseBean.
 */
package com.cyvilix.zjr.presener.shop.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.parame.OrderParameter;

import java.util.List;

public interface PayVP {
    interface View extends BaseView{
        void stateS(BaseBean bean);
    }
    interface Presenter extends BasePresenter<View>{
        //提交订单
        void submitshoppingorder(OrderParameter param);
        //支付单个订单
        void payorder(String id,String type);
        //购买套餐
        void payorderpackage(String id,String type);
        //提交线下订单凭证
        void submitunderlineorderproof(String orderId,List<String> list);
    }
}
