/*
 * Contract for goods specifications: getGoodsSpecList requests them by goods id, and the View
 * receives one SpecBean through showGoodsSpec.
 */
package com.cyvilix.zjr.presener.shop.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.SpecBean;

public interface SpecVP {
    interface View extends BaseView{
        void showGoodsSpec(SpecBean specBeans);
    }
    interface Presenter extends BasePresenter<View>{
        //获取规格
        void getGoodsSpecList(String goodsId);
    }
}
