/*
 * Manages the current user's collections: adding and cancelling single entries or batches, and
 * loading a paged list that holds either goods or dynamics depending on type. Add and cancel
 * requests pass through the state-handling transformer and, once a response arrives, signal the
 * view with collectionState; no data is passed back. The list loader keeps one page counter and
 * one accumulated list per kind, so goods and dynamics share the counter, and switching between
 * them should start with a refresh.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.MyDynamicListBean;
import com.cyvilix.zjr.model.bean.MyGoodsCollectionBean;
import com.cyvilix.zjr.presener.user.vp.CollectionVP;
import com.cyvilix.zjr.ui.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CollectionPresenter extends BasePresenterImpl<CollectionVP.View>
        implements CollectionVP.Presenter {
    private DataManager dataManager;
    /**
     * Page last requested by getcollectionlist; unlike the other list presenters, it is advanced
     * before the request is sent, not after the response.
     */
    private int page;
    /**
     * Goods collected across pages; a refresh replaces it with the list just received, and a
     * load-more appends the new page to it.
     */
    private List<MyGoodsCollectionBean> mGoodsCollectionData = new ArrayList<>();
    /**
     * Plays the same role as the goods list, for collected dynamics when type is not 0.
     */
    private List<MyDynamicListBean> mDynamicListBeans = new ArrayList<>();

    @Inject
    public CollectionPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void addcollection(int id, String remark) {
        // The user ID comes from UserManager at call time; success only triggers collectionState.
        addSubscribe(dataManager.addcollection(UserManager.getUser().getUserInfo_ID(), id, remark)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        mView.collectionState();
                    }
                })
        );
    }

    @Override
    public void getcollectionlist(int type, boolean isR) {
        Map<String, Object> map = new HashMap<>();
        // A refresh starts at page 1, while a load-more moves to the next page before asking.
        // Example: a refresh sends PageIndex 1, then two load-mores send 2 and 3.
        if (isR) {
            page = 1;
        } else {
            page++;
        }
        map.put("PageIndex", page);
        map.put("PageCount", 10);
        // type 0 lists collected goods, other types list collected dynamics
        if (type == 0) {
            // Goods come from getcollectionlist; type is passed as a string.
            addSubscribe(dataManager.getcollectionlist(map, String.valueOf(type),
                    UserManager.getUser().getUserInfo_ID())
                    .compose(RxSchedulersHelper.rxSchedulerHelper())
                    .compose(RxSchedulersHelper.handleData())
                    .subscribeWith(new CommonSubscriber<List<MyGoodsCollectionBean>>(mView) {
                        @Override
                        public void onNext(List<MyGoodsCollectionBean> list) {
                            if (isR) {
                                // After a refresh the field refers to the received list object
                                // itself, so later pages are appended to that list.
                                if (mGoodsCollectionData != null) {
                                    mGoodsCollectionData.clear();
                                }
                                mGoodsCollectionData = list;
                            } else {
                                mGoodsCollectionData.addAll(list);
                            }
                            // The view always receives the full accumulated list, not only the
                            // newest page.
                            mView.showGoodsCollection(mGoodsCollectionData);
                            super.onNext(list);
                        }
                    })
            );
        } else {
            // Dynamics come from getcollectionlist2 with the same paging map, and are accumulated
            // the same way as goods.
            addSubscribe(dataManager.getcollectionlist2(map, String.valueOf(type),
                    UserManager.getUser().getUserInfo_ID())
                    .compose(RxSchedulersHelper.rxSchedulerHelper())
                    .compose(RxSchedulersHelper.handleData())
                    .subscribeWith(new CommonSubscriber< List<MyDynamicListBean>>(mView) {
                        @Override
                        public void onNext(List<MyDynamicListBean> list) {
                            if (isR) {
                                if (mDynamicListBeans != null) {
                                    mDynamicListBeans.clear();
                                }
                                mDynamicListBeans = list;
                            } else {
                                mDynamicListBeans.addAll(list);
                            }
                            mView.showDynamicCollection(mDynamicListBeans);
                            super.onNext(list);
                        }
                    })
            );
        }
    }

    @Override
    public void cannercollection(int id, String remark) {
        addSubscribe(dataManager.cannercollection(UserManager.getUser().getUserInfo_ID(), id, remark)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        mView.collectionState();
                    }
                })
        );
    }

    @Override
    public void addcollectionlist(List<String> id) {
        // Batch add takes a list of IDs plus the current user's ID and reports success through the
        // same collectionState callback.
        addSubscribe(dataManager.addcollectionlist(id, UserManager.getUser().getUserInfo_ID())
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        mView.collectionState();
                    }
                })
        );
    }

    @Override
    public void cannercollectionlist(String targetId, String userID, int type) {
        // Unlike the single cancel, this batch cancel takes the user ID from the caller instead of
        // reading it from UserManager.
        addSubscribe(dataManager.cannercollectionlist(targetId,userID, type)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        mView.collectionState();
                    }
                })
        );
    }
}
