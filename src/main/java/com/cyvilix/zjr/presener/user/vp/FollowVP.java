/*
 * Contract for follow status: getFollow takes either a chat Message or a user id, and the View has
 * isFollow overloads with and without that Message. followstoreuser takes two ids, and followS
 * carries an int state.
 */
package com.cyvilix.zjr.presener.user.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.ui.chat.bean.Message;

public interface FollowVP {
    interface Presenter extends BasePresenter<View> {
        void getFollow(Message item);
        void getFollow(String userId);
        void followstoreuser(String currentId, String followId);
    }

    interface View extends BaseView {
        void isFollow(UserBean bean, Message item);
        void isFollow(UserBean bean);
        void followS(int state);
    }
}
