/*
 * Lists users for a room, fetched by room id through GroupServerPresenter, and lets each row
 * invite that user into a chat room. start() passes roomId and chatRoomId as extras. initViewData
 * reads them and requests the first page, and refresh and load-more request again. The presenter
 * answers through showUser, loadMore, stateError or addS. Tapping a row calls addRoomUserGroup
 * with the row's user id and chatRoomId, and addS reloads the first page.
 */
package com.cyvilix.zjr.ui.room.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.presener.user.GroupServerPresenter;
import com.cyvilix.zjr.presener.user.vp.GroupServerVP;

import java.util.List;

public class InvitationUserListActivity extends MvpActivity<GroupServerPresenter> implements GroupServerVP.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Read from the intent in initViewData and reused by every later request. It is null if the
     * caller left out the extra.
     */
    private String roomId;
    /**
     * Used only by the row click handler, to name the chat room that the tapped user is added to.
     */
    private String chatRoomId;
    private InvitationUserListAdapter mInvitationUserListAdapter;

    public static void start(Context context, String roomId, String chatRoomId) {
        Intent starter = new Intent(context, InvitationUserListActivity.class);
        starter.putExtra("roomId", roomId);
        starter.putExtra("chatRoomId", chatRoomId);
        context.startActivity(starter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_invitation_user_list;
    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("用户列表");
        roomId = getIntent().getStringExtra("roomId");
        chatRoomId = getIntent().getStringExtra("chatRoomId");
        mPresenter.getgroupnotinusers(true, roomId);
        mInvitationUserListAdapter = new InvitationUserListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mInvitationUserListAdapter);
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more passes false. The first load, refresh and addS all pass true.
                mPresenter.getgroupnotinusers(false, roomId);
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getgroupnotinusers(true, roomId);
            }
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void stateError() {
        // Both animations are closed as failed, because the callback does not say whether refresh
        // or load-more failed.
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showUser(List<UserBean> data) {
        refresh.finishRefresh(true);
        // An empty first page shows the stub's empty view; the data is handed to the adapter in
        // both cases.
        if (data.size() == 0) {
            showEmpty(true, vsEmpty);
        } else {
            showEmpty(false, vsEmpty);
        }
        mInvitationUserListAdapter.addFirstDataSet(data);
    }

    @Override
    public void loadMore(List<UserBean> data) {
        // Load-more results leave the empty view as showUser last set it.
        refresh.finishLoadMore(true);
        mInvitationUserListAdapter.addMoreDataSet(data);
    }

    @Override
    public void addS() {
        mPresenter.getgroupnotinusers(true, roomId);
    }

    /**
     * An inner, non-static class, so its rows can reach the enclosing activity's mPresenter and
     * chatRoomId.
     */
    class InvitationUserListAdapter extends BaseAdapter<UserBean> {
        public InvitationUserListAdapter(Context context) {
            super(context);
        }

        @Override
        protected void bindDataToItemView(BaseViewHolder holder, UserBean item, int position) {

            // A tap anywhere on the row item sends the invite. The listener captures this bind's
            // item, so a recycled view gets a new listener for its current user.
            holder.setText(R.id.tv_nickname, item.getUserInfo_NickName())
                    .setGlieuImage(R.id.riv_img, item.getUserInfo_HeadImg())
                    .setOnClickListener(R.id.ll_item, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.addRoomUserGroup(item.getUserInfo_ID(), chatRoomId);
                        }
                    });
            // Every row shows the same invite label and background, whoever the user is.
            holder.setText(R.id.tv_menu, "邀请");
            holder.setBackgroundResource(R.id.tv_menu, R.drawable.bg_live_menu);
        }

        @Override
        protected int getItemViewLayoutId(int viewType, UserBean data) {
            return R.layout.item_live_user_list;
        }
    }

}
