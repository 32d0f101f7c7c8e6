/*
 * Submits shopping orders and pays for them, forwarding each result to the View. All four requests
 * go through the scheduler transformer and handleState. Each success passes the raw BaseBean to
 * stateS before the base CommonSubscriber.onNext, so the View has to tell the operations apart
 * itself. Only order submission shows a loading message, and the three later calls read the
 * current user's id from UserManager.
 */
package com.cyvilix.zjr.presener.shop;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.parame.OrderParameter;
import com.cyvilix.zjr.presener.shop.vp.PayVP;
import com.cyvilix.zjr.ui.UserManager;

import java.util.List;

import javax.inject.Inject;

public class PayPresenter extends BasePresenterImpl<PayVP.View> implements PayVP.Presenter {

    private DataManager dataManager;

    @Inject
    public PayPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void submitshoppingorder(OrderParameter orderParameter) {
        mView.loading("提交中..");
        addSubscribe(dataManager.submitshoppingorder(orderParameter)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // stateS runs before super.onNext, so the View sees the result before the
                        // base subscriber does its own handling.
                        mView.stateS(baseBean);
                        super.onNext(baseBean);
                    }
                }));
    }

    @Override
    public void payorderpackage(String key, String payId) {
        // Pays by key instead of by one order id. The user id is read when the call is made, not
        // when the presenter is built.
        addSubscribe(dataManager.payorderpackage(key, payId,UserManager.getUser().getUserInfo_ID())
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.stateS(baseBean);
                        super.onNext(baseBean);
                    }
                }));
    }

    @Override
    public void payorder(String orderId, String payId) {
        // Same flow as payorderpackage, except that the payment is identified by orderId.
        addSubscribe(dataManager.payorder(orderId, payId,UserManager.getUser().getUserInfo_ID())
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.stateS(baseBean);
                        super.onNext(baseBean);
                    }
                }));
    }

    @Override
    public void submitunderlineorderproof(String orderId, List<String> imgUri) {
        // imgUri is forwarded as given, and even an empty list still sends the request. The result
        // reaches stateS like the payment calls.
        addSubscribe(dataManager.submitunderlineorderproof(orderId,UserManager.getUser().getUserInfo_ID(), imgUri)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.stateS(baseBean);
                        super.onNext(baseBean);
                    }
                }));
    }
}
