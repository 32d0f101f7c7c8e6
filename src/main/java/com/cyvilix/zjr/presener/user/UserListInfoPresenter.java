/*
 * Loads three paged lists of RoomUserBean for the signed-in user and hands each page to the
 * UserListInfoVP view. Each public method builds a PageIndex/PageCount map and shows a loading
 * message. It then runs the DataManager call through RxSchedulersHelper's scheduler and data
 * transformers and registers the subscription with addSubscribe. On a result, the isR flag picks
 * showUser for a fresh list or loadMore for an appended page, and only then does the shared page
 * counter advance. All three methods read and write this one counter, so a load-more continues
 * from whichever list last succeeded or was reset.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.RoomUserBean;
import com.cyvilix.zjr.presener.user.vp.UserListInfoVP;
import com.cyvilix.zjr.ui.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class UserListInfoPresenter extends BasePresenterImpl<UserListInfoVP.View> implements UserListInfoVP.Presenter {
    private DataManager dataManager;
    /**
     * Next page index to request. It starts at 0 as the Java int default, any refresh sets it to
     * 1, and it grows by one after each delivered page.
     */
    private int page;

    @Inject
    public UserListInfoPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getLikeDpraiseuserbyme(final boolean isR) {
        Map<String, Object> map = new HashMap<>();
        if (isR) {
            page = 1;
        }
        map.put("PageIndex", page);
        // The page size is fixed at 10 for all three lists.
        map.put("PageCount", 10);
        mView.loading("加载中..");
        addSubscribe(
                dataManager.getlikedpraiseuserbyme(
                        map, UserManager.getUser().getUserInfo_ID()
                )
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleData())
                        .subscribeWith(
                                new CommonSubscriber<List<RoomUserBean>>(mView) {
                                    @Override
                                    public void onNext(List<RoomUserBean> roomUserBeans) {
                                        if (isR) {
                                            mView.showUser(roomUserBeans);
                                        } else {
                                            mView.loadMore(roomUserBeans);
                                        }
                                        // The counter only moves inside onNext, so a failed
                                        // request leaves page unchanged and a retry asks for the
                                        // same index.
                                        page++;
                                        super.onNext(roomUserBeans);
                                    }
                                }
                        )
        );
    }

    @Override
    public void getFollowUserbyme(final boolean isR) {
        Map<String, Object> map = new HashMap<>();
        if (isR) {
            page = 1;
        }
        map.put("PageIndex", page);
        map.put("PageCount", 10);
        mView.loading("加载中..");
        addSubscribe(
                dataManager.getFollowUserbyme(
                        map,
                        UserManager.getUser().getUserInfo_ID()
                )
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleData())
                        .subscribeWith(
                                new CommonSubscriber<List<RoomUserBean>>(mView) {
                                    @Override
                                    public void onNext(List<RoomUserBean> roomUserBeans) {
                                        if (isR) {
                                            mView.showUser(roomUserBeans);
                                        } else {
                                            mView.loadMore(roomUserBeans);
                                        }
                                        page++;
                                        super.onNext(roomUserBeans);
                                    }
                                }
                        )
        );
    }

    @Override
    public void getFansList(final boolean isR) {
        Map<String, Object> map = new HashMap<>();
        if (isR) {
            page = 1;
        }
        map.put("PageIndex", page);
        map.put("PageCount", 10);
        mView.loading("加载中..");
        addSubscribe(
                dataManager.getFollowUserList(
                        UserManager.getUser().getUserInfo_ID(),
                        map
                )
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleData())
                        .subscribeWith(
                                new CommonSubscriber<List<RoomUserBean>>(mView) {
                                    @Override
                                    public void onNext(List<RoomUserBean> roomUserBeans) {
                                        if (isR) {
                                            mView.showUser(roomUserBeans);
                                        } else {
                                            mView.loadMore(roomUserBeans);
                                        }
                                        page++;
                                        super.onNext(roomUserBeans);
                                    }
                                }
                        )
        );
    }
}
