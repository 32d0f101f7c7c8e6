package com.cyvilix.zjr.presener.user.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;

/**
 * Uploads one image file and hands back its URL.
 */
public interface UploadImgVP {
    interface Presenter extends BasePresenter<View> {
        void uploadImg(String path);
    }

    interface View extends BaseView {
        void uploadSuccess(String imageUrl);
    }
}
