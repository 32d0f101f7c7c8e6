/*
 * Contract where the Presenter submits a content string through commitFreeBack and the View gets
 * requestSuccess.
 */
package com.cyvilix.zjr.presener.user.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;

public interface FreeBackVP {
    interface Presenter extends BasePresenter<View> {
        void commitFreeBack(String content);
    }

    interface View extends BaseView {
        void requestSuccess();
    }
}
