package com.cyvilix.zjr.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * A paged list under the title bar (activity_refresh_list, or a layout of the subclass with the
 * same views): pull-to-refresh asks for the first page, load-more for the next one, and an empty
 * first page shows the empty view with the screen's tip.
 *
 * @param <T> the rows of the list
 */
public abstract class BaseListActivity<P extends BasePresenter, T> extends MvpActivity<P> {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    protected SmartRefreshLayout refresh;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;

    private BaseAdapter<T> mAdapter;

    /**
     * Asks for the first page (isRefresh) or the next one.
     */
    protected abstract void req(boolean isRefresh);

    @Override
    protected int setLayoutId() {
        return R.layout.activity_refresh_list;
    }

    /**
     * Shows the back arrow and the title, puts adapter in the list and asks for the first page.
     */
    protected void initList(String title, BaseAdapter<T> adapter) {
        ivBack.setVisibility(View.VISIBLE);
        setTitle(title);
        mAdapter = adapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refresh.setOnRefreshListener(refreshLayout -> req(true));
        refresh.setOnLoadMoreListener(refreshLayout -> req(false));
        req(true);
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

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
