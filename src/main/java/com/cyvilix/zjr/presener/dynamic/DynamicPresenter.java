/*
 * Drives a view that lists blogs and their comments, shows a blog's detail, and posts follows,
 * comments and praise. Each request is a DataManager call composed with the shared scheduler
 * helper and a response transformer, then passed to addSubscribe. The paged loads request page 1
 * when isR is true and the stored page otherwise, and pick the matching first-page or next-page
 * view callback. Both paged methods read and advance the one shared page field. The detail and
 * comment requests read the current user's id from UserManager, so getUser must return a user
 * there.
 */
package com.cyvilix.zjr.presener.dynamic;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.DynamicCommentBean;
import com.cyvilix.zjr.model.bean.DynamicDetailsBean;
import com.cyvilix.zjr.model.bean.LocalDynamicBean;
import com.cyvilix.zjr.presener.dynamic.vp.DynamicVP;
import com.cyvilix.zjr.ui.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DynamicPresenter extends BasePresenterImpl<DynamicVP.View> implements DynamicVP.Presenter {
    private DataManager dataManager;
    /**
     * Next page index to request. It is 0 until the first refresh sets it to 1, and both
     * searchBlogbyAddress and getDynamicCommentList advance it.
     */
    private int page;

    @Inject
    public DynamicPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void searchBlogbyAddress(String address, final boolean isR) {
        mView.loading("加载中..");
        // A refresh resets paging, while a load-more keeps the page left by the last response.
        if (isR) {
            page = 1;
        }
        Map<String, Object> map = new HashMap<>();
        // The server receives the page index and a fixed page size of 10.
        map.put("PageIndex", page);
        map.put("PageCount", 10);
        addSubscribe(dataManager.searchBlogbyAddress(map, address)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<LocalDynamicBean>>(mView) {
                    @Override
                    public void onNext(List<LocalDynamicBean> bean) {
                        // isR is final so the anonymous callback can read it: showData receives a
                        // refresh result, and loadMore receives any other.
                        if (isR) {
                            mView.showData(bean);
                        } else {
                            mView.loadMore(bean);
                        }
                        // The page only advances when the response has items. If page 4 comes back
                        // empty, page stays at 4 and the next load-more asks for page 4 again.
                        if (bean.size() >0){
                            page++;
                        }
                        super.onNext(bean);
                    }
                }));
    }

    @Override
    public void getBolgDetail(String blogId) {
        mView.loading("加载中..");
        // The detail request uses handleDyData rather than handleData, and sends the current
        // user's id along with the blog id.
        addSubscribe(dataManager.getBlogDetail(blogId, UserManager.getUser().getUserInfo_ID())
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleDyData())
                .subscribeWith(new CommonSubscriber<DynamicDetailsBean>(mView) {
                    @Override
                    public void onNext(DynamicDetailsBean bean) {
                        mView.showDynamicDetails(bean);
                        super.onNext(bean);
                    }
                }));
    }

    @Override
    public void followstoreuser(String storeId, String userId) {
        addSubscribe(dataManager.followstoreuser(storeId, userId)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        // Here the base onNext runs before followSuccess, the reverse of the order
                        // in the list callbacks.
                        super.onNext(bean);
                        mView.followSuccess();
                    }
                }));
    }

    @Override
    public void submitBlogCommnet(Map<String, Object> params) {
        addSubscribe(dataManager.submitBlogCommnet(params)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        mView.replySuccess();
                    }
                }));
    }

    @Override
    public void getDynamicCommentList(String blogId, final boolean isR) {
        mView.loading("加载中..");
        // Same refresh rule as the blog search, on the same page field.
        if (isR) {
            page = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", page);
        map.put("PageCount", 10);
        mView.loading("加载中..");
        addSubscribe(dataManager.searchBlogComment(map, blogId, UserManager.getUser().getUserInfo_ID())
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<DynamicCommentBean>>(mView) {
                    @Override
                    public void onNext(List<DynamicCommentBean> bean) {
                        super.onNext(bean);
                        if (isR) {
                            mView.showDynamicCommentList(bean);
                        } else {
                            mView.loadMoreDynamicCommentList(bean);
                        }
                        // Unlike the blog search, the comment page advances even on an empty
                        // response. If page 2 returns no rows, the next request is for page 3.
                        page++;
                    }
                }));
    }

    @Override
    public void submitpraise(Map<String, Object> params, final int type) {
        mView.loading("提交中..");
        addSubscribe(dataManager.submitpraise(params)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        mView.submitpraiseSuccess(type);
                    }
                }));
    }

}
