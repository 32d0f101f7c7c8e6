/*
 * Contract where recharge takes the amount as a String with an int type, and the View gets a
 * BaseBean through updateInfo.
 */
package com.cyvilix.zjr.presener.user.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.BaseBean;

public interface RechargeVP {
    interface Presenter extends BasePresenter<View> {
        void recharge(String money, int type);
    }

    interface View extends BaseView {
        void updateInfo(BaseBean baseBean);
    }
}
