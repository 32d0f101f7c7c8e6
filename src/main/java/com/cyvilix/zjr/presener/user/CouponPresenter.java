/*
 * Serves coupon screens: the user's own paged coupon list, a store's coupons through two
 * endpoints, and claiming a coupon. getCouponList picks the endpoint and the element type by type,
 * with 0 yielding CouponListBean items and any other value whole CouponBean items. Both kinds
 * reach the same view methods along with the type. The page field advances only after a response
 * is delivered, and receiveCoupon calls updateList on the view once the claim succeeds.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.CouponBean;
import com.cyvilix.zjr.presener.user.vp.CouponVP;
import com.cyvilix.zjr.ui.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CouponPresenter extends BasePresenterImpl<CouponVP.View>
        implements CouponVP.Presenter {
    private DataManager dataManager;
    /**
     * Next page for getCouponList, shared by every type; it is set to 1 on refresh and incremented
     * in onNext, so it tracks pages actually delivered.
     */
    private int page;

    @Inject
    public CouponPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getCouponList(final int type, final boolean isR) {
        mView.loading("加载中..");
        // Paging is reset before the map is built, so a refresh always sends 1, and a load-more
        // sends the value left by the last delivered response. Example: a refresh sends 1 and
        // leaves page at 2, so the next load-more sends 2.
        if (isR) {
            page = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", page);
        map.put("PageCount", 10);
        if (type == 0) {
            addSubscribe(dataManager.getCouponList(type,
                    UserManager.getUser().getUserInfo_ID(), map)
                    .compose(RxSchedulersHelper.rxSchedulerHelper())
                    .compose(RxSchedulersHelper.handleData())
                    .subscribeWith(new CommonSubscriber<List<CouponBean.CouponListBean>>(mView) {
                        @Override
                        public void onNext(List<CouponBean.CouponListBean> list) {
                            if (isR) {
                                mView.showCouponList(list, type);
                            } else {
                                mView.loadMore(list, type);
                            }
                            page++;
                            super.onNext(list);
                        }
                    }));
        } else {
            // Non-zero types use getCouponList1, whose payload is a list of CouponBean rather than
            // the nested CouponListBean.
            addSubscribe(dataManager.getCouponList1(type,
                    UserManager.getUser().getUserInfo_ID(), map)
                    .compose(RxSchedulersHelper.rxSchedulerHelper())
                    .compose(RxSchedulersHelper.handleData())
                    .subscribeWith(new CommonSubscriber<List<CouponBean>>(mView) {
                        @Override
                        public void onNext(List<CouponBean> list) {
                            if (isR) {
                                mView.showCouponList(list, type);
                            } else {
                                mView.loadMore(list, type);
                            }
                            page++;
                            super.onNext(list);
                        }
                    }));
        }
    }

    @Override
    public void getStoreCouponList(String storeId, String userId) {
        mView.loading("加载中..");
        // Store coupons are not paged; each response is passed whole to showCoupon.
        addSubscribe(dataManager.getStoreCouponList(storeId, userId)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<CouponBean.CouponListBean>>(mView) {
                    @Override
                    public void onNext(List<CouponBean.CouponListBean> list) {
                        mView.showCoupon(list);
                        super.onNext(list);
                    }
                })
        );
    }

    @Override
    public void getCouponbystore(String storeId, String userId) {
        mView.loading("加载中..");
        // This follows the same flow as getStoreCouponList but calls getCouponbystore; both fill
        // the view through showCoupon.
        addSubscribe(dataManager.getCouponbystore(storeId, userId)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<CouponBean.CouponListBean>>(mView) {
                    @Override
                    public void onNext(List<CouponBean.CouponListBean> list) {
                        mView.showCoupon(list);
                        super.onNext(list);
                    }
                })
        );
    }

    @Override
    public void receiveCoupon(String couponId, String storeId) {
        // Only the coupon and store IDs are sent, with no user ID and no loading message.
        addSubscribe(dataManager.receiveCoupon(couponId, storeId)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        // updateList runs before the base subscriber's onNext.
                        mView.updateList();
                        super.onNext(bean);
                    }
                })
        );
    }
}
