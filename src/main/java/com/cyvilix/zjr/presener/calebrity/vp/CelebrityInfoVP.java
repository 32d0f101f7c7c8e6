/*
 * Declares the contract between a store blog view and its presenter. The presenter searches a
 * store's blogs with a refresh flag and submits praise maps. The view receives a first page,
 * further pages and a praise success signal.
 */
package com.cyvilix.zjr.presener.calebrity.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.LocalDynamicBean;

import java.util.List;
import java.util.Map;

public interface CelebrityInfoVP {
    interface View extends BaseView {
        void showStoreBlog(List<LocalDynamicBean> list);

        void loadMoreStoreBlog(List<LocalDynamicBean> list);

        void submitpraiseSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void searchStoreBlog(boolean isR, String storeId);

        void submitpraise(Map<String, Object> map);
    }
}
