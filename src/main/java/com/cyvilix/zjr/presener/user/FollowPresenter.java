/*
 * Loads a user's profile as seen by the logged-in user and sends follow changes through
 * DataManager, then passes results to a FollowVP view. Each request is built as an Rx chain, moved
 * onto the schedulers from RxSchedulersHelper, passed through handleData or handleState, and
 * handed to addSubscribe. UserManager.getUser() must return a logged-in user before either
 * getFollow overload runs, because its id is read when the request is built.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.presener.user.vp.FollowVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.chat.bean.Message;

import javax.inject.Inject;

public class FollowPresenter extends BasePresenterImpl<FollowVP.View> implements FollowVP.Presenter {
    private DataManager dataManager;

    @Inject
    public FollowPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Looks up the sender of a chat message. The identifier comes from
     * message.getMessage().getSenderProfile(), and the current user's id goes second. The same
     * message object is passed back to isFollow next to the UserBean, so the view can tie the
     * result to that message.
     */
    @Override
    public void getFollow(Message message) {
        mView.loading("加载中..");
        addSubscribe(
                dataManager.getUserInfo(message.getMessage().getSenderProfile().getIdentifier(), UserManager.getUser().getUserInfo_ID())
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleData())
                        .subscribeWith(new CommonSubscriber<UserBean>(mView) {
                            @Override
                            public void onNext(UserBean userBean) {
                                mView.isFollow(userBean, message);
                                super.onNext(userBean);
                            }
                        })
        );
    }


    /**
     * Same lookup as the Message overload, but for a plain user id. The view gets only the
     * UserBean, through the one-argument isFollow.
     */
    @Override
    public void getFollow(String id) {
        mView.loading("加载中..");
        addSubscribe(
                dataManager.getUserInfo(id, UserManager.getUser().getUserInfo_ID())
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleData())
                        .subscribeWith(new CommonSubscriber<UserBean>(mView) {
                            @Override
                            public void onNext(UserBean userBean) {
                                mView.isFollow(userBean);
                                super.onNext(userBean);
                            }
                        })
        );
    }

    /**
     * Sends a follow flag for the given id and shows no loading message. handleState keeps the
     * whole BaseBean, whose result must be a String holding an integer: "1" gives followS(1). Any
     * other type or text makes the cast or parseInt throw inside onNext.
     */
    @Override
    public void followstoreuser(String id, String followFlag) {
        addSubscribe(
                dataManager.followstoreuser(id, followFlag)
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleState())
                        .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                            @Override
                            public void onNext(BaseBean baseBean) {
                                super.onNext(baseBean);
                                mView.followS(Integer.parseInt((String) baseBean.getResult()));
                            }
                        })
        );
    }
}
