/*
 * Contract where Prsenter.bindForum takes a forum id and the View is notified through bindState.
 */
package com.cyvilix.zjr.presener.user.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;

public interface BindForumVP {
    interface Prsenter extends BasePresenter<View> {
        void bindForum(String forumId);
    }

    interface View extends BaseView {
        void bindState();
    }
}
