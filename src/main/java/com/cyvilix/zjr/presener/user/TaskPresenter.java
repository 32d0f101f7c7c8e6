/*
 * Drives the task screen: fetching the task list, fetching sign-in info, and submitting a sign-in,
 * all for a user ID the caller passes in rather than one read from UserManager. In all three
 * callbacks, CommonSubscriber's onNext runs first and the view method second. No state is kept
 * between the three requests.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.SignInfoBean;
import com.cyvilix.zjr.model.bean.TaskListBean;
import com.cyvilix.zjr.presener.user.vp.TaskVP;

import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

public class TaskPresenter extends BasePresenterImpl<TaskVP.View> implements TaskVP.Prsenter {

    private DataManager dataManager;


    @Inject
    public TaskPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 获取任务列表
     *
     * @param userId
     */
    @Override
    public void getTaskList(String userId) {
        mView.loading("加载中..");
        // A TreeMap keeps its keys in sorted order, so PageCount comes before PageIndex in
        // whatever the data layer builds from this map.
        TreeMap<String, Object> map = new TreeMap<>();
        // Always page 1 with ten items and no paging state, so only the first ten tasks can come
        // back from this call.
        map.put("PageIndex", 1);
        map.put("PageCount", 10);
        addSubscribe(dataManager.getusertasklist(map, userId)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<TaskListBean>>(mView) {
                    @Override
                    public void onNext(List<TaskListBean> user) {
                        super.onNext(user);
                        mView.taskList(user);
                    }
                }));
    }

    @Override
    public void getusersigninfo(String userId) {
        // No loading message is shown for this lookup, unlike the other two requests.
        addSubscribe(dataManager.getusersigninfo(userId)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<SignInfoBean>(mView) {
                    @Override
                    public void onNext(SignInfoBean user) {
                        super.onNext(user);
                        mView.signinfo(user);
                    }
                }));
    }

    @Override
    public void usersign(String userId) {
        mView.loading("加载中..");
        addSubscribe(dataManager.submitusersign(userId)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean user) {
                        super.onNext(user);
                        // signState receives no data. The sign-in reply is kept as a BaseBean by
                        // handleState and goes only to CommonSubscriber.
                        mView.signState();
                    }
                }));
    }
}
