/*
 * Fetches the live index for one view in two ways. getindex loads it in a single request, while
 * getChatIndex pages through it ten items at a time using the page cursor. Both show a loading
 * message first and deliver a LiveIndexBean; a getindex result or a refreshed chat page goes to
 * showData, and a later chat page goes to loadMore.
 */
package com.cyvilix.zjr.presener.live;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.LiveIndexBean;
import com.cyvilix.zjr.presener.live.vp.RoomIndexVP;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RoomIndexPresenter extends BasePresenterImpl<RoomIndexVP.View> implements RoomIndexVP.Presenter {

    private DataManager dataManager;
    /**
     * Unlike the cursors in the other presenters here, this one starts at 1, so a first
     * getChatIndex call with isR false still asks for page 1.
     */
    private int page = 1;

    @Inject
    public RoomIndexPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getindex() {
        mView.loading("加载中..");
        addSubscribe(dataManager.getIndex()
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<LiveIndexBean>(mView) {
                    @Override
                    public void onNext(LiveIndexBean liveIndexBean) {
                        mView.showData(liveIndexBean);
                        super.onNext(liveIndexBean);
                    }
                }));
    }

    @Override
    public void getChatIndex(boolean isR) {
        Map<String, Object> map = new HashMap<>();
        if (isR) {
            page = 1;
        }
        map.put("PageIndex", page);
        map.put("PageCount", 10);
        mView.loading("加载中..");
        addSubscribe(dataManager.getChatIndex(map)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<LiveIndexBean>(mView) {
                    @Override
                    public void onNext(LiveIndexBean liveIndexBean) {
                        if (isR) {
                            mView.showData(liveIndexBean);
                        } else {
                            mView.loadMore(liveIndexBean);
                        }
                        // Advanced only on success, so a refresh sends PageIndex 1 and leaves page
                        // at 2 for the next load-more.
                        page++;
                        super.onNext(liveIndexBean);
                    }
                }));
    }
}
