/*
 * The single presenter call takes a filled WithdrawBean, and the view learns of success only
 * through withdrawSuccess, which carries no data.
 */
package com.cyvilix.zjr.presener.user.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.WithdrawBean;

/**
 * Withdrawal contract (bank card, WeChat and Alipay).
 */
public interface WithdrawVP {
    interface Presenter extends BasePresenter<View> {
        void getWithdrawRecord(WithdrawBean bean);
    }

    interface View extends BaseView {
        void withdrawSuccess();
    }
}
