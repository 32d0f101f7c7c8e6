/*
 * Loads a store's goods list page by page and changes the group of a goods item, turning each View
 * request into a DataManager call. Both calls pass through the shared scheduler transformer, then
 * through handleData or handleState, before a CommonSubscriber bound to the View receives the
 * result. The page field is the only state kept between calls: a refresh resets it to 1 and each
 * successful page advances it, so load-more requests depend on an earlier refresh.
 */
package com.cyvilix.zjr.presener.shop;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.GoodsManageBean;
import com.cyvilix.zjr.presener.shop.vp.GoodsManageVP;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GoodsManagePresenter extends BasePresenterImpl<GoodsManageVP.View> implements GoodsManageVP.Presenter {

    private DataManager dataManager;
    /**
     * Next page to request. It starts at 0, so the first getGoodsList call must pass isR true for
     * PageIndex to begin at 1.
     */
    private int page;

    @Inject
    public GoodsManagePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getGoodsList(String comId, String keyWord, boolean isR, boolean isA) {
        // The loading text is shown only when isA is true, so a caller can refresh without showing
        // it.
        if (isA)
            mView.loading("加载中..");
        Map<String, Object> map = new HashMap<>();
        if (isR)
            page = 1;
        map.put("PageIndex", page);
        map.put("PageCount", 10);

        addSubscribe(dataManager.getgoodslist(comId, keyWord, map, "0")
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<GoodsManageBean>>(mView) {
                    @Override
                    public void onNext(List<GoodsManageBean> data) {
                        if (isR)
                            mView.showData(data);
                        else
                            mView.loadMore(data);
                        // Advanced only on success. A refresh sends page 1, the next load-more
                        // sends 2, and a failed request leaves the count unchanged so a retry asks
                        // for the same page.
                        page++;
                        super.onNext(data);
                    }
                }));
    }

    @Override
    public void setGoodsGoup(String goodsId, int goupType) {
        addSubscribe(dataManager.setgoodsgoup(goodsId, goupType)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The View gets no data back here, only the updateData signal to reload.
                        mView.updateData();
                        super.onNext(baseBean);
                    }
                }));
    }
}
