/*
 * Sends gold-order requests for a pay screen and reports the results to its view. Each method
 * wraps a DataManager call in the shared RxSchedulersHelper scheduler and handleState
 * transformers. It then subscribes a CommonSubscriber bound to mView and registers it with
 * addSubscribe. Only submitgoldorder shows a loading message. paygoldorder and paypublishgold both
 * answer through payS, so that callback alone does not tell the view which of the two succeeded.
 */
package com.cyvilix.zjr.presener.goldshop;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.presener.goldshop.vp.PayVP;
import com.cyvilix.zjr.ui.UserManager;

import javax.inject.Inject;

public class PayPresenter extends BasePresenterImpl<PayVP.View> implements PayVP.Presenter {


    /**
     * Injected through the constructor and used by all three request methods.
     */
    private DataManager dataManager;

    @Inject
    public PayPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void submitgoldorder(String goldorderid) {
        mView.loading("提交中..");
        // The current user's ID is read when the call is made and sent along with the order ID.
        addSubscribe(
                dataManager.submitgoldorder(UserManager.getUser().getUserInfo_ID(), goldorderid)
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleState())
                        .subscribeWith(
                                new CommonSubscriber<BaseBean>(mView) {
                                    @Override
                                    public void onNext(BaseBean baseBean) {
                                        // The cast requires getResult() to hold a String; that
                                        // value reaches submitS before the base subscriber's
                                        // onNext runs.
                                        mView.submitS((String) baseBean.getResult());
                                        super.onNext(baseBean);
                                    }
                                }
                        )
        );
    }

    @Override
    public void paygoldorder(String goldsrcorderid, int paytype) {
        // No loading message is shown for this request, unlike submitgoldorder.
        addSubscribe(
                dataManager.paygoldorder(goldsrcorderid, paytype)
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleState())
                        .subscribeWith(
                                new CommonSubscriber<BaseBean>(mView) {
                                    @Override
                                    public void onNext(BaseBean baseBean) {
                                        // The whole BaseBean goes to payS rather than only its
                                        // result.
                                        mView.payS(baseBean);
                                        super.onNext(baseBean);
                                    }
                                }
                        )
        );
    }

    @Override
    public void paypublishgold(String id, int payType) {
        addSubscribe(
                dataManager.paypublishgold(id, payType)
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleState())
                        .subscribeWith(
                                new CommonSubscriber<BaseBean>(mView) {
                                    @Override
                                    public void onNext(BaseBean baseBean) {
                                        // Reports through the same payS callback as paygoldorder.
                                        mView.payS(baseBean);
                                        super.onNext(baseBean);
                                    }
                                }
                        )
        );
    }


}
