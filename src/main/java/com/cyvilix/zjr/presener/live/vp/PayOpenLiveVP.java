/*
 * Contract for paying to open a live room: payOpenLiveRoom takes no arguments, and success comes
 * back through payS.
 */
package com.cyvilix.zjr.presener.live.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;

public interface PayOpenLiveVP {

    interface Presenter extends BasePresenter<View> {

        void payOpenLiveRoom();
    }

    interface View extends BaseView {
        void payS();
    }
}
