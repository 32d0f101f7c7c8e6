/*
 * Contract for the live index. getindex takes no paging flag, while getChatIndex takes a refresh
 * flag; the view offers showData and loadMore, and both receive a LiveIndexBean.
 */
package com.cyvilix.zjr.presener.live.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.LiveIndexBean;

public interface RoomIndexVP {

    interface Presenter extends BasePresenter<View> {

        void getindex();
        void getChatIndex(boolean refresh);
    }

    interface View extends BaseView {

        void showData(LiveIndexBean performance);

        void loadMore(LiveIndexBean performance);

    }
}
