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
import com.cyvilix.zjr.model.bean.GoodsBean;
import com.cyvilix.zjr.presener.shop.SearchPresenter;
import com.cyvilix.zjr.presener.shop.vp.SearchVP;
import com.cyvilix.zjr.ui.shop.GoodsDetailsActivity;
import com.cyvilix.zjr.ui.shop.adapter.GoodsListAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;

import java.util.List;

/**
 * Goods found for a word (the "商品" tab of the shop search), paged by pull-to-refresh and
 * load-more. A row opens the goods details.
 */
public class GoodsFragment extends MvpFragment<SearchPresenter> implements SearchVP.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;

    private GoodsListAdapter mGoodsListAdapter;
    private String keyWord;

    public static GoodsFragment newInstance(String keyWord) {
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", keyWord);
        GoodsFragment fragment = new GoodsFragment();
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
        mGoodsListAdapter = new GoodsListAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mGoodsListAdapter);
        mGoodsListAdapter.setOnItemClickListener((view, data, position) ->
                GoodsDetailsActivity.start(getContext(), data.getGoods_ID()));
        refresh.setOnRefreshListener(refreshLayout -> mPresenter.getGoodsSearch(true, keyWord));
        refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getGoodsSearch(false, keyWord));
        mPresenter.getGoodsSearch(true, keyWord);
    }

    /**
     * A new word from the search bar; the list reloads at once when it is shown.
     */
    public void search(String keyWord) {
        this.keyWord = keyWord;
        if (mPresenter != null && getView() != null) {
            mPresenter.getGoodsSearch(true, keyWord);
        }
    }

    @Override
    public void showGoods(List<GoodsBean> list) {
        refresh.finishRefresh(true);
        EmptyListUtils.loadEmpty(false, vsEmpty);
        recyclerView.setVisibility(View.VISIBLE);
        mGoodsListAdapter.addFirstDataSet(list);
    }

    @Override
    public void laodMore(List<GoodsBean> list) {
        refresh.finishLoadMore(true);
        mGoodsListAdapter.addMoreDataSet(list);
    }

    /**
     * Nothing matched the word on the first page.
     */
    @Override
    public void showEmpty() {
        refresh.finishRefresh(true);
        EmptyListUtils.loadEmpty(true, "暂无商品", R.drawable.ic_order_empty, vsEmpty);
        recyclerView.setVisibility(View.GONE);
        mGoodsListAdapter.addFirstDataSet(null);
    }

    @Override
    public void stateError() {
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }
}
