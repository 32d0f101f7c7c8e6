/*
 * Contract for managing goods. getGoodsList takes a user id, a keyword, a refresh flag and a
 * recommend flag. setGoodsGoup takes a recommend value as a String together with an int type. The
 * View has showData, loadMore and updateData.
 */
package com.cyvilix.zjr.presener.shop.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.GoodsManageBean;

import java.util.List;

public interface GoodsManageVP {
    interface View extends BaseView{
        void loadMore(List<GoodsManageBean> list);
        void showData(List<GoodsManageBean> list);
        void updateData();
    }
    interface Presenter extends BasePresenter<View>{
        //获取商品列表
        void getGoodsList(String userId, String keyword, boolean refresh,boolean isRecommend);
        void setGoodsGoup(String isRecommend,int type);
    }
}
