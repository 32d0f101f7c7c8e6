/*
 * Loads the signed-in user's notices ten per page and hands them to the view, either replacing the
 * shown list or adding to it. The page counter is the only state kept between calls: a refresh
 * resets it to 1, and each successful response moves it forward by one.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.NoticeListBean;
import com.cyvilix.zjr.presener.user.vp.NoticeVP;
import com.cyvilix.zjr.ui.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NoticePresenter extends BasePresenterImpl<NoticeVP.View> implements NoticeVP.Presenter {

    private DataManager dataManager;
    /**
     * Next page index to request. It stays 0 until the first refresh, so a load-more sent before
     * any refresh asks for PageIndex 0.
     */
    private int page;

    @Inject
    public NoticePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getMessageNotice(final boolean isR) {
        mView.loading("加载中..");
        Map<String, Object> map = new HashMap<>();
        if (isR) {
            page = 1;
        }
        map.put("PageIndex", page);
        map.put("PageCount", 10);
        addSubscribe(dataManager.getMessageNotice(map, UserManager.getUser().getUserInfo_ID())
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<NoticeListBean>>(mView) {
                    @Override
                    public void onNext(List<NoticeListBean> user) {
                        if (isR) {
                            mView.showData(user);
                        } else {
                            mView.loadMore(user);
                        }
                        // Advanced only when a response arrives, so a failed load-more asks for
                        // the same page again. For example, a refresh requests page 1 and leaves
                        // 2, then a load-more requests 2 and leaves 3.
                        page++;
                        super.onNext(user);
                    }
                }));
    }
}
