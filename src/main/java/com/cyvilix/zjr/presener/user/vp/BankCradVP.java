/*
 * Contract for bank cards: the Presenter lists cards, deletes one by id, and adds or updates one
 * from a parameter map. The View has showBankData for BankBean lists plus the delS and addS
 * signals.
 */
package com.cyvilix.zjr.presener.user.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.BankBean;

import java.util.List;
import java.util.Map;

public interface BankCradVP {
    interface Presenter extends BasePresenter<View> {
        void getBankCardList();
        void deleteBankCard(String bankId);
        void addOrUpdateBankCard(Map<String, Object> params);
    }

    interface View extends BaseView {
        void showBankData(List<BankBean> bankBeans);
        void delS();
        void addS();
    }
}
