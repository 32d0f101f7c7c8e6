/*
 * Contract for listing rooms. One presenter call carries the refresh flag, page type, status, sort
 * and search key, and the view receives results as a RoomListBean through showData or loadMore.
 */
package com.cyvilix.zjr.presener.live.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.RoomListBean;

public interface RoomListVP {

    interface Presenter extends BasePresenter<View> {

        void getRoomList(boolean refresh, int pageType, int status, int sort, String SearchKey);
    }

    interface View extends BaseView {
        void showData(RoomListBean dataList);

        void loadMore(RoomListBean dataList);
    }
}
