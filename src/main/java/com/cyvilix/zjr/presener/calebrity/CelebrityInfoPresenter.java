/*
 * Loads a user's store blog posts page by page and submits praise. searchStoreBlog keeps a page
 * counter shared across calls: a refresh resets it to 1, each delivered page advances it, and isR
 * picks whether the view replaces or appends the list. submitpraise shows a loading message and,
 * once the status response arrives, tells the view it succeeded. Both requests go through the
 * RxSchedulersHelper transformers and are registered with addSubscribe.
 */
package com.cyvilix.zjr.presener.calebrity;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.LocalDynamicBean;
import com.cyvilix.zjr.presener.calebrity.vp.CelebrityInfoVP;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CelebrityInfoPresenter extends BasePresenterImpl<CelebrityInfoVP.View> implements CelebrityInfoVP.Presenter {
    private DataManager dataManager;

    @Inject
    public CelebrityInfoPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Next page to fetch. Only a refresh call sets it to 1 and its starting value is 0, so the
     * first call is expected to pass isR true.
     */
    private int page;

    @Override
    public void searchStoreBlog(boolean isR,String userID) {
        // No loading message is shown here, unlike submitpraise. Example: a refresh asks for
        // PageIndex 1 with PageCount 10, and when the page arrives page becomes 2 for the next
        // load-more.
        Map<String, Object> map = new HashMap<>();
        if (isR) {
            page = 1;
        }
        map.put("PageIndex", page);
        map.put("PageCount", 10);
        addSubscribe(dataManager.searchStoreBlog(map, userID)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<LocalDynamicBean>>(mView) {
                    @Override
                    public void onNext(List<LocalDynamicBean> localDynamicBeans) {
                        if(isR){
                            mView.showStoreBlog(localDynamicBeans);
                        }else {
                            mView.loadMoreStoreBlog(localDynamicBeans);
                        }
                        page++;
                        super.onNext(localDynamicBeans);
                    }
                })
        );
    }

    @Override
    public void submitpraise(Map<String, Object> map) {
        mView.loading("提交中..");
        // The caller builds the whole request map, and it is passed to DataManager as given.
        addSubscribe(dataManager.submitpraise(map)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                       super.onNext(baseBean);
                        mView.submitpraiseSuccess();
                    }
                })
        );
    }
}
