/*
 * Contract for a gold transaction record list: getGoldPayRecord takes an open parameter map plus a
 * refresh flag, and the view has showData and loadMore for record lists. cannerGold takes a record
 * ID and a user ID, and its matching view callback is cannerS.
 */
package com.cyvilix.zjr.presener.goldshop.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.GoldTransactionRecordBean;

import java.util.List;
import java.util.Map;

public interface GoldTransactionRecordVP {


    interface View extends BaseView {
        void showData(List<GoldTransactionRecordBean> data);

        void loadMore(List<GoldTransactionRecordBean> data);

        void cannerS();
    }

    interface Presenter extends BasePresenter<View> {
        void getGoldPayRecord(Map<String, Object> parame, boolean isRefresh);

        void cannerGold(String id, String userId);
    }
}
