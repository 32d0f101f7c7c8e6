/*
 * Handles the outside-billboard submission and the user-type list for the headline advert screen.
 * Both methods build a DataManager request and apply the RxSchedulersHelper scheduling transformer
 * plus a state or data transformer. They register the subscription with addSubscribe and pass
 * results to HeandLinesAdvertVP.View from a CommonSubscriber. No state is kept besides the
 * injected DataManager.
 */
package com.cyvilix.zjr.presener.advert;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.UserTypeBean;
import com.cyvilix.zjr.model.bean.parame.SubmiBillboardParam;
import com.cyvilix.zjr.presener.advert.vp.HeandLinesAdvertVP;

import java.util.List;

import javax.inject.Inject;

public class HeandLinesAdvertPresenter extends BasePresenterImpl<HeandLinesAdvertVP.View> implements HeandLinesAdvertVP.Presenter{
    private DataManager dataManager;

    @Inject
    public HeandLinesAdvertPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void submitoutsidebillboard(SubmiBillboardParam parame, int outDoorADID) {
        // Unlike getUserType, this method shows no loading message first. The view receives the
        // whole BaseBean in submitS before super.onNext runs.
        addSubscribe(dataManager.submitoutsidebillboard(parame,outDoorADID)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {

                        mView.submitS(baseBean);
                        super.onNext(baseBean);
                    }
                })
        );
    }

    @Override
    public void getUserType() {
        mView.loading("加载中..");
        // handleData unwraps the list of user types, which reaches showUserType only after
        // super.onNext has run.
        addSubscribe(
                dataManager.getusertypelist()
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleData())
                        .subscribeWith(new CommonSubscriber<List<UserTypeBean>>(mView) {
                            @Override
                            public void onNext(List<UserTypeBean> userTypeBeans) {
                                 super.onNext(userTypeBeans);
                                 mView.showUserType(userTypeBeans);
                            }
                        })
        );
    }

}
