/*
 * Contract in which the presenter creates room goods from a parameter map built by the caller, and
 * the view is told through createS.
 */
package com.cyvilix.zjr.presener.live.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;

import java.util.Map;

public interface LiveGoodsVP {
    interface Presenter extends BasePresenter<LiveGoodsVP.View> {
        void createRoomGoods(Map<String, Object> params);
    }

    interface View extends BaseView {
        void createS();
    }
}
