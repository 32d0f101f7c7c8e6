/*
 * Pairs a presenter that has seven profile update calls with a view that has a single callback, so
 * rexitS alone does not tell the view which update succeeded.
 */
package com.cyvilix.zjr.presener.user.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;

/**
 * Changes to the logged-in user's profile and settings. Every success reports through rexitS.
 */
public interface UpdateUserVP {
    interface Presenter extends BasePresenter<View> {
        void updateUserPhoneNumber(String phone, String code);

        void updateHeadImage(String img);

        void updateUserNick(String nickName, String companyDescribe);

        void updateCompanyDescribeContext(String describe);

        void bindweChat(String openId, String unionId, int type);

        void updateuseracceptlive(int live);

        void updateuserpublicinfo(int live);
    }

    interface View extends BaseView {
        void rexitS();
    }
}
