/*
 * Contract for coupons: the Presenter lists a user's coupons with an isR flag, lists a merchant's
 * coupons, calls getCouponbystore with a count, and calls receiveCoupon for a shop. showCoupon is
 * typed, but loadMore and showCouponList take a raw List plus a page number.
 */
package com.cyvilix.zjr.presener.user.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.CouponBean;

import java.util.List;

public interface CouponVP {
    interface Presenter extends BasePresenter<View> {
        void getCouponList(int userId, boolean isR);
        void getStoreCouponList(String merchantId, String couponId);
        void getCouponbystore(String couponId, String couponNum);
        void receiveCoupon(String userId, String shopId);
    }

    interface View extends BaseView {
        void showCoupon(List<CouponBean.CouponListBean> couponBeanList);
        void loadMore(List couponBeanList, int page);
        void showCouponList(List couponBeanList, int page);
        void updateList();
    }
}
