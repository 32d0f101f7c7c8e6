/*
 * Runs paged goods searches by keyword, by brand and by product type, and sends each page to the
 * View as a first page, a further page or an empty state. The three methods share one page counter
 * and one flow: build the map, pass it through the scheduler transformer and handleData, then
 * decide in onNext. The counter starts at 1, so a load-more without an earlier refresh still asks
 * for page 1.
 */
package com.cyvilix.zjr.presener.shop;

import android.text.TextUtils;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.GoodsBean;
import com.cyvilix.zjr.presener.shop.vp.SearchVP;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SearchPresenter extends BasePresenterImpl<SearchVP.View> implements SearchVP.Presenter {

    private DataManager dataManager;
    /**
     * Shared by all three searches, so switching search type needs isR true, or else the new
     * search continues the previous page number.
     */
    private int page = 1;

    @Inject
    public SearchPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getGoodsSearch(boolean isR,String keyWord) {
        mView.loading("加载中..");
        Map<String, Object> map = new HashMap<>();
        if (isR)
            page = 1;
        map.put("PageIndex", page);
        map.put("PageCount", "10");
        // KeyWord is always put here, even when null or empty, whereas the brand and type searches
        // leave it out in that case.
        map.put("KeyWord", keyWord);
        addSubscribe(dataManager.getgoodssearch(map)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<GoodsBean>>(mView) {

                    @Override
                    public void onNext(List<GoodsBean> goodsBean) {
                        super.onNext(goodsBean);
                        // An empty refresh shows the empty state and leaves page as it is. An
                        // empty load-more still goes to laodMore.
                        if (goodsBean.size() == 0 && isR)
                            mView.showEmpty();
                        else {
                            if (isR)
                                mView.showGoods(goodsBean);
                            else
                                mView.laodMore(goodsBean);
                            // Page advances only when items came back. A refresh with 10 items
                            // moves page to 2, and a later empty load-more keeps it at 2, so the
                            // next load-more asks for page 2 again.
                            if (goodsBean.size() != 0)
                                page++;
                        }
                    }
                }));
    }

    @Override
    public void getBrandGoodsSearch(boolean isR, String keyWord,String BrandId) {
        mView.loading("加载中..");
        Map<String, Object> map = new HashMap<>();
        if (isR)
            page = 1;
        map.put("PageIndex", page);
        map.put("PageCount", "10");
        // BrandId is always sent, even when null; KeyWord is sent only when non-empty.
        map.put("BrandId", BrandId);
        if(!TextUtils.isEmpty(keyWord))
            map.put("KeyWord", keyWord);
        addSubscribe(dataManager.getgoodssearchbybrand(map)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<GoodsBean>>(mView) {

                    @Override
                    public void onNext(List<GoodsBean> goodsBean) {
                        super.onNext(goodsBean);
                        if (goodsBean.size() == 0 && isR)
                            mView.showEmpty();
                        else {
                            if (isR)
                                mView.showGoods(goodsBean);
                            else
                                mView.laodMore(goodsBean);
                            if (goodsBean.size() != 0)
                                page++;
                        }
                    }
                }));
    }

    @Override
    public void getGoodsSearchbyType(boolean isR, String keyWord, String typeId) {
        mView.loading("加载中..");
        Map<String, Object> map = new HashMap<>();
        if (isR)
            page = 1;
        map.put("PageIndex", page);
        map.put("PageCount", "10");
        // ProductTypeId takes the place that BrandId has in the brand search; the rest of the
        // handling is the same.
        map.put("ProductTypeId", typeId);
        if(!TextUtils.isEmpty(keyWord))
            map.put("KeyWord", keyWord);
        addSubscribe(dataManager.getgoodssearchbytype(map)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<GoodsBean>>(mView) {

                    @Override
                    public void onNext(List<GoodsBean> goodsBean) {
                        super.onNext(goodsBean);
                        if (goodsBean.size() == 0 && isR)
                            mView.showEmpty();
                        else {
                            if (isR)
                                mView.showGoods(goodsBean);
                            else
                                mView.laodMore(goodsBean);
                            if (goodsBean.size() != 0)
                                page++;
                        }
                    }
                }));
    }
}
