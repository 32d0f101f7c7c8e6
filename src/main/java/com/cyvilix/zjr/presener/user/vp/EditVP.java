/*
 * Contract where the Presenter sends a describe text through updateCompanyDescribeContext and the
 * View is told through updateS.
 */
package com.cyvilix.zjr.presener.user.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;

public interface EditVP {
    interface Presenter extends BasePresenter<View> {
        void updateCompanyDescribeContext(String describeContext);
    }

    interface View extends BaseView {
        void updateS();
    }
}
