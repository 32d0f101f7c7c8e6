/*
 * Contract for paged records in which each getConsumerecord overload adds one argument after isR
 * and pageCount, first recordType and then countType. The View gets a whole WealthBean through
 * showData, or only RecordListBean entries through loadMore.
 */
package com.cyvilix.zjr.presener.user.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.WealthBean;

import java.util.List;

public interface CashVP {
    interface Presenter extends BasePresenter<View> {
        void getConsumerecord(boolean isR, int pageCount);
        void getConsumerecord(boolean isR, int pageCount, String recordType);
        void getConsumerecord(boolean isR, int pageCount, String recordType, int countType);
    }

    interface View extends BaseView {
        void showData(WealthBean wealthBean);
        void loadMore(List<WealthBean.RecordListBean> list);
    }
}
