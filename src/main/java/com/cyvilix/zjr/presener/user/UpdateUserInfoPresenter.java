/*
 * Sends a field map built by the caller to update user info, and tells the view when the server
 * accepts it. This class adds no keys, so the caller decides every field sent. The BaseBean reply
 * goes only to CommonSubscriber, not to the view.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.presener.user.vp.UpdateUserInfoVP;

import java.util.Map;

import javax.inject.Inject;

public class UpdateUserInfoPresenter extends BasePresenterImpl<UpdateUserInfoVP.View> implements UpdateUserInfoVP.Presenter {

    private DataManager dataManager;

    @Inject
    public UpdateUserInfoPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void updateUserInfo(Map<String, Object> map) {
        mView.loading("修改中");
        addSubscribe(dataManager.updateUserInfo(map)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean user) {
                        mView.updateSuccess();
                        super.onNext(user);
                    }
                }));
    }
}
