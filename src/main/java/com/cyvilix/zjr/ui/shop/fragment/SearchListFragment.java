package com.cyvilix.zjr.ui.shop.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewStub;

import butterknife.BindView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.MvpFragment;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * A tab of the shop search (fragment_search_list): what is found for the word of the "keyWord"
 * argument, paged by pull-to-refresh and load-more.
 *
 * @param <T> the rows of the list
 */
public abstract class SearchListFragment<P extends BasePresenter, T> extends MvpFragment<P> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;

    private BaseAdapter<T> mAdapter;
    private String keyWord;

    /**
     * Gives a new fragment its word.
     */
    static <F extends SearchListFragment<?, ?>> F withKeyWord(F fragment, String keyWord) {
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", keyWord);
        fragment.setArguments(bundle);
        return fragment;
    }

    protected abstract BaseAdapter<T> createAdapter();

    /**
     * Asks for the first page (isRefresh) or the next one of what is found for keyWord.
     */
    protected abstract void req(boolean isRefresh, String keyWord);

    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_search_list;
    }

    @Override
    protected void initViewData() {
        if (getArguments() != null && keyWord == null) {
            keyWord = getArguments().getString("keyWord");
        }
        mAdapter = createAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        refresh.setOnRefreshListener(refreshLayout -> req(true, keyWord));
        refresh.setOnLoadMoreListener(refreshLayout -> req(false, keyWord));
        req(true, keyWord);
    }

    /**
     * A new word from the search bar; the list reloads at once when it is shown.
     */
    public void search(String keyWord) {
        this.keyWord = keyWord;
        if (mPresenter != null && getView() != null) {
            req(true, keyWord);
        }
    }

    protected void showFirst(List<T> list, String emptyTip) {
        refresh.finishRefresh(true);
        EmptyListUtils.showList(list == null || list.isEmpty(), emptyTip, vsEmpty, recyclerView);
        mAdapter.addFirstDataSet(list);
    }

    protected void showMore(List<T> list) {
        refresh.finishLoadMore(true);
        mAdapter.addMoreDataSet(list);
    }

    @Override
    public void stateError() {
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }
}
