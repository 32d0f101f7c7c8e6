/*
 * Declares the image upload contract: the presenter uploads a file path, with or without a loading
 * flag, and the view receives the resulting string list.
 */
package com.cyvilix.zjr.presener.img.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;

import java.util.List;

public interface ImageVP {
    interface Presenter extends BasePresenter<View> {
        void updateImg(String path);

        void updateImg(String path,boolean showLoading);
    }

    interface View extends BaseView {
        void updateImgS(List<String> s);
    }
}
