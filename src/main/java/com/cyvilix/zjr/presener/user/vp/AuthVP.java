/*
 * Contract whose Presenter fetches an OfficialidentBean, sends userauthentication parameters and
 * calls submitofficialident with an id and a map. The View receives that bean or the
 * userauthentication reply as a BaseBean.
 */
package com.cyvilix.zjr.presener.user.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.OfficialidentBean;

import java.util.Map;

public interface AuthVP {
    interface Presenter extends BasePresenter<View> {
        void getOfficialident();
        void userauthentication(Map<String, Object> params );
        void submitofficialident(String id, Map<String, Object> params);
    }

    interface View extends BaseView {
        void showOfficialident(OfficialidentBean officialident);
        void userauthenticationS(BaseBean baseBean);
    }
}
