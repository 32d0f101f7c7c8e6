/*
 * Contract for addresses: the Presenter takes list, add, set-default and delete requests, and the
 * View gets an AddressBean list through showAddress or a bare updateList call.
 */
package com.cyvilix.zjr.presener.user.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.AddressBean;

import java.util.List;
import java.util.Map;

public interface AddressVp {
    interface Presenter extends BasePresenter<View> {
        void getAddressList();
        void addAddress(Map<String, Object> params);
        void setDefault(String userId, String addressId);
        void addressDelete(String addressId);
    }

    interface View extends BaseView {
        void showAddress(List<AddressBean> address);
        void updateList();
    }
}
