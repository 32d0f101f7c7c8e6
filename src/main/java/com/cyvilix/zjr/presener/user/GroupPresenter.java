/*
 * Fetches the rooms for a list of group ids through DataManager and passes them to a GroupVP view.
 * A loading message comes first. The Rx chain then runs on the shared schedulers, handleData
 * unwraps the payload into a List of RoomItem1Bean, and showRoom receives it before the base
 * subscriber's onNext runs.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.presener.user.vp.GroupVP;

import java.util.List;

import javax.inject.Inject;

public class GroupPresenter extends BasePresenterImpl<GroupVP.View> implements GroupVP.Presenter {
    private DataManager dataManager;

    @Inject
    public GroupPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * The whole id list goes out in one request. onError is not overridden here, so showRoom is
     * reached only when a list is delivered.
     */
    @Override
    public void getRoomListByGroupId(List<String> id) {
        mView.loading("加载中..");
        addSubscribe(
                dataManager.getroomlistbygroupid(id)
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleData())
                        .subscribeWith(new CommonSubscriber<List<RoomItem1Bean>>(mView) {
                            @Override
                            public void onNext(List<RoomItem1Bean> roomBeans) {
                                mView.showRoom(roomBeans);
                                super.onNext(roomBeans);
                            }
                        })
        );
    }
}
