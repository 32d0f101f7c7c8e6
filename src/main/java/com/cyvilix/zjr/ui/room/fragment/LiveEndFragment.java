/*
 * Shows a two-column grid of rooms that the injected RoomListPresenter loads, with pull-to-refresh
 * and load-more. initViewData sets up the grid and requests the first page. The presenter answers
 * through the RoomListVP.View callbacks: showData hands over a first page and toggles the empty
 * view, loadMore appends, and stateError stops both spinners. Tapping a room opens it through
 * LiveGoRoomUtil.
 */
package com.cyvilix.zjr.ui.room.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.model.bean.RoomListBean;
import com.cyvilix.zjr.presener.live.RoomListPresenter;
import com.cyvilix.zjr.presener.live.vp.RoomListVP;
import com.cyvilix.zjr.ui.room.adapter.RoomListAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;
import com.cyvilix.zjr.utils.util.LiveGoRoomUtil;

/**
 * 作用:直播回放
 */
public class LiveEndFragment extends MvpFragment<RoomListPresenter> implements RoomListVP.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;

    private RoomListAdapter roomListAdapter;

    /**
     * The arguments Bundle is empty, so no parameters go into this fragment.
     */
    public static LiveEndFragment newInstance() {

        Bundle bundle = new Bundle();
        LiveEndFragment fragment = new LiveEndFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewData() {
        roomListAdapter = new RoomListAdapter(getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        recyclerView.setAdapter(roomListAdapter);
        // Every request from this screen sends the same trailing arguments (-1, 0, 4, ""). Only
        // the first flag changes: true for the first load and for pull-to-refresh, false for
        // load-more.
        mPresenter.getRoomList(true,-1,0,4,"");

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getRoomList(true,-1,0,4,"");
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.getRoomList(false,-1,0,4,"");
            }
        });
        // Adapter items must be RoomItem1Bean, or the cast throws ClassCastException.
        // Concatenating with "" turns the room id into a String.
        roomListAdapter.setOnItemClickListener((view1, item, position) -> {
            RoomItem1Bean bean = (RoomItem1Bean) item;
            LiveGoRoomUtil.goRoom(getContext(), bean.getRoomId() + "", bean.getUserId(), bean.getRoom_Status());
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
     * Fails both the refresh and the load-more indicator, because this callback does not say which
     * request failed.
     */
    @Override
    public void stateError() {
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }

    /**
     * result and its room list must be non-null, since size() is read directly. An empty list
     * shows the "暂无回放" stub and hides the grid. A list with rows hides the stub and shows the grid
     * again. The list reaches the adapter in both cases.
     */
    @Override
    public void showData(RoomListBean result) {
        refresh.finishRefresh(true);
        if (result.getRoomList().size() == 0) {
            EmptyListUtils.loadEmpty(true,"暂无回放",R.drawable.ic_order_empty,vsEmpty);
            recyclerView.setVisibility(View.GONE);
        } else {
            EmptyListUtils.loadEmpty(false,vsEmpty);
            recyclerView.setVisibility(View.VISIBLE);
        }
        roomListAdapter.addFirstDataSet(result.getRoomList());
    }

    @Override
    public void loadMore(RoomListBean result) {
        refresh.finishLoadMore(true);
        roomListAdapter.addMoreDataSet(result.getRoomList());
    }
}
