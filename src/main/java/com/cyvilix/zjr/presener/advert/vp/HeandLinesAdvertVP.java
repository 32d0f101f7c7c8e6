/*
 * Contract for the headline advert screen: the presenter submits an outside billboard or loads
 * user types. It reports back through submitS with the raw response or through showUserType with
 * the list.
 */
package com.cyvilix.zjr.presener.advert.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.UserTypeBean;
import com.cyvilix.zjr.model.bean.parame.SubmiBillboardParam;

import java.util.List;

public interface HeandLinesAdvertVP {
    interface View extends BaseView {
        void submitS(BaseBean baseBean);

        void showUserType(List<UserTypeBean> userTypeBeans);
    }
    interface Presenter extends BasePresenter<View> {
        void submitoutsidebillboard(SubmiBillboardParam parame, int outDoorADID);

        void getUserType();
    }
}
