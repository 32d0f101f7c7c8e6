package com.cyvilix.zjr.ui.mine;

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
import com.tencent.TIMCallBack;
import com.tencent.TIMGroupPendencyGetType;
import com.tencent.TIMGroupPendencyHandledStatus;
import com.tencent.TIMGroupPendencyItem;
import com.tencent.qcloud.presentation.presenter.GroupManagerPresenter;
import com.tencent.qcloud.presentation.viewfeatures.GroupManageMessageView;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.AppConstants;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.presener.user.GroupPresenter;
import com.cyvilix.zjr.presener.user.vp.GroupVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.room.activity.TextImageEstablishActivity;
import com.cyvilix.zjr.ui.table.adapter.RoomItem4Adapter;
import com.cyvilix.zjr.utils.EmptyListUtils;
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
public class JoinGroupActivity extends MvpActivity<GroupPresenter> implements GroupVP.View, GroupManageMessageView {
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

    private RoomItem4Adapter mRoomAdapter;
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
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("群聊邀请");
        mRoomAdapter = new RoomItem4Adapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mRoomAdapter);
        mRoomAdapter.setOnGoRoomClickListener(this::join);
        groupManagerPresenter = new GroupManagerPresenter(this);
        groupManagerPresenter.getGroupManageMessage(10);
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(refreshLayout -> groupManagerPresenter.getGroupManageMessage(10));
    }

    private void join(RoomItem1Bean bean) {
        TIMGroupPendencyItem item = invitations.get(bean.getChartRoomId());
        if (item == null) {
            return;
        }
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
                OKHttpManager.get(AppConstants.CPS_URL + "api/live/addroomusergroup", map, new CommonCallBack<BaseBean>() {
                    @Override
                    protected void onSuccess(BaseBean result) {

                    }
                });
                ToastUtils.showToast("加入成功");
                mRoomAdapter.getDataSource().remove(bean);
                mRoomAdapter.notifyDataSetChanged();
                TextImageEstablishActivity.start(JoinGroupActivity.this, bean.getRoomId() + "", bean.getTitle(), bean.getChartRoomId());
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Keeps the invitations from others that are still unanswered, and asks the server for their
     * rooms.
     */
    @Override
    public void onGetGroupManageMessage(List<TIMGroupPendencyItem> list) {
        invitations.clear();
        for (TIMGroupPendencyItem item : list) {
            if (item.getPendencyType() == TIMGroupPendencyGetType.INVITED_BY_OTHER
                    && item.getHandledStatus() == TIMGroupPendencyHandledStatus.NOT_HANDLED) {
                invitations.put(item.getGroupId(), item);
            }
        }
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
        refresh.finishRefresh(true);
        EmptyListUtils.showList(mItems.size() == 0, "暂无群聊邀请", vsEmpty, recyclerView);
        mRoomAdapter.addFirstDataSet(mItems);
    }

    @Override
    public void stateError() {
        refresh.finishRefresh(false);
    }
}
