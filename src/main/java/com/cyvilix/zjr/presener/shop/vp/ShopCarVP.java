/*
 * Contract for the shopping cart. The presenter fetches the cart, adds to it, updates an entry,
 * deletes entries by a list of ids, and moves ids into collections. Counts are passed as Strings.
 * The View gets showCar with ShopCarBean items, plus updateData.
 */
package com.cyvilix.zjr.presener.shop.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.ShopCarBean;

import java.util.List;

public interface ShopCarVP {
    interface View extends BaseView{
        void showCar(List<ShopCarBean> list);
        void updateData();
    }
    interface Presenter extends BasePresenter<View>{
        //添加到收藏
        void addcollectionlist(List<String> ids);
        //获取购物车
        void getShopCar();
        //更新购物车
        void updatecar(String cartId,String goodsId,String specId,String carSum);
        /**
         * Takes only a cart id and a count, unlike updatecar, which also takes the goods and spec
         * ids.
         */
        void updateCarnum(String carId,String carSum);
        //添加到购物车
        void addCar(String goodsId,String specId,String carSum);
        void deleteCars(List<String> ids);
    }
}
