/*
 * Loads home-screen content for a view: a home summary, paged headline lists, banners and headline
 * classes. Each comes from a DataManager call wrapped in the shared scheduler and handleData
 * transformers and a CommonSubscriber registered with addSubscribe. The two homeIndexv2 overloads
 * share the page counter. A refresh resets it to 1 and delivers through showHomeLines, a load-more
 * keeps it and delivers through loadMore, and each successful page increments it. getBanner and
 * getheadlinesclass neither show loading nor touch page.
 */
package com.cyvilix.zjr.presener.home;

import android.text.TextUtils;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BannerBean;
import com.cyvilix.zjr.model.bean.HeandLinesBean;
import com.cyvilix.zjr.model.bean.HomeBean;
import com.cyvilix.zjr.presener.home.vp.HomeVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.utils.SPUtils;
import com.cyvilix.zjr.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HomePresenter extends BasePresenterImpl<HomeVP.View>
        implements HomeVP.Presenter {

    /**
     * Injected DataManager; every request in this class goes through it.
     */
    private DataManager dataManager;
    /**
     * The next page index to request, shared by both homeIndexv2 overloads and by every headline
     * type. It is 0 until a refresh sets it to 1. It advances only inside onNext, so a failed
     * request leaves it unchanged and a retry asks for the same page.
     */
    private int page;

    @Inject
    public HomePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void homeIndex() {
        mView.loading("加载中..");
        addSubscribe(
                dataManager.homeIndex()
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleData())
                        .subscribeWith(
                                new CommonSubscriber<HomeBean>(mView) {
                                    @Override
                                    public void onNext(HomeBean homeBean) {
                                        mView.showHome(homeBean);
                                        super.onNext(homeBean);
                                    }
                                }
                        )
        );
    }

    @Override
    public void homeIndexv2(int type, boolean isR) {
        Map<String, Object> map = new HashMap<>();
        // In this overload only a refresh shows the loading message and resets page; a load-more
        // reuses the current page.
        if (isR) {
            mView.loading("加载中..");
            page = 1;
        }
        map.put("PageIndex", page);
        // Pages are a fixed 10 items.
        map.put("PageCount", 10);
        // The last three arguments are fixed literals here, while the other overload fills those
        // same positions with an empty string and stored location values.
        addSubscribe(
                dataManager.getgeadlinesindex(map, UserManager.getUser().getUserInfo_ID(), type, "43367187-90f4-415c-8440-d8157d7654b6", "420000", "420100")
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleData())
                        .subscribeWith(
                                new CommonSubscriber<List<HeandLinesBean>>(mView) {
                                    @Override
                                    public void onNext(List<HeandLinesBean> headLineList) {
                                        if (isR) {
                                            mView.showHomeLines(headLineList);
                                        } else {
                                            mView.loadMore(headLineList);
                                        }
                                        // Advances only after a page arrives: a refresh requests
                                        // page 1 and leaves page at 2, so the next load-more
                                        // requests 2 and then leaves 3.
                                        page++;
                                        super.onNext(headLineList);
                                    }
                                }
                        )
        );
    }

    @Override
    public void homeIndexv2(int type, String keyWord, boolean byList, boolean isR) {
        // Unlike the first overload, this one shows the loading message on load-more calls as
        // well.
        mView.loading("加载中..");
        Map<String, Object> map = new HashMap<>();
        if (isR) {
            page = 1;
        }
        //PageIndex.分页索引 PageCount.分页大小 KeyWord.关键字
        map.put("PageIndex", page);
        map.put("PageCount", 10);
        // TextUtils.isEmpty is true for both null and "", so KeyWord is left out of the map
        // entirely rather than sent empty.
        if (!TextUtils.isEmpty(keyWord)) {
            map.put("KeyWord", keyWord);
        }
        // byList picks the list endpoint, whose items arrive as ContextBean; otherwise the
        // location-based headline endpoint is used.
        if (byList) {

            addSubscribe(
                    dataManager.getheadlinesorwdbylist(map, UserManager.getUser().getUserInfo_ID(), type)
                            .compose(RxSchedulersHelper.rxSchedulerHelper())
                            .compose(RxSchedulersHelper.handleData())
                            .subscribeWith(
                                    new CommonSubscriber<List<HeandLinesBean.ContextBean>>(mView) {
                                        @Override
                                        public void onNext(List<HeandLinesBean.ContextBean> commonHeadlinesList) {
                                            // Each ContextBean is wrapped in a HeandLinesBean
                                            // built with 0 and the item, so the view receives the
                                            // same list type from both branches; an empty response
                                            // yields an empty list.
                                            List<HeandLinesBean> headLineList = new ArrayList<>();
                                            for (HeandLinesBean.ContextBean c : commonHeadlinesList) {
                                                headLineList.add(new HeandLinesBean(0, c));
                                            }
                                            if (isR) {
                                                mView.showHomeLines(headLineList);
                                            } else {
                                                mView.loadMore(headLineList);
                                            }
                                            page++;
                                            // The base subscriber receives the original
                                            // ContextBean list, not the wrapped one.
                                            super.onNext(commonHeadlinesList);
                                        }
                                    }
                            )
            );

        } else {
            // City and province come from stored preferences under the keys city and province, and
            // each is replaced by a fixed default when missing or empty.
            String city = SPUtils.getString(UIUtils.getContext(), "city");
            String pvince = SPUtils.getString(UIUtils.getContext(), "province");
            if (TextUtils.isEmpty(city)) {
                city = "武汉市";
            }
            if (TextUtils.isEmpty(pvince)) {
                pvince = "湖北省";
            }
            // An empty string goes in the position where the first overload passes a fixed
            // literal.
            addSubscribe(
                    dataManager.getgeadlinesindex(map, UserManager.getUser().getUserInfo_ID(), type, "", pvince, city)
                            .compose(RxSchedulersHelper.rxSchedulerHelper())
                            .compose(RxSchedulersHelper.handleData())
                            .subscribeWith(
                                    new CommonSubscriber<List<HeandLinesBean>>(mView) {
                                        @Override
                                        public void onNext(List<HeandLinesBean> headLineList) {
                                            if (isR) {
                                                mView.showHomeLines(headLineList);
                                            } else {
                                                mView.loadMore(headLineList);
                                            }
                                            page++;
                                            super.onNext(headLineList);
                                        }
                                    }
                            )
            );
        }
    }

    @Override
    public void getBanner(String bannerType) {
        // The argument is bannerType with a fixed suffix appended; no loading message is shown for
        // banners.
        addSubscribe(
                dataManager.getbannerlist(bannerType + "轮播图")
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleData())
                        .subscribeWith(
                                new CommonSubscriber<BannerBean>(mView, false) {
                                    @Override
                                    public void onNext(BannerBean bannerBean) {
                                        // Here the base subscriber's onNext runs before the view
                                        // gets the banner list, the reverse of the order in
                                        // homeIndex and homeIndexv2.
                                        super.onNext(bannerBean);
                                        mView.showBanner(bannerBean.getBanner());
                                    }
                                }
                        )
        );
    }

    @Override
    public void getheadlinesclass(int pageIndex, int pageCount, int delStatus) {
        // The paging arguments pass straight through; the shared page field is neither read nor
        // changed.
        addSubscribe(
                dataManager.getheadlinesclass(pageIndex, pageCount, delStatus)
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleData())
                        .subscribeWith(
                                new CommonSubscriber<List<HeandLinesBean.ContextBean>>(mView, false) {
                                    @Override
                                    public void onNext(List<HeandLinesBean.ContextBean> list) {
                                        super.onNext(list);
                                        mView.getheadlinesclass(list);
                                    }
                                }
                        )
        );
    }
}
