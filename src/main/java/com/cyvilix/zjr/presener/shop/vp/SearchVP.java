/*
 * Contract for goods search. The three presenter methods each take a refresh flag and a keyword,
 * and narrow the search by nothing, by a type or by a brand. Results come back as GoodsBean lists
 * through showGoods or laodMore.
 */
package com.cyvilix.zjr.presener.shop.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.GoodsBean;

import java.util.List;

public interface SearchVP {
    interface View extends BaseView{
        void showGoods(List<GoodsBean> list);
        void laodMore(List<GoodsBean> list);
    }
    interface Presenter extends BasePresenter<View>{
        //获取商品
        void getGoodsSearch(boolean refresh,String keyword);
        //获取商品
        void getGoodsSearchbyType(boolean refresh,String type,String keyword);
        //品牌精选
        void getBrandGoodsSearch(boolean refresh,String brand,String keyword);
    }
}
