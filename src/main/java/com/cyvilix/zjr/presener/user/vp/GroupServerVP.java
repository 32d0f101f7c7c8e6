/*
 * Contract for group users: getgroupnotinusers takes an isR flag and a group id, and the View has
 * showUser and loadMore for UserBean lists. addRoomUserGroup and addroomusergroup take the same
 * group and user ids, and addS is the View signal.
 */
package com.cyvilix.zjr.presener.user.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.UserBean;

import java.util.List;

public interface GroupServerVP {
    interface Presenter extends BasePresenter<View> {
        void getgroupnotinusers(boolean isR, String groupId);
        void addRoomUserGroup(String groupId, String userId);
        void addroomusergroup(String groupId, String userId);
    }

    interface View extends BaseView {
        void showUser(List<UserBean> userBeans);
        void loadMore(List<UserBean> userBeans);
        void addS();
    }
}
