package com.cyvilix.zjr.presener.user.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;

import java.util.Map;

/**
 * Saves a set of user info fields in one request.
 */
public interface UpdateUserInfoVP {
    interface Presenter extends BasePresenter<View> {
        void updateUserInfo(Map<String, Object> map);
    }

    interface View extends BaseView {
        void updateSuccess();
    }
}
