/*
 * Contract between a presenter that loads a room's goods in pages and assigns goods to a group,
 * and a view that receives a first page, later pages and an update signal.
 */
package com.cyvilix.zjr.presener.live.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.GoodsBean;

import java.util.List;

public interface GoodsListVP {

    interface Presenter extends BasePresenter<View> {

        void getLiveGoodsList(boolean refresh, String roomID);

        void setGoodsGoup(String GoodsId, int group);
    }

    interface View extends BaseView {

        void showData(List<GoodsBean> dataList);

        void loadMore(List<GoodsBean> dataList);

        void updateData();

    }
}
