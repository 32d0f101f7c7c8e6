package com.cyvilix.zjr.ui.room.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.RoomListBean;
import com.cyvilix.zjr.presener.live.RoomListPresenter;
import com.cyvilix.zjr.presener.live.vp.RoomListVP;
import com.cyvilix.zjr.ui.room.adapter.PreviewRoomListAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;

/**
 * 直播预告: every scheduled video room (created as scheduled, approved, not yet live), paged. The
 * rooms cannot be entered before they start, so rows do nothing.
 */
public class PreviewRoomListActivity extends MvpActivity<RoomListPresenter> implements RoomListVP.View {
    /**
     * getRoomList arguments of scheduled rooms: created as scheduled (1), video rooms (0),
     * Room_Status 2.
     */
    private static final int CREATE_SCHEDULED = 1;
    private static final int TYPE_VIDEO = 0;
    private static final int STATUS_PREVIEW = 2;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;

    private PreviewRoomListAdapter mAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, PreviewRoomListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_refresh_list;
    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("直播预告");
        mAdapter = new PreviewRoomListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        refresh.setOnRefreshListener(refreshLayout -> req(true));
        refresh.setOnLoadMoreListener(refreshLayout -> req(false));
        req(true);
    }

    private void req(boolean isRefresh) {
        mPresenter.getRoomList(isRefresh, CREATE_SCHEDULED, TYPE_VIDEO, STATUS_PREVIEW, "");
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showData(RoomListBean dataList) {
        refresh.finishRefresh(true);
        boolean empty = dataList.getRoomList() == null || dataList.getRoomList().isEmpty();
        if (empty) {
            EmptyListUtils.loadEmpty(true, "暂无预告", R.drawable.ic_order_empty, vsEmpty);
        } else {
            EmptyListUtils.loadEmpty(false, vsEmpty);
        }
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        mAdapter.addFirstDataSet(dataList.getRoomList());
    }

    @Override
    public void loadMore(RoomListBean dataList) {
        refresh.finishLoadMore(true);
        mAdapter.addMoreDataSet(dataList.getRoomList());
    }

    @Override
    public void stateError() {
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }
}
