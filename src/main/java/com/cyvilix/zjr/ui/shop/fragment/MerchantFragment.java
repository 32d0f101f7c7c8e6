package com.cyvilix.zjr.ui.shop.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpFragment;
import com.cyvilix.zjr.model.bean.MerchantBean;
import com.cyvilix.zjr.model.bean.MerchantInfoBean;
import com.cyvilix.zjr.presener.shop.MerchantPresenter;
import com.cyvilix.zjr.presener.shop.vp.MerchantVP;
import com.cyvilix.zjr.ui.shop.MerchantHomepageActivity;
import com.cyvilix.zjr.ui.shop.adapter.MerchantAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;

import java.util.List;

/**
 * Stores found for a word (the "商家" tab of the shop search), paged by pull-to-refresh and
 * load-more. A row opens the store's page.
 */
public class MerchantFragment extends MvpFragment<MerchantPresenter> implements MerchantVP.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;

    private MerchantAdapter mMerchantAdapter;
    private String keyWord;

    public static MerchantFragment newInstance(String keyWord) {
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", keyWord);
        MerchantFragment fragment = new MerchantFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_search_list;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewData() {
        if (getArguments() != null && keyWord == null) {
            keyWord = getArguments().getString("keyWord");
        }
        mMerchantAdapter = new MerchantAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mMerchantAdapter);
        mMerchantAdapter.setOnItemClickListener((view, data, position) ->
                MerchantHomepageActivity.start(getContext(), data.getStoreUserId()));
        refresh.setOnRefreshListener(refreshLayout -> mPresenter.getStorelist(true, keyWord));
        refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getStorelist(false, keyWord));
        mPresenter.getStorelist(true, keyWord);
    }

    /**
     * A new word from the search bar; the list reloads at once when it is shown.
     */
    public void search(String keyWord) {
        this.keyWord = keyWord;
        if (mPresenter != null && getView() != null) {
            mPresenter.getStorelist(true, keyWord);
        }
    }

    @Override
    public void showStore(List<MerchantBean> list) {
        refresh.finishRefresh(true);
        boolean empty = list == null || list.isEmpty();
        if (empty) {
            EmptyListUtils.loadEmpty(true, "暂无商家", R.drawable.ic_order_empty, vsEmpty);
        } else {
            EmptyListUtils.loadEmpty(false, vsEmpty);
        }
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        mMerchantAdapter.addFirstDataSet(list);
    }

    @Override
    public void loadMore(List<MerchantBean> list) {
        refresh.finishLoadMore(true);
        mMerchantAdapter.addMoreDataSet(list);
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

    @Override
    public void stateError() {
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }
}
