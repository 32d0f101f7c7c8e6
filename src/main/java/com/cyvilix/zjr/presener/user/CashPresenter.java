/*
 * Loads the current user's paged consume records for a view, in three variants that differ in page
 * size, keyword and an extra kind argument. Each call reads the user ID from UserManager, puts
 * PageIndex and PageCount into a request map, and subscribes through the shared scheduler and
 * data-handling transformers. All three variants share the page field: a refresh resets it to 1
 * and each delivered response advances it, so a refresh must come before the first load-more, or
 * the first request asks for page 0.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.WealthBean;
import com.cyvilix.zjr.presener.user.vp.CashVP;
import com.cyvilix.zjr.ui.UserManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CashPresenter extends BasePresenterImpl<CashVP.View>
        implements CashVP.Presenter {

    private DataManager dataManager;
    /**
     * Next page to request, shared by all three variants; it is incremented only inside onNext, so
     * a load-more whose response never arrives leaves it unchanged and the next load-more asks for
     * the same page again.
     */
    private int page;

    @Inject
    public CashPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getConsumerecord(final boolean isR, int type) {
        mView.loading("加载中..");
        Map<String, Object> map = new HashMap<>();
        if (isR) {
            page = 1;
        }
        map.put("PageIndex", page);
        map.put("PageCount", 10);
        addSubscribe(dataManager.getConsumerecord(map,
                UserManager.getUser().getUserInfo_ID(), type)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
        .subscribeWith(new CommonSubscriber<WealthBean>(mView) {
            @Override
            public void onNext(WealthBean bean) {
                // A refresh hands the whole bean to showData, while a load-more passes only its
                // record list to loadMore. Example: a refresh requests page 1 and leaves page at
                // 2, and the following load-more requests page 2.
                if (isR) {
                    mView.showData(bean);
                } else {
                    mView.loadMore(bean.getRecordList());
                }
                page++;
                super.onNext(bean);
            }
        }));
    }

    @Override
    public void getConsumerecord(final boolean isR, int type, String keyWord) {
        mView.loading("加载中..");
        Map<String, Object> map = new HashMap<>();
        if (isR) {
            page = 1;
        }
        map.put("PageIndex", page);
        map.put("PageCount", 10);
        // The keyword is added to the same paging map, so a keyword search and the plain list
        // advance one shared page counter.
        map.put("KeyWord", keyWord);
        addSubscribe(dataManager.getConsumerecord(map,
                UserManager.getUser().getUserInfo_ID(), type)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<WealthBean>(mView) {
                    @Override
                    public void onNext(WealthBean bean) {
                        if (isR) {
                            mView.showData(bean);
                        } else {
                            mView.loadMore(bean.getRecordList());
                        }
                        page++;
                        super.onNext(bean);
                    }
                }));
    }

    @Override
    public void getConsumerecord(final boolean isR, int type, String keyWord, int kind) {
        mView.loading("加载中..");
        Map<String, Object> map = new HashMap<>();
        if (isR) {
            page = 1;
        }
        map.put("PageIndex", page);
        // This variant asks for 100 records per page instead of 10, and passes kind to the data
        // manager as a separate argument rather than in the map.
        map.put("PageCount", 100);
        map.put("KeyWord", keyWord);
        addSubscribe(dataManager.getConsumerecord(map,
                UserManager.getUser().getUserInfo_ID(), type, kind)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<WealthBean>(mView) {
                    @Override
                    public void onNext(WealthBean bean) {
                        if (isR) {
                            mView.showData(bean);
                        } else {
                            mView.loadMore(bean.getRecordList());
                        }
                        page++;
                        super.onNext(bean);
                    }
                }));
    }
}
