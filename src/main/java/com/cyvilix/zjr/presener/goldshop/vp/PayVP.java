/*
 * Contract implemented by PayPresenter: submitgoldorder answers through submitS with an order ID
 * string, while paygoldorder and paypublishgold both answer through payS with the raw BaseBean.
 */
package com.cyvilix.zjr.presener.goldshop.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.BaseBean;

public interface PayVP {


    interface View extends BaseView {
        void payS(BaseBean baseBean);

        void submitS(String goldsrcorderid);
    }

    interface Presenter extends BasePresenter<View> {
        void paygoldorder(String goldsrcorderid, int paytype);

        void submitgoldorder(String goldsrcorderid);

        void paypublishgold(String id, int paytype);
    }
}
