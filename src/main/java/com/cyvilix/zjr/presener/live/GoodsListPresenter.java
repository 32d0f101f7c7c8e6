/*
 * Loads a live room's goods list page by page and changes a goods item's group, reporting each
 * result to the view. The page field carries state between getLiveGoodsList calls. A refresh
 * resets it to 1, and each successful response moves it on, so a load-more call fetches the next
 * page.
 */
package com.cyvilix.zjr.presener.live;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.GoodsBean;
import com.cyvilix.zjr.presener.live.vp.GoodsListVP;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GoodsListPresenter extends BasePresenterImpl<GoodsListVP.View> implements GoodsListVP.Presenter {

    private DataManager dataManager;
    /**
     * Next page to request; it stays at 0 until the first refresh sets it to 1.
     */
    private int page;

    @Inject
    public GoodsListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getLiveGoodsList(final boolean isR, String roomid) {
        mView.loading("加载中..");
        Map<String, Object> map = new HashMap<>();
        if (isR)
            page = 1;
        map.put("PageIndex", page);
        map.put("PageCount", 10);
        addSubscribe(dataManager.getroomgoodslist(map, roomid, 0).compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData()).subscribeWith(new CommonSubscriber<List<GoodsBean>>(mView) {
                    @Override
                    public void onNext(List<GoodsBean> beans) {

                        if (isR)
                            mView.showData(beans);
                        else
                            mView.loadMore(beans);
                        // Only a successful response moves the page on, so a failed load repeats
                        // the same page; for example, a refresh requests page 1 and the next
                        // load-more requests page 2.
                        page++;
                        super.onNext(beans);
                    }
                }));
    }

    @Override
    public void setGoodsGoup(String id, int group) {
        mView.loading("操作中..");
        addSubscribe(dataManager.setgoodsgoup(id, group).compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState()).subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // On success the view is only told to update its data; it is not given the
                        // response.
                        mView.updateData();
                        super.onNext(baseBean);
                    }
                }));
    }
}
