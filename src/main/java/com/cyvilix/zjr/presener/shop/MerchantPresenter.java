/*
 * Drives the store screens: paged store lists with or without a keyword, the paged goods of one
 * store, following a store and submitting a praise. Each request builds its parameters, passes
 * through the scheduler transformer and handleData or handleState, and reaches a CommonSubscriber
 * bound to the View, whose base onNext runs before the View callback. All three paged methods
 * share one page field, so a refresh in any of them resets the counter that the others continue
 * from.
 */
package com.cyvilix.zjr.presener.shop;

import android.text.TextUtils;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.MerchantBean;
import com.cyvilix.zjr.model.bean.MerchantInfoBean;
import com.cyvilix.zjr.presener.shop.vp.MerchantVP;
import com.cyvilix.zjr.ui.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MerchantPresenter  extends BasePresenterImpl<MerchantVP.View> implements MerchantVP.Presenter {

    private DataManager dataManager;
    /**
     * Starts at 0, so a paged method needs isR true first for PageIndex to begin at 1. Store lists
     * and store goods share this counter, so switching between them without a refresh continues
     * the other list's count.
     */
    private int page;

    @Inject
    public MerchantPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getStorelist(boolean isR) {
        mView.loading("加载中..");
        Map<String, Object> params = new HashMap<>();
        if(isR)
            page = 1;
        params.put("PageIndex", page);
        // PageCount is sent as the string "10", while PageIndex stays an int.
        params.put("PageCount", "10");
        addSubscribe(dataManager.getStoreList(params)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<MerchantBean>>(mView){
                    @Override
                    public void onNext(List<MerchantBean> merchantBeans) {
                        super.onNext(merchantBeans);
                        if(isR){
                            mView.showStore(merchantBeans);
                        }else{
                            mView.loadMore(merchantBeans);
                        }
                        // Incremented only after a page arrives: a refresh sends 1, then load-more
                        // calls send 2, 3 and so on.
                        page++;
                    }
                }));
    }

    @Override
    public void getStorelist(boolean isR, String keyWord) {
        mView.loading("加载中..");
        Map<String, Object> params = new HashMap<>();
        if(isR)
            page = 1;
        params.put("PageIndex", page);
        params.put("PageCount", "10");
        // KeyWord is left out when null or empty, so the request then matches the one-argument
        // overload.
        if(!TextUtils.isEmpty(keyWord))
            params.put("KeyWord",keyWord);
        addSubscribe(dataManager.getStoreList(params)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<MerchantBean>>(mView){
                    @Override
                    public void onNext(List<MerchantBean> merchantBeans) {
                        super.onNext(merchantBeans);
                        if(isR){
                            mView.showStore(merchantBeans);
                        }else{
                            mView.loadMore(merchantBeans);
                        }
                        page++;
                    }
                }));
    }

    @Override
    public void storeList(String storeId, boolean isR) {
        mView.loading("加载中..");
        Map<String, Object> params = new HashMap<>();
        if(isR)
            page = 1;
        params.put("PageIndex", page);
        params.put("PageCount", "10");
        // The paging map goes with two separate arguments, the current user's id from UserManager
        // and the store id.
        addSubscribe(dataManager.getStoreInfo(params, UserManager.getUser().getUserInfo_ID(),storeId)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<MerchantInfoBean>(mView){
                    @Override
                    public void onNext(MerchantInfoBean merchantInfoBean) {
                        super.onNext(merchantInfoBean);
                        if(isR){
                            mView.showGoods(merchantInfoBean);
                        }else{
                            mView.loadMoreGoods(merchantInfoBean);
                        }
                        page++;
                    }
                }));
    }

    @Override
    public void followStoreUser(String userId, String storeId) {
        addSubscribe(dataManager.followstoreuser(userId,storeId)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        // The result must be a String that holds an integer. For example "1" is
                        // parsed and passed as followS(1); any other type or text makes the cast
                        // or parseInt throw inside onNext.
                        mView.followS(Integer.parseInt((String) baseBean.getResult()));
                    }
                }));
    }

    @Override
    public void submitpraise(Map<String, Object> commentParameter) {
        // commentParameter is forwarded unchanged, and only a success signal reaches the View.
        mView.loading("提交中..");
        addSubscribe(dataManager.submitpraise(commentParameter)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mView.submitpraiseSuccess();
                    }
                }));
    }
}
