/*
 * Contract for the shop home page: getShopIndex requests it, and the View receives it as a single
 * ShopBean through showShop.
 */
package com.cyvilix.zjr.presener.shop.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.ShopBean;

public interface ShopVP {
    interface View extends BaseView{
        void showShop(ShopBean shopBean);
    }
    interface Presenter extends BasePresenter<View>{
        //获取商城首页
        void getShopIndex();
    }
}
