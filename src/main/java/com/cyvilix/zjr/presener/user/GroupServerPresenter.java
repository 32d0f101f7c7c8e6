/*
 * Pages through users who are not yet in a room's group, and adds users to room groups, reporting
 * to a GroupServerVP view. The page field is the only state shared between calls.
 * getgroupnotinusers reads it to build each request and advances it after a page is delivered,
 * while a refresh resets it. Both add methods call the same DataManager.addroomusergroup, but only
 * addRoomUserGroup shows a loading message and calls the view on success.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.presener.user.vp.GroupServerVP;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GroupServerPresenter extends BasePresenterImpl<GroupServerVP.View> implements GroupServerVP.Presenter {
    private DataManager dataManager;
    /**
     * Next page index to request, starting at 1. A refresh resets it to 1, and each delivered page
     * raises it by one.
     */
    private int page = 1;


    @Inject
    public GroupServerPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Adds users to a room group with no loading message and no view callback of its own.
     */
    @Override
    public void addroomusergroup(String roomId, String userId) {
        addSubscribe(
                dataManager.addroomusergroup(roomId, userId)
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleState())
                        .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                            @Override
                            public void onNext(BaseBean result) {
                                super.onNext(result);
                            }
                        })
        );
    }

    @Override
    public void getgroupnotinusers(final boolean isRefresh, String roomId) {
        mView.loading("加载中..");
        Map<String, Object> map = new HashMap<>();
        // A refresh restarts paging. For example, after pages 1 and 2 have loaded, page is 3; a
        // refresh sends PageIndex 1 and leaves page at 2 once that page arrives.
        if (isRefresh) {
            page = 1;
        }
        map.put("PageIndex", page);
        // Each page asks for at most ten users.
        map.put("PageCount", 10);
        addSubscribe(
                dataManager.getgroupnotinusers(map, roomId)
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleData())
                        .subscribeWith(new CommonSubscriber<List<UserBean>>(mView) {
                            @Override
                            public void onNext(List<UserBean> userBeans) {
                                // A refresh replaces the shown list through showUser; any other
                                // call appends rows through loadMore.
                                if (isRefresh) {
                                    mView.showUser(userBeans);
                                } else {
                                    mView.loadMore(userBeans);
                                }

                                // page is raised only after a page arrives. A failed request
                                // leaves it unchanged, so the next call asks for the same page
                                // again.
                                page++;
                                super.onNext(userBeans);
                            }
                        })
        );
    }

    /**
     * Shows an inviting message, then calls addS once the response passes handleState.
     */
    @Override
    public void addRoomUserGroup(String roomArr, String userIdStr) {
        mView.loading("邀请中..");
        addSubscribe(
                dataManager.addroomusergroup(roomArr, userIdStr)
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleState())
                        .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                            @Override
                            public void onNext(BaseBean baseBean) {
                                mView.addS();
                                super.onNext(baseBean);
                            }
                        })
        );
    }
}
