/*
 * Declares the contract for publishing a headline post: the presenter uploads images, submits a
 * HeadLinesParam, sets the city name and fetches areas by parent id, and the view gets each
 * outcome through its paired callback.
 */
package com.cyvilix.zjr.presener.home.vp;

import com.luck.picture.lib.entity.LocalMedia;
import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.AreaListBean;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.parame.HeadLinesParam;

import java.util.List;

public interface ReleaseTouTiaoVP {
    interface Presenter extends BasePresenter<View> {
        void updateImg(String path, LocalMedia media);

        void uploadZhuImg(String path);

        void submitHeadLines(HeadLinesParam param);

        void setCityName(String cityname);

        void getarealist(String parentId);
    }

    interface View extends BaseView {
        /**
         * Takes the same LocalMedia type that Presenter.updateImg receives.
         */
        void updateImgS(List<String> list, LocalMedia media);

        void submitS(BaseBean s);

        void setCityName(String cityname);

        void updateImage(String s);

        void getarealist(List<AreaListBean> list);
    }
}
