/*
 * Pages through a product's comments ten at a time and submits new comments. The page field is
 * shared between list calls: a refresh resets it to 1, and each successful response advances it.
 * The list either replaces the view's data or is appended. Submitting uses handleState, shows a
 * toast and notifies the view; it does not touch the page counter.
 */
package com.cyvilix.zjr.presener.shop;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.CommentBean;
import com.cyvilix.zjr.model.bean.parame.EvaluateParam;
import com.cyvilix.zjr.presener.shop.vp.EvaluateVP;
import com.cyvilix.zjr.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class EvaluatePresenter extends BasePresenterImpl<EvaluateVP.View> implements EvaluateVP.Presenter {

    private DataManager dataManager;
    /**
     * Next comment page to request. It is 0 until the first refresh, so a load-more before any
     * refresh sends PageIndex 0.
     */
    private int page;

    @Inject
    public EvaluatePresenter(DataManager manager) {
        this.dataManager = manager;
    }

    @Override
    public void evaluateList(String goodsId, final boolean isRefresh) {

        // A fresh paging map is built per call; PageCount is fixed at 10.
        Map<String, Object> map = new HashMap<>();
        if (isRefresh) {
            page = 1;
        }
        map.put("PageIndex", page);
        map.put("PageCount", 10);
        addSubscribe(dataManager.getCommentList(goodsId, map)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<CommentBean>>(mView) {
                    @Override
                    public void onNext(List<CommentBean> commentBeans) {

                        // isRefresh is final so this callback can read it. It picks replace versus
                        // append for the view.
                        if (isRefresh) {
                            mView.showData(commentBeans);
                        } else {
                            mView.loadMore(commentBeans);
                        }
                        // Advances only when a response arrives. A refresh sends 1 and leaves 2,
                        // and a later load-more sends 2 and leaves 3. Two load-mores issued before
                        // either reply both send the same index.
                        page++;
                        super.onNext(commentBeans);
                    }
                }));
    }

    @Override
    public void evaluate(List<EvaluateParam> goodsList) {

        // The whole list of EvaluateParam entries is sent in one request, and the reply is a
        // BaseBean status.
        addSubscribe(dataManager.submitCommentInfo(goodsList)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The toast and the view callback both fire before the base subscriber's
                        // onNext.
                        ToastUtils.showToast("评论成功");
                        mView.evaluateS();
                        super.onNext(baseBean);
                    }
                }));
    }
}
