/*
 * Drives the advert screens' network calls: submitting a banner billboard, loading billboard
 * locations, deleting billboards, and paging through the current user's banner billboards. Each
 * method first asks the view to show a loading message. It then builds a DataManager request,
 * applies the RxSchedulersHelper transformers, and registers the subscription through addSubscribe
 * from the base presenter. Results arrive in a CommonSubscriber bound to the view, whose onNext
 * passes them to the matching AdvertVP.View callback. The only state kept between calls is the
 * page counter used by getBannerBillBoardList.
 */
package com.cyvilix.zjr.presener.advert;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.BillBoardListBean;
import com.cyvilix.zjr.model.bean.BillBoardLocationBean;
import com.cyvilix.zjr.model.bean.parame.AdvertParam;
import com.cyvilix.zjr.presener.advert.vp.AdvertVP;
import com.cyvilix.zjr.ui.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AdvertPresenter extends BasePresenterImpl<AdvertVP.View> implements AdvertVP.Presenter {

    /**
     * Injected source for every request this presenter makes; it is set once in the constructor.
     */
    private DataManager dataManager;

    @Inject
    public AdvertPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void submitbannerbillboard(AdvertParam param) {
        mView.loading("提交中..");
        // The response carries only a status, so handleState is used instead of handleData, and
        // the view hears submitS only after a response reaches onNext.
        addSubscribe(dataManager.submitbannerbillboard(param)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mView.submitS();
                    }
                })
        );
    }


    @Override
    public void getBillBoardLocation() {
        mView.loading("加载中..");
        // handleData is composed here because the response carries a list of locations, which is
        // handed straight to the view.
        addSubscribe(
                dataManager.getBillBoardLocation()
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleData())
                        .subscribeWith(new CommonSubscriber<List<BillBoardLocationBean>>(mView) {
                            @Override
                            public void onNext(List<BillBoardLocationBean> billBoardLocationBeans) {
                                mView.showBillBoardLocation(billBoardLocationBeans);
                                super.onNext(billBoardLocationBeans);
                            }
                        })
        );
    }


    @Override
    public void deleteBillBoard(List<String> beanList) {
        mView.loading("删除中..");

        // The user id is read from UserManager when the request is built, so the deletion is sent
        // for whichever user is logged in at that moment.
        addSubscribe(dataManager.deleteBillBoard(beanList, UserManager.getUser().getUserInfo_ID())
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mView.deleteS();
                    }
                })
        );
    }

    /**
     * Next page index to request. A refresh resets it to 1, and it advances by one only after a
     * page arrives, so a failed request leaves it on the same page for the next call.
     */
    private int page;

    @Override
    public void getBannerBillBoardList(boolean isR) {
        mView.loading("加载中..");
        Map<String, Object> map = new HashMap<>();
        // Example: a refresh sends PageIndex 1 with PageCount 10; once that page arrives page
        // becomes 2, so the next load-more asks for page 2, then 3.
        if(isR){
            page=1;
        }
        map.put("PageIndex", page);
        map.put("PageCount", 10);
        addSubscribe(dataManager.getBannerBillBoardList(map, UserManager.getUser().getUserInfo_ID())
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<BillBoardListBean>>(mView) {
                    @Override
                    public void onNext(List<BillBoardListBean> billBoardListBeans) {
                        // isR, captured from the call, decides whether the list replaces the
                        // view's contents or is appended to them.
                        if(isR){
                            mView.showBillBoardList(billBoardListBeans);
                        }else{
                            mView.loadMoreBillBoardList(billBoardListBeans);
                        }
                        page++;
                        super.onNext(billBoardListBeans);
                    }
                })
        );
    }
}
