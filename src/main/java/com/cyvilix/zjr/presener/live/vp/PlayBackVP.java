/*
 * Contract for playback: the presenter fetches a room's recorded playlist, and the view's
 * startRecordPlay receives the whole list in one call.
 */
package com.cyvilix.zjr.presener.live.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.PlayBackBean;

import java.util.List;

public interface PlayBackVP {

    interface Presenter extends BasePresenter<View> {
        void getRecordPlayList(String roomId);
    }

    interface View extends BaseView {

        void startRecordPlay(List<PlayBackBean> list);
    }
}
