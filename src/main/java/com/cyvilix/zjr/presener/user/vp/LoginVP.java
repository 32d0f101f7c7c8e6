/*
 * Contract for sign-in flows: the Presenter handles login and register from parameter maps,
 * sendPhoneCode, getUserType, the validatephoneisreg check, password recovery with a phone and
 * code, and user lookup by id. The View gets a UserBean on requestSuccess, getCodeSuccess, a
 * UserTypeBean list, noRegister or updateS.
 */
package com.cyvilix.zjr.presener.user.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.model.bean.UserTypeBean;

import java.util.List;
import java.util.Map;

public interface LoginVP {
    interface Presenter extends BasePresenter<View> {
        void login(Map<String, Object> params);

        void register(Map<String, Object> params);

        void sendPhoneCode(String phone);

        void getUserType();

        void validatephoneisreg(String phone);

        void recoverUserPassword(String password, String phone, String code);

        void getUserInfo(String userId);
    }

    interface View extends BaseView {
        void requestSuccess(UserBean userBean);

        void getCodeSuccess();

        void showUserType(List<UserTypeBean> userTypes);

        void noRegister();

        void updateS();
    }
}
