/*
 * Loads a paged, filtered list of live rooms. getRoomList passes type, category and sort to
 * DataManager, together with a map holding the page cursor, a page size of 10 and the keyword,
 * then hands the RoomListBean to showData on a refresh or to loadMore otherwise.
 */
package com.cyvilix.zjr.presener.live;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.RoomListBean;
import com.cyvilix.zjr.presener.live.vp.RoomListVP;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RoomListPresenter extends BasePresenterImpl<RoomListVP.View> implements RoomListVP.Presenter{

    private DataManager dataManager;
    /**
     * Starts at 0; a refresh call sets it to 1, and each successful response adds one.
     */
    private int page;

    @Inject
    public RoomListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getRoomList(boolean isR,int type, int category, int sort, String keyWord) {
        mView.loading("加载中..");
        Map<String,Object> map = new HashMap<>();
        if(isR){
            page = 1;
        }
        map.put("PageIndex",page);
        map.put("PageCount",10);
        // KeyWord goes into the map even when it is null or empty, unlike the live user and fans
        // lists, which leave it out.
        map.put("KeyWord",keyWord);
        addSubscribe(dataManager.getRoomList(map,type, category, sort)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<RoomListBean>(mView) {
                    @Override
                    public void onNext(RoomListBean roomListBean) {
                        if(isR){
                            mView.showData(roomListBean);
                        }else {
                            mView.loadMore(roomListBean);
                        }
                        page++;
                        super.onNext(roomListBean);
                    }
                }));
    }
}
