/*
 * Fetches user profiles and live room details and pushes them to the UserVP view. Each method
 * sends one DataManager request through RxSchedulersHelper.rxSchedulerHelper and a response
 * transformer, registers it with addSubscribe, and reacts in an overridden
 * CommonSubscriber.onNext. The two getUserInfo overloads route results differently: one can store
 * the fetched user through UserManager, and the other chooses between two view callbacks.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.presener.user.vp.UserVP;
import com.cyvilix.zjr.ui.UserManager;

import javax.inject.Inject;

public class UserPresenter extends BasePresenterImpl<UserVP.View> implements UserVP.Prsenter {
    private DataManager dataManager;

    @Inject
    public UserPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getUserInfo(String userId, final boolean isSave) {
        mView.loading("加载中..");
        addSubscribe(
                dataManager.getUserInfo(userId)
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleData())
                        .subscribeWith(
                                new CommonSubscriber<UserBean>(mView) {
                                    @Override
                                    public void onNext(UserBean bean) {
                                        super.onNext(bean);
                                        if (isSave) {
                                            UserManager.saveUser(bean);
                                        }
                                        mView.showUser(bean);
                                    }
                                }
                        )
        );
    }

    @Override
    public void getUserInfo(String userId1, String userId2, final boolean isCurrent) {
        addSubscribe(
                dataManager.getUserInfo(userId1, userId2)
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleData())
                        .subscribeWith(
                                new CommonSubscriber<UserBean>(mView) {
                                    @Override
                                    public void onNext(UserBean bean) {
                                        super.onNext(bean);
                                        if (isCurrent) {
                                            mView.showUser(bean);
                                        } else {
                                            mView.showUserDialog(bean);
                                        }
                                    }
                                }
                        )
        );
    }

    @Override
    public void getLiveRoomInfo(String roomId) {
        mView.loading("加载中..");
        addSubscribe(
                dataManager.getliveroominfo(roomId)
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleNullData())
                        .subscribeWith(
                                new CommonSubscriber<RoomItem1Bean>(mView) {
                                    @Override
                                    public void onNext(RoomItem1Bean bean) {
                                        mView.showRoomInfo(bean);
                                        super.onNext(bean);
                                    }
                                }
                        )
        );
    }
}
