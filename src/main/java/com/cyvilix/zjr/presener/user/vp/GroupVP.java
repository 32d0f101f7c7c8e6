/*
 * Contract where the Presenter requests rooms for a list of group ids and the View receives a
 * RoomItem1Bean list.
 */
package com.cyvilix.zjr.presener.user.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;

import java.util.List;

public interface GroupVP {
    interface Presenter extends BasePresenter<View> {
        void getRoomListByGroupId(List<String> groupIds);
    }

    interface View extends BaseView {
        void showRoom(List<RoomItem1Bean> mItems);
    }
}
