/*
 * Contract for merchant stores. The presenter loads store lists, with or without a goods id,
 * submits praise as a key-value map, follows a store for a user, and loads a store's goods with a
 * refresh flag. The View receives MerchantBean lists, a MerchantInfoBean for goods, and success
 * callbacks, where followS carries an int state.
 */
package com.cyvilix.zjr.presener.shop.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.MerchantBean;
import com.cyvilix.zjr.model.bean.MerchantInfoBean;

import java.util.List;
import java.util.Map;

public interface MerchantVP {
    interface View extends BaseView{
        void showStore(List<MerchantBean> list);
        void loadMore(List<MerchantBean> list);
        void submitpraiseSuccess();
        void followS(int state);
        void showGoods(MerchantInfoBean list);
        void loadMoreGoods(MerchantInfoBean infoBean);
    }
    interface Presenter extends BasePresenter<View>{
        //获取店铺
        void getStorelist(boolean refresh,String goodsId);
        //获取店铺
        void getStorelist(boolean refresh);
        void submitpraise(Map<String,Object> data);
        void followStoreUser(String storeId,String userId);
        //查询商户下面的商品
        void storeList(String store,boolean refresh);
    }
}
