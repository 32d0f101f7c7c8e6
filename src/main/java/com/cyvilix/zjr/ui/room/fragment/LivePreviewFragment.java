/*
 * Shows a single-column list of upcoming rooms that the injected RoomListPresenter loads, with
 * pull-to-refresh and load-more. initViewData attaches the adapter and requests the first page.
 * The presenter answers through the RoomListVP.View callbacks: showData hands over a first page
 * and toggles the empty view, loadMore appends, and stateError stops both spinners.
 */
package com.cyvilix.zjr.ui.room.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpFragment;
import com.cyvilix.zjr.model.bean.RoomListBean;
import com.cyvilix.zjr.presener.live.RoomListPresenter;
import com.cyvilix.zjr.presener.live.vp.RoomListVP;
import com.cyvilix.zjr.ui.room.adapter.PreviewRoomListAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;

/**
 * 作用:预告直播
 */
public class LivePreviewFragment extends MvpFragment<RoomListPresenter> implements RoomListVP.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;

    private PreviewRoomListAdapter previewRoomListAdapter;

    /**
     * The arguments Bundle is empty, so no parameters go into this fragment.
     */
    public static LivePreviewFragment newInstance() {
        Bundle bundle = new Bundle();
        LivePreviewFragment fragment = new LivePreviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewData() {
        previewRoomListAdapter = new PreviewRoomListAdapter(getContext());
        recyclerView.setAdapter(previewRoomListAdapter);
        // The request goes out before the layout manager is attached. Rows arrive later through
        // the callbacks. Every request from this screen sends (1, 0, 2, ""). Only the first flag
        // changes: true for the first load and for refresh, false for load-more.
        mPresenter.getRoomList(true,1,0,2,"");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getRoomList(true,1,0,2,"");
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.getRoomList(false,1,0,2,"");
            }
        });
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_live;
    }

    @Override
    public void showEmpty() {

    }

    /**
     * Fails both indicators, because this callback does not say whether a refresh or a load-more
     * failed.
     */
    @Override
    public void stateError() {
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }

    /**
     * result and its room list must be non-null, since size() is read directly. An empty list
     * shows the "暂无预告" stub and hides the list. A list with rows hides the stub and shows the list
     * again. The rows go to addFirstDataSet either way.
     */
    @Override
    public void showData(RoomListBean result) {
        refresh.finishRefresh(true);
        if (result.getRoomList().size() == 0) {
            EmptyListUtils.loadEmpty(true,"暂无预告",R.drawable.ic_order_empty,vsEmpty);
            recyclerView.setVisibility(View.GONE);
        } else {
            EmptyListUtils.loadEmpty(false,vsEmpty);
            recyclerView.setVisibility(View.VISIBLE);
        }
        previewRoomListAdapter.addFirstDataSet(result.getRoomList());
    }

    /**
     * Appends the next page through addMoreDataSet and closes the load-more indicator as
     * successful.
     */
    @Override
    public void loadMore(RoomListBean result) {
        refresh.finishLoadMore(true);
        previewRoomListAdapter.addMoreDataSet(result.getRoomList());
    }
}
