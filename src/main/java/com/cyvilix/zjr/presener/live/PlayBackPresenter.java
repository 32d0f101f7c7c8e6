/*
 * Loads a room's recordings for playback. getRecordPlayList asks DataManager for the room's list,
 * handleData unwraps it into PlayBackBean items, and the whole list goes to the view's
 * startRecordPlay in one call on success.
 */
package com.cyvilix.zjr.presener.live;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.PlayBackBean;
import com.cyvilix.zjr.presener.live.vp.PlayBackVP;

import java.util.List;

import javax.inject.Inject;

public class PlayBackPresenter extends BasePresenterImpl<PlayBackVP.View> implements PlayBackVP.Presenter {

    private DataManager dataManager;

    @Inject
    public PlayBackPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * No paging and no loading message here; each call repeats the same request for the room.
     */
    @Override
    public void getRecordPlayList(String roomId) {
        addSubscribe(dataManager.getRecordPlayList(roomId)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<PlayBackBean>>(mView) {
                    @Override
                    public void onNext(List<PlayBackBean> playBackBeanList) {
                        mView.startRecordPlay(playBackBeanList);
                        super.onNext(playBackBeanList);
                    }
                }));
    }
}
