/*
 * Sends the user's feedback text to DataManager along with a mobile number, and reports back to a
 * FreeBackVP view. The request runs on the shared Rx schedulers and goes through handleState, so
 * the callback gets the raw BaseBean with its status and message.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.presener.user.vp.FreeBackVP;
import com.cyvilix.zjr.utils.ToastUtils;

import java.util.HashMap;

import javax.inject.Inject;

public class FreeBackPresenter extends BasePresenterImpl<FreeBackVP.View> implements FreeBackVP.Presenter {
    private DataManager dataManager;

    @Inject
    public FreeBackPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void commitFreeBack(String content) {
        HashMap<String, Object> map = new HashMap<>(4);
        // Mobile is a fixed literal; only content comes from the caller.
        String mobile = "13000000000";
        map.put("Mobile", mobile);
        map.put("Content", content);
        addSubscribe(dataManager.freeBack(map)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // requestSuccess is called for every response that reaches onNext. When
                        // status is not 1, the server's message is also shown as a toast.
                        mView.requestSuccess();
                        if (baseBean.getStatus() != 1) {
                            ToastUtils.showToast(baseBean.getMessage());
                        }
                        super.onNext(baseBean);
                    }
                }));
    }
}
