/*
 * Contract for a blog feed and detail screen. Each of the two paged presenter calls takes a flag
 * that selects a first-page or next-page callback: showData or loadMore for blogs, and
 * showDynamicCommentList or loadMoreDynamicCommentList for comments. The follow, comment and
 * praise calls each have a single success callback, and submitpraiseSuccess takes an int type that
 * the presenter supplies.
 */
package com.cyvilix.zjr.presener.dynamic.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.DynamicCommentBean;
import com.cyvilix.zjr.model.bean.DynamicDetailsBean;
import com.cyvilix.zjr.model.bean.LocalDynamicBean;

import java.util.List;
import java.util.Map;

public interface DynamicVP {
    interface View extends BaseView {
        void showData(List<LocalDynamicBean> list);

        void loadMore(List<LocalDynamicBean> list);

        void showDynamicDetails(DynamicDetailsBean bean);

        void followSuccess();

        void replySuccess();

        void showDynamicCommentList(List<DynamicCommentBean> list);

        void loadMoreDynamicCommentList(List<DynamicCommentBean> list);

        void submitpraiseSuccess(int type);
    }

    interface Presenter extends BasePresenter<View> {
        void searchBlogbyAddress(String address, boolean flag);

        void getBolgDetail(String blogId);

        void followstoreuser(String storeId, String userId);

        void submitBlogCommnet(Map<String,Object> map);

        void getDynamicCommentList(String blogId,boolean flag);

        void submitpraise(Map<String,Object> params, int type);

    }
}
