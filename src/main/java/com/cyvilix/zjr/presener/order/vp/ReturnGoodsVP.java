/*
 * Contract for return order lists. Unlike ShopOrderVP, both presenter methods take an explicit
 * pageIndex, so the caller tracks paging. The view either replaces its list or appends a page.
 */
package com.cyvilix.zjr.presener.order.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.ReturnOrderBean;

import java.util.List;

public interface ReturnGoodsVP {

    interface Presenter extends BasePresenter<View> {
        void getUserReturnOrder1(int pageIndex,boolean isRefresh);
        void getReturnOrder(int pageIndex, boolean isRefresh);
    }

    interface View extends BaseView {
        void showOrderList(List<ReturnOrderBean> orderBeans);

        void loadMore(List<ReturnOrderBean> orderBeans);

    }
}
