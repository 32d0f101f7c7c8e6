/*
 * Contract implemented by ReleasePresenter: releaseGoldInfo takes type, gold amount and price as
 * ints, and the view gets the raw response through releaseS.
 */
package com.cyvilix.zjr.presener.goldshop.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.BaseBean;

public interface ReleaseVP {


    interface View extends BaseView {
        void releaseS(BaseBean baseBean);
    }

    interface Presenter extends BasePresenter<View> {
        void releaseGoldInfo(int type, int goldNumber, int price);
    }
}
