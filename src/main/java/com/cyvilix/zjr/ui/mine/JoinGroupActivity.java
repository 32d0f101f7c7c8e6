/*
 * Lists the group rooms the user has pending IM invitations for and lets the user accept one. req
 * asks the IM group manager for pending items. onGetGroupManageMessage keeps unhandled invitations
 * from others in a map keyed by group id and asks the presenter for the rooms with those ids,
 * which come back through showRoom. The adapter's go-to-room click calls join, which finds the
 * invitation by the room's chartRoomId, so a load must have filled the map before a join can act.
 */
package com.cyvilix.zjr.ui.mine;

import android.content.Context;
import android.content.Intent;

import com.tencent.TIMCallBack;
import com.tencent.TIMGroupPendencyGetType;
import com.tencent.TIMGroupPendencyHandledStatus;
import com.tencent.TIMGroupPendencyItem;
import com.tencent.qcloud.presentation.presenter.GroupManagerPresenter;
import com.tencent.qcloud.presentation.viewfeatures.GroupManageMessageView;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.AppConstants;
import com.cyvilix.zjr.base.BaseListActivity;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.presener.user.GroupPresenter;
import com.cyvilix.zjr.presener.user.vp.GroupVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.room.activity.TextImageEstablishActivity;
import com.cyvilix.zjr.ui.table.adapter.RoomItem4Adapter;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.network.CommonCallBack;
import com.cyvilix.zjr.utils.network.OKHttpManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 群聊邀请: the group rooms the user has been invited to and not yet answered. The invitations come
 * from the IM; the rooms behind them from api/live/getroomlistbygroupid. Joining accepts the
 * invitation, tells the server (api/live/addroomusergroup, as HomeTableActivity does) and opens
 * the room.
 */
public class JoinGroupActivity extends BaseListActivity<GroupPresenter, RoomItem1Bean>
        implements GroupVP.View, GroupManageMessageView {
    private RoomItem4Adapter mRoomAdapter;
    /**
     * Created with this activity as its view, so its answers arrive in onGetGroupManageMessage.
     */
    private GroupManagerPresenter groupManagerPresenter;
    /** Unanswered invitations by group id. */
    private Map<String, TIMGroupPendencyItem> invitations = new HashMap<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, JoinGroupActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_join_group;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewData() {
        mRoomAdapter = new RoomItem4Adapter(this);
        mRoomAdapter.setOnGoRoomClickListener(this::join);
        groupManagerPresenter = new GroupManagerPresenter(this);
        // The invitations come all at once.
        refresh.setEnableLoadMore(false);
        initList("群聊邀请", mRoomAdapter);
    }

    @Override
    protected void req(boolean isRefresh) {
        // Ignores isRefresh, so each call reloads the full set of pending items.
        groupManagerPresenter.getGroupManageMessage(10);
    }

    private void join(RoomItem1Bean bean) {
        TIMGroupPendencyItem item = invitations.get(bean.getChartRoomId());
        // A room with no stored invitation, for example one already accepted, does nothing.
        if (item == null) {
            return;
        }
        // Accepts with an empty message. The server call, the list update and the room opening all
        // wait for the IM's success callback; on error only the IM's description is shown.
        item.accept("", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                ToastUtils.showToast(desc);
            }

            @Override
            public void onSuccess() {
                invitations.remove(bean.getChartRoomId());
                Map<String, String> map = new HashMap<>();
                map.put("userId", UserManager.getUser().getUserInfo_ID());
                map.put("chartRoomId", bean.getChartRoomId());
                // The result of this server call is not used, and the room opens without waiting
                // for it.
                OKHttpManager.get(AppConstants.CPS_URL + "api/live/addroomusergroup", map, new CommonCallBack<BaseBean>() {
                    @Override
                    protected void onSuccess(BaseBean result) {

                    }
                });
                ToastUtils.showToast("加入成功");
                // The room is removed from the adapter as well as from the map, so it cannot be
                // joined twice from this list.
                mRoomAdapter.getDataSource().remove(bean);
                mRoomAdapter.notifyDataSetChanged();
                TextImageEstablishActivity.start(JoinGroupActivity.this, bean.getRoomId() + "", bean.getTitle(), bean.getChartRoomId());
            }
        });
    }

    /**
     * Keeps the invitations from others that are still unanswered, and asks the server for their
     * rooms.
     */
    @Override
    public void onGetGroupManageMessage(List<TIMGroupPendencyItem> list) {
        invitations.clear();
        for (TIMGroupPendencyItem item : list) {
            // Only invitations from others that are still NOT_HANDLED are kept. A later item for
            // the same group id replaces an earlier one in the map.
            if (item.getPendencyType() == TIMGroupPendencyGetType.INVITED_BY_OTHER
                    && item.getHandledStatus() == TIMGroupPendencyHandledStatus.NOT_HANDLED) {
                invitations.put(item.getGroupId(), item);
            }
        }
        // With no invitations the presenter is not called; an empty list goes straight to
        // showRoom, which shows the empty text.
        if (invitations.isEmpty()) {
            showRoom(new ArrayList<>());
        } else {
            mPresenter.getRoomListByGroupId(new ArrayList<>(invitations.keySet()));
        }
    }

    @Override
    public void onGetGroupManageLastMessage(TIMGroupPendencyItem message, long lastSeq) {

    }

    @Override
    public void showRoom(List<RoomItem1Bean> mItems) {
        showFirst(mItems, "暂无群聊邀请");
    }
}
