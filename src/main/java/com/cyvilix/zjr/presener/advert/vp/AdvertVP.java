/*
 * Contract between the advert screen and AdvertPresenter: the Presenter methods start requests,
 * and the View methods are the callbacks invoked when those requests succeed. showBillBoardList
 * receives a refreshed first page, while loadMoreBillBoardList receives later pages to append.
 */
package com.cyvilix.zjr.presener.advert.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.BillBoardListBean;
import com.cyvilix.zjr.model.bean.BillBoardLocationBean;
import com.cyvilix.zjr.model.bean.parame.AdvertParam;

import java.util.List;

public interface AdvertVP {
    interface View extends BaseView {
        void submitS();
        void showBillBoardLocation(List<BillBoardLocationBean> billBoardLocationBeans);

        void showBillBoardList(List<BillBoardListBean> list);

        void deleteS();

        void loadMoreBillBoardList(List<BillBoardListBean> billBoardListBeans);
    }
    interface Presenter extends BasePresenter<View> {
        void submitbannerbillboard(AdvertParam parame);

        void getBillBoardLocation();

        void deleteBillBoard(List<String> beanList);

        void getBannerBillBoardList(boolean isR);
    }
}
