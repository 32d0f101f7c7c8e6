/*
 * Contract for a gold detail screen: the presenter fetches a detail by shop ID and user ID and
 * sends follow requests, and the view receives showData and followS.
 */
package com.cyvilix.zjr.presener.goldshop.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.GoldDetailBean;

public interface GoldDetailVP {


    interface View extends BaseView {
        void showData(GoldDetailBean data);

        void followS();
    }

    interface Presenter extends BasePresenter<View> {
        void getGoldDetail(String goldshopId, String userId);

        void followstoreuser(String goldId, String userId);

    }
}
