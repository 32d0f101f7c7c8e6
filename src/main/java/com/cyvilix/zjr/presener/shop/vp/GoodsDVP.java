/*
 * Contract for a goods detail screen. The presenter fetches details by goods id and shop class,
 * and adds or cancels a collection by type and id. The View receives a GoodsDetailBean and a
 * collectionResult callback.
 */
package com.cyvilix.zjr.presener.shop.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.GoodsDetailBean;

public interface GoodsDVP {
    interface View extends BaseView{
        void showGoodsDetail(GoodsDetailBean bean);
        void collectionResult();
    }
    interface Presenter extends BasePresenter<View>{
        //获取商品详情
        void getGoodsDetail(String goodsId,String shopClass);
        void addcollection(int type,String id);
        void cancelCollection(int type,String goodsId);
    }
}
