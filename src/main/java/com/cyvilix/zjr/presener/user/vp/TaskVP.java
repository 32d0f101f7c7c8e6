/*
 * Pairs a presenter that loads the task list, loads sign-in info and signs in with a view that
 * receives each result; signState carries no data and only reports that signing in finished.
 */
package com.cyvilix.zjr.presener.user.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.SignInfoBean;
import com.cyvilix.zjr.model.bean.TaskListBean;

import java.util.List;

/**
 * Daily tasks and sign-in contract.
 */
public interface TaskVP {
    interface Prsenter extends BasePresenter<View> {
        void getTaskList(String userId);

        void getusersigninfo(String userId);

        void usersign(String userId);
    }

    interface View extends BaseView {
        void taskList(List<TaskListBean> list);

        void signinfo(SignInfoBean bean);

        void signState();
    }
}
