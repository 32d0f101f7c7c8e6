/*
 * Pairs one argument-free fetch call on the presenter with one view callback that receives the
 * resulting DaTingBean.
 */
package com.cyvilix.zjr.presener.chat.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.DaTingBean;

public interface DaTingVP {
    interface View extends BaseView {
        void showData(DaTingBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getChathallIndex();
    }
}
