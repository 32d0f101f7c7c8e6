/*
 * Builds the parameter map for a withdrawal request from a WithdrawBean and the signed-in user,
 * submits it through DataManager.submitturnoutmoney, and reports success to the WithdrawVP view.
 * Each call makes one request, registered with addSubscribe and passed through the handleState
 * transformer.
 */
package com.cyvilix.zjr.presener.user;

import android.text.TextUtils;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.WithdrawBean;
import com.cyvilix.zjr.presener.user.vp.WithdrawVP;
import com.cyvilix.zjr.ui.UserManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class WithdrawPresenter extends BasePresenterImpl<WithdrawVP.View> implements WithdrawVP.Presenter {
    private DataManager dataManager;

    @Inject
    public WithdrawPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getWithdrawRecord(WithdrawBean bean) {
        mView.loading("加载中..");
        Map<String, Object> map = new HashMap<>();
        map.put("RechargeType", 1);
        map.put("PayType", bean.getPayType());
        if (!TextUtils.isEmpty(bean.getMoney())) {
            map.put("Money", bean.getMoney());
        }
        map.put("UserId", UserManager.getUser().getUserInfo_ID());
        if (!TextUtils.isEmpty(bean.getNumber())) {
            map.put("Number", bean.getNumber());
        }

        if (bean.getPayType() == 1){
            // OpenId comes from the stored user rather than the bean, and unlike the bean fields
            // it is put without an emptiness check.
            map.put("OpenId", UserManager.getUser().getOpenID());
            if (!TextUtils.isEmpty(bean.getRealName())) {
                map.put("RealName", bean.getRealName());
            }
        } else if (bean.getPayType() == 0){
            if (!TextUtils.isEmpty(bean.getAliPayAccount())) {
                map.put("AliPayAccount", bean.getAliPayAccount());
            }
            if (!TextUtils.isEmpty(bean.getRealName())) {
                map.put("RealName", bean.getRealName());
            }
        } else {
            if (!TextUtils.isEmpty(bean.getBankNumber())) {
                map.put("BankNumber", bean.getBankNumber());
            }
        }

        addSubscribe(
                dataManager.submitturnoutmoney(map)
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleState())
                        .subscribeWith(
                                new CommonSubscriber<BaseBean>(mView) {
                                    @Override
                                    public void onNext(BaseBean baseBean) {
                                        // Success is signalled to the view before super.onNext
                                        // runs.
                                        mView.withdrawSuccess();
                                        super.onNext(baseBean);
                                    }
                                }
                        )
        );
    }
}
