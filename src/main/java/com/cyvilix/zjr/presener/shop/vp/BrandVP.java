/*
 * Contract between a brand screen and its presenter. getbrandplate and
 * getbrandplatedetail(brandId) start requests, and results arrive through showBrandBean as
 * PlateDetailBean lists or through showPrefectureBean as PrefectureBean lists.
 */
package com.cyvilix.zjr.presener.shop.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.PlateDetailBean;
import com.cyvilix.zjr.model.bean.PrefectureBean;

import java.util.List;

public interface BrandVP {
    interface View extends BaseView{
        void showBrandBean(List<PlateDetailBean> list);
        void showPrefectureBean(List<PrefectureBean> list);
    }
    interface Presenter extends BasePresenter<View>{
        void getbrandplatedetail(String brandId);
        void getbrandplate();
    }
}
