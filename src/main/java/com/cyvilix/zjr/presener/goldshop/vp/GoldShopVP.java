/*
 * Contract for the gold shop index: getGoldIndex takes a tab code and a refresh flag, while the
 * view gets a whole GoldShopListBean through showData but only GoldListBean items through
 * loadMore.
 */
package com.cyvilix.zjr.presener.goldshop.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.GoldShopListBean;

import java.util.List;

public interface GoldShopVP {


    interface View extends BaseView {
        void showData(GoldShopListBean data);

        void loadMore(List<GoldShopListBean.GoldListBean> data);
    }

    interface Presenter extends BasePresenter<View> {
        void getGoldIndex(int tabcode, boolean isRefresh);
    }
}
