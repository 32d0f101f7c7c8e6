/*
 * Offers the same two request methods as BrandVP. Here the View receives brands as BrandBeanV2
 * items and prefectures as plain strings.
 */
package com.cyvilix.zjr.presener.shop.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.BrandBeanV2;

import java.util.List;

public interface BrandVPV2 {
    interface View extends BaseView {
        void showBrandBean(List<BrandBeanV2> list);

        void showPrefectureBean(List<String> prefectures);
    }

    interface Presenter extends BasePresenter<View> {
        void getbrandplatedetail(String brandId);

        void getbrandplate();
    }
}
