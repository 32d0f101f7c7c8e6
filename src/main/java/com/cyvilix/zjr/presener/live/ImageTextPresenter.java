/*
 * Sends live room requests for the current user: changing a room's status, joining a room and
 * leaving it. Each method reads the user id from UserManager.getUser() at call time and builds the
 * request through DataManager. It then applies the shared scheduler and state-check transformers
 * and registers the subscription with addSubscribe. None of these methods shows a loading message.
 */
package com.cyvilix.zjr.presener.live;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.presener.live.vp.ImageTextVP;
import com.cyvilix.zjr.ui.UserManager;

import javax.inject.Inject;

public class ImageTextPresenter extends BasePresenterImpl<ImageTextVP.View> implements ImageTextVP.Presenter{

    private DataManager dataManager;

    @Inject
    public ImageTextPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void updateRoomStatus(String roomid, int type) {
        // This is the only call here that notifies the view on success, through updateS; type is
        // passed to updateRoomStatus unchanged.
        addSubscribe(dataManager.updateRoomStatus(roomid, UserManager.getUser().getUserInfo_ID(),type).compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState()).subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.updateS();
                        super.onNext(baseBean);
                    }
                }));
    }

    @Override
    public void addRoomUser(String roomid) {
        // Here the user id comes first and the room id second, the reverse of the order in
        // updateRoomStatus.
        addSubscribe(dataManager.addRoomUser(UserManager.getUser().getUserInfo_ID(),roomid).compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState()).subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {

                        super.onNext(baseBean);
                    }
                }));
    }

    @Override
    public void leaveRoomUser(String roomid) {
        // Leaving gives the view no callback of its own; only the common subscriber's handling
        // runs.
        addSubscribe(dataManager.leaveRoomUser(UserManager.getUser().getUserInfo_ID(),roomid).compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState()).subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                    }
                }));
    }
}
