/*
 * Contract for setting up a room. getLiveRoomInfo takes no ID, createLiveRoom sends a map built by
 * the caller, and uploadImg takes a local path; the view receives room info, createS, or a URL
 * string through showData.
 */
package com.cyvilix.zjr.presener.live.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;

import java.util.Map;

public interface RoomVP {

    interface Presenter extends BasePresenter<View> {

        void getLiveRoomInfo();

        void createLiveRoom(Map<String, Object> params);

        void uploadImg(String imgPath);

    }

    interface View extends BaseView {
        void createS();
        void showData(String url);
        void showRoomInfo( RoomItem1Bean dataList);
    }
}
