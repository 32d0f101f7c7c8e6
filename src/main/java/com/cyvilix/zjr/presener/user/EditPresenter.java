/*
 * Saves the current user's company description text. The text and the user ID go into a request
 * map that passes through the state-handling transformer, and updateS is called on the view after
 * the base subscriber's onNext.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.presener.user.vp.EditVP;
import com.cyvilix.zjr.ui.UserManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class EditPresenter extends BasePresenterImpl<EditVP.View> implements
        EditVP.Presenter {
    private DataManager dataManager;

    @Inject
    public EditPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void updateCompanyDescribeContext(String context) {
        Map<String, Object> map = new HashMap<>();
        // UserManager.getUser() must return a user here, because its ID is read directly when the
        // call is made.
        map.put("userId", UserManager.getUser().getUserInfo_ID());
        map.put("context",context);
        addSubscribe(dataManager.updateCompanyDescribeContext(map)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        mView.updateS();
                    }
                }));
    }

}
