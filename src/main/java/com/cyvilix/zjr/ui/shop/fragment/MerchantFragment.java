/*
 * Store tab of the shop search. SearchListFragment handles the paging, the layout and the keyword,
 * and this class supplies the MerchantAdapter, the request to MerchantPresenter and the answers
 * that feed the list. Only showStore and loadMore touch the list; the other MerchantVP.View
 * callbacks are left empty here.
 */
package com.cyvilix.zjr.ui.shop.fragment;

import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.model.bean.MerchantBean;
import com.cyvilix.zjr.model.bean.MerchantInfoBean;
import com.cyvilix.zjr.presener.shop.MerchantPresenter;
import com.cyvilix.zjr.presener.shop.vp.MerchantVP;
import com.cyvilix.zjr.ui.shop.MerchantHomepageActivity;
import com.cyvilix.zjr.ui.shop.adapter.MerchantAdapter;

import java.util.List;

/**
 * Stores found for a word (the "商家" tab of the shop search). A row opens the store's page.
 */
public class MerchantFragment extends SearchListFragment<MerchantPresenter, MerchantBean> implements MerchantVP.View {

    public static MerchantFragment newInstance(String keyWord) {
        return withKeyWord(new MerchantFragment(), keyWord);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected BaseAdapter<MerchantBean> createAdapter() {
        MerchantAdapter adapter = new MerchantAdapter(getContext());
        // The store's page is opened with the row's getStoreUserId value.
        adapter.setOnItemClickListener((view, data, position) ->
                MerchantHomepageActivity.start(getContext(), data.getStoreUserId()));
        return adapter;
    }

    @Override
    protected void req(boolean isRefresh, String keyWord) {
        // isRefresh true asks for the first page, false for the next one.
        mPresenter.getStorelist(isRefresh, keyWord);
    }

    @Override
    public void showStore(List<MerchantBean> list) {
        // A null or empty list hides the rows and shows the tip "暂无商家" through showFirst.
        showFirst(list, "暂无商家");
    }

    @Override
    public void loadMore(List<MerchantBean> list) {
        showMore(list);
    }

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

    @Override
    public void showEmpty() {
    }
}
