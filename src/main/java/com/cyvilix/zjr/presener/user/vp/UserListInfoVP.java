package com.cyvilix.zjr.presener.user.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.RoomUserBean;

import java.util.List;

/**
 * Lists of users around the logged-in user (liked, followed, fans). isR asks for the first page.
 */
public interface UserListInfoVP {
    interface Presenter extends BasePresenter<View> {
        void getLikeDpraiseuserbyme(boolean isR);

        void getFollowUserbyme(boolean isR);

        void getFansList(boolean isR);
    }

    interface View extends BaseView {
        /**
         * First page.
         */
        void showUser(List<RoomUserBean> list);

        /**
         * Following pages.
         */
        void loadMore(List<RoomUserBean> list);
    }
}
