package com.cyvilix.zjr.ui.room.activity;

import android.content.Context;
import android.content.Intent;

import com.cyvilix.zjr.base.BaseListActivity;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.model.bean.RoomListBean;
import com.cyvilix.zjr.presener.live.RoomListPresenter;
import com.cyvilix.zjr.presener.live.vp.RoomListVP;
import com.cyvilix.zjr.ui.room.adapter.PreviewRoomListAdapter;

/**
 * 直播预告: every scheduled video room (created as scheduled, approved, not yet live), paged. The
 * rooms cannot be entered before they start, so rows do nothing.
 */
public class PreviewRoomListActivity extends BaseListActivity<RoomListPresenter, RoomItem1Bean> implements RoomListVP.View {
    /**
     * getRoomList arguments of scheduled rooms: created as scheduled (1), video rooms (0),
     * Room_Status 2.
     */
    private static final int CREATE_SCHEDULED = 1;
    private static final int TYPE_VIDEO = 0;
    private static final int STATUS_PREVIEW = 2;

    public static void start(Context context) {
        Intent intent = new Intent(context, PreviewRoomListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewData() {
        initList("直播预告", new PreviewRoomListAdapter(this));
    }

    @Override
    protected void req(boolean isRefresh) {
        mPresenter.getRoomList(isRefresh, CREATE_SCHEDULED, TYPE_VIDEO, STATUS_PREVIEW, "");
    }

    @Override
    public void showData(RoomListBean dataList) {
        showFirst(dataList.getRoomList(), "暂无预告");
    }

    @Override
    public void loadMore(RoomListBean dataList) {
        showMore(dataList.getRoomList());
    }
}
