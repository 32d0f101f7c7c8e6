/*
 * Contract where Prsenter offers integerbygold and contributionvaluebyGold, each taking a long
 * amount, and the View hears convertSuccess.
 */
package com.cyvilix.zjr.presener.user.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;

public interface ConvertGoldVP {
    interface Prsenter extends BasePresenter<View> {
        void integerbygold(long money);
        void contributionvaluebyGold(long money);
    }

    interface View extends BaseView {
        void convertSuccess();
    }
}
