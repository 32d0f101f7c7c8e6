/*
 * Declares the view and presenter contract for a paged list of users. The presenter fetches by
 * city and province with a refresh flag, and the view gets either a first list or a further page.
 */
package com.cyvilix.zjr.presener.calebrity.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.UserBean;

import java.util.List;

public interface ZjCelebrityVP {
    interface View extends BaseView {
        void showData(List<UserBean> list);

        void loadMore(List<UserBean> list);
    }

    interface Presenter extends BasePresenter<View> {
        void getCelebrityList(String locationCity, boolean isR,String province);
    }
}
