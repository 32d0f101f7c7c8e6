/*
 * Store list over BaseListActivity. req passes the refresh flag to MerchantPresenter.getStorelist,
 * which answers through showStore for a first page and loadMore for later pages. These callbacks
 * hand the list to the base's showFirst and showMore. The praise, follow and goods callbacks of
 * MerchantVP.View are left empty, since this screen shows only the store list.
 */
package com.cyvilix.zjr.ui.shop;

import android.content.Context;
import android.content.Intent;

import com.cyvilix.zjr.base.BaseListActivity;
import com.cyvilix.zjr.model.bean.MerchantBean;
import com.cyvilix.zjr.model.bean.MerchantInfoBean;
import com.cyvilix.zjr.presener.shop.MerchantPresenter;
import com.cyvilix.zjr.presener.shop.vp.MerchantVP;
import com.cyvilix.zjr.ui.shop.adapter.MerchantAdapter;

import java.util.List;

/**
 * 商户展示: all stores, paged by pull-to-refresh and load-more. A row opens the store's page.
 */
public class MerchantListActivity extends BaseListActivity<MerchantPresenter, MerchantBean> implements MerchantVP.View {

    public static void start(Context context) {
        Intent intent = new Intent(context, MerchantListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewData() {
        MerchantAdapter adapter = new MerchantAdapter(this);
        // A tap opens the merchant page keyed by the row's storeUserId.
        adapter.setOnItemClickListener((view, data, position) ->
                MerchantHomepageActivity.start(MerchantListActivity.this, data.getStoreUserId()));
        initList("商户展示", adapter);
    }

    @Override
    protected void req(boolean isRefresh) {
        // true asks again for the first page (answered in showStore), false for the next one
        // (answered in loadMore).
        mPresenter.getStorelist(isRefresh);
    }

    @Override
    public void showStore(List<MerchantBean> list) {
        // The first page goes in with "暂无商家" as the text for an empty list.
        showFirst(list, "暂无商家");
    }

    @Override
    public void loadMore(List<MerchantBean> list) {
        showMore(list);
    }

    /**
     * These belong to the merchant page's use of the same view interface; nothing here reacts to
     * them.
     */
    @Override
    public void submitpraiseSuccess() {
    }

    @Override
    public void followS(int state) {
    }

    @Override
    public void showGoods(MerchantInfoBean list) {
    }

    @Override
    public void loadMoreGoods(MerchantInfoBean infoBean) {
    }
}
