/*
 * Contract for a searchable gold list: getgoldlist takes a refresh flag and a keyword, and the
 * view has separate showData and loadMore callbacks for lists of GoldListBean items.
 */
package com.cyvilix.zjr.presener.goldshop.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.GoldShopListBean;

import java.util.List;

public interface GoldListVP {


    interface View extends BaseView {
        void showData(List<GoldShopListBean.GoldListBean> data);

        void loadMore(List<GoldShopListBean.GoldListBean> data);
    }

    interface Presenter extends BasePresenter<View> {
        void getgoldlist(boolean isRefresh, String keyword);
    }
}
