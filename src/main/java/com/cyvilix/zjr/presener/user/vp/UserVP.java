package com.cyvilix.zjr.presener.user.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.model.bean.UserBean;

/**
 * User info and live room info contract.
 */
public interface UserVP {
    interface Prsenter extends BasePresenter<View> {
        /**
         * Loads a user; isSave stores the result as the logged-in user.
         */
        void getUserInfo(String userId, boolean isSave);

        /**
         * Loads userId2 as seen by userId1; isCurrent picks showUser over showUserDialog.
         */
        void getUserInfo(String userId1, String userId2, boolean isCurrent);

        void getLiveRoomInfo(String roomId);
    }

    interface View extends BaseView {
        void showUser(UserBean userBean);

        void showUserDialog(UserBean userBean);

        void showRoomInfo(RoomItem1Bean roomItem1Bean);
    }
}
