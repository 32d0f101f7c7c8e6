/*
 * Contract where getMessageNotice takes an isR flag, and the View's showData and loadMore each
 * take a NoticeListBean list.
 */
package com.cyvilix.zjr.presener.user.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.NoticeListBean;

import java.util.List;

public interface NoticeVP {
    interface Presenter extends BasePresenter<View> {
        void getMessageNotice(boolean isR);
    }

    interface View extends BaseView {
        void showData(List<NoticeListBean> noticeListBeans);
        void loadMore(List<NoticeListBean> noticeListBeans);
    }
}
