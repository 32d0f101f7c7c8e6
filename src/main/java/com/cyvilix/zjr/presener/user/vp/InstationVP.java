/*
 * Contract where getMessageuserList takes a list of ids and the View receives UserBean entries
 * through showUser.
 */
package com.cyvilix.zjr.presener.user.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.UserBean;

import java.util.List;

public interface InstationVP {
    interface Presenter extends BasePresenter<View> {
        void getMessageuserList(List<String> ids);
    }

    interface View extends BaseView {
        void showUser(List<UserBean> users);
    }
}
