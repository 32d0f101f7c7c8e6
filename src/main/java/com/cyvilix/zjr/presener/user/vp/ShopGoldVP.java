/*
 * Contract where the Presenter loads an ExchangeConfigBean and calls paygoldbymoney with an int
 * amount. The View shows that config or gets updateData.
 */
package com.cyvilix.zjr.presener.user.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.ExchangeConfigBean;

public interface ShopGoldVP {
    interface Presenter extends BasePresenter<View> {
        void getExchangeConfig();

        void paygoldbymoney(int money);
    }

    interface View extends BaseView {
        void showExchangeConfig(ExchangeConfigBean data);

        void updateData();
    }
}
