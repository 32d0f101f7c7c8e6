/*
 * Contract for an image-and-text room. The presenter joins a room, leaves it and sets its status,
 * and the view has a single updateS callback.
 */
package com.cyvilix.zjr.presener.live.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;

/**
 * 图文直播
 */
public interface ImageTextVP {


    interface Presenter extends BasePresenter<View> {

        void addRoomUser(String roomID);

        void leaveRoomUser(String roomID);

        void updateRoomStatus(String roomID, int status);
    }

    interface View extends BaseView {
        void updateS();
    }
}
