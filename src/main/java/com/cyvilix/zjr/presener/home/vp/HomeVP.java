/*
 * Declares the home screen's presenter and view contract: the presenter asks for headlines by
 * class, banners and home data, and the view takes each result through its own show, load or list
 * callback.
 */
package com.cyvilix.zjr.presener.home.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.BannerBean;
import com.cyvilix.zjr.model.bean.HeandLinesBean;
import com.cyvilix.zjr.model.bean.HomeBean;

import java.util.List;

public interface HomeVP {
    interface Presenter extends BasePresenter<View> {
        void getheadlinesclass(int PageIndex, int PageCount, int classid);

        void getBanner(String type);

        void homeIndex();

        void homeIndexv2(int cityid, String cityname, boolean isf, boolean isl);

        /**
         * Overload of homeIndexv2 that is keyed by a page number and a load-more flag instead of
         * by city.
         */
        void homeIndexv2(int p, boolean isLoadMore);
    }

    interface View extends BaseView {


        void showBanner(List<BannerBean> s);

        void showHome(HomeBean homeBean);

        void getheadlinesclass(List<HeandLinesBean.ContextBean> beans);

        void showHomeLines(List<HeandLinesBean> beans);

        void loadMore(List<HeandLinesBean> beans);
    }
}
