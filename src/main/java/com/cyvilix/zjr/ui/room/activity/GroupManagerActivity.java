/*
 * Shows the members of the IM group behind a room and lets the group's owner make or unmake
 * managers. On start it asks the IM SDK for the user's own role and for the member list. The
 * member ids go to the injected InstationPresenter, whose profiles come back through showUser into
 * a five-column grid. Each member's role is kept in a map keyed by user id and read when a member
 * is tapped. FollowPresenter fetches a tapped member's profile and answers through isFollow, and
 * the list is reloaded on onRestart and after each role change.
 */
package com.cyvilix.zjr.ui.room.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.TIMCallBack;
import com.tencent.TIMGroupManager;
import com.tencent.TIMGroupMemberInfo;
import com.tencent.TIMGroupMemberRoleType;
import com.tencent.TIMGroupSelfInfo;
import com.tencent.TIMValueCallBack;
import com.tencent.qcloud.presentation.presenter.GroupManagerPresenter;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.presener.user.FollowPresenter;
import com.cyvilix.zjr.presener.user.InstationPresenter;
import com.cyvilix.zjr.presener.user.vp.FollowVP;
import com.cyvilix.zjr.presener.user.vp.InstationVP;
import com.cyvilix.zjr.ui.celebrity.CelebrityInfoActivity;
import com.cyvilix.zjr.ui.chat.bean.Message;
import com.cyvilix.zjr.ui.room.adapter.GroupUserListAdapter;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.widget.ActionSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 群管理 of a group chat room: its members (from the IM group, shown with the app's profiles),
 * the join requests (ApplyListActivity) and inviting users (InvitationUserListActivity). A member
 * opens a sheet: the profile, and for the group's owner making or unmaking a manager.
 */
public class GroupManagerActivity extends MvpActivity<InstationPresenter> implements InstationVP.View, FollowVP.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * A second presenter beside the base mPresenter; it is attached in initInject and detached in
     * onDestroy, so its answers reach isFollow only while this screen lives.
     */
    @Inject
    FollowPresenter followPresenter;

    /**
     * roomId is only handed on to the apply and invite screens; chartRoomId is the IM group id
     * used for every TIMGroupManager call here.
     */
    private String roomId;
    private String chartRoomId;
    private GroupUserListAdapter mAdapter;
    /**
     * Stays Normal until getSelfInfo answers, so a member tapped before then, or after that call
     * fails, shows no manager item.
     */
    private TIMGroupMemberRoleType myRole = TIMGroupMemberRoleType.Normal;
    /**
     * Group role by user id, from the last member list.
     */
    private final Map<String, TIMGroupMemberRoleType> roles = new HashMap<>();

    public static void start(Context context, String roomId, String chartRoomId) {
        Intent intent = new Intent(context, GroupManagerActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("chartRoomId", chartRoomId);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        // The base class handles mPresenter; followPresenter must be attached by hand here.
        followPresenter.attachView(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_group_manager;
    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("群管理");
        roomId = getIntent().getStringExtra("roomId");
        chartRoomId = getIntent().getStringExtra("chartRoomId");
        mAdapter = new GroupUserListAdapter(this);
        // Five members per row.
        rvList.setLayoutManager(new GridLayoutManager(this, 5));
        rvList.setAdapter(mAdapter);
        // The adapter hands back the tapped member's UserBean, so roles are looked up by its user
        // id.
        mAdapter.setOnItemClickListener((view, data, position) -> showMemberMenu(data));
        // The answer comes back asynchronously and only sets myRole; an error is ignored and
        // leaves the Normal default.
        TIMGroupManager.getInstance().getSelfInfo(chartRoomId, new TIMValueCallBack<TIMGroupSelfInfo>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(TIMGroupSelfInfo info) {
                myRole = info.getRole();
            }
        });
        loadMembers();
    }

    /**
     * Back from the join requests, the members may have changed.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadMembers();
    }

    /**
     * Fetches the members from the IM SDK, rebuilds the roles map and the count, then asks the
     * presenter for the app profiles of those ids; the profiles arrive later in showUser. For
     * example, three members give "群成员(3)".
     */
    private void loadMembers() {
        TIMGroupManager.getInstance().getGroupMembers(chartRoomId, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtils.showToast(desc);
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> members) {
                // Cleared first so a user who has left keeps no stale role.
                roles.clear();
                List<String> ids = new ArrayList<>();
                for (TIMGroupMemberInfo member : members) {
                    roles.put(member.getUser(), member.getRole());
                    ids.add(member.getUser());
                }
                tvCount.setText("群成员(" + ids.size() + ")");
                mPresenter.getMessageuserList(ids);
            }
        });
    }

    /**
     * "查看资料" is always offered. The role item appears only when the user is the owner and the
     * tapped member is not. An Admin gets "取消管理员", which sets Normal. A Normal member, or one
     * missing from the map (role null), gets "设为管理员", which sets Admin.
     */
    private void showMemberMenu(UserBean user) {
        String userId = user.getUserInfo_ID();
        ActionSheetDialog sheet = new ActionSheetDialog(this).builder()
                .setTitle(user.getUserInfo_NickName())
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("查看资料", ActionSheetDialog.SheetItemColor.Blue, which -> followPresenter.getFollow(userId));
        TIMGroupMemberRoleType role = roles.get(userId);
        if (myRole == TIMGroupMemberRoleType.Owner && role != TIMGroupMemberRoleType.Owner) {
            boolean admin = role == TIMGroupMemberRoleType.Admin;
            sheet.addSheetItem(admin ? "取消管理员" : "设为管理员", ActionSheetDialog.SheetItemColor.Blue, which ->
                    GroupManagerPresenter.modifyGroupMemberInfoSetRole(chartRoomId, userId,
                            admin ? TIMGroupMemberRoleType.Normal : TIMGroupMemberRoleType.Admin, new TIMCallBack() {
                                @Override
                                public void onError(int code, String desc) {
                                    // Error 10007 shows a fixed no-permission text; any other
                                    // error shows the SDK's description.
                                    ToastUtils.showToast(code == 10007 ? "没有操作权限" : desc);
                                }

                                @Override
                                public void onSuccess() {
                                    ToastUtils.showToast("设置成功");
                                    // Reloading refreshes the roles map, so the next sheet for
                                    // this member offers the opposite action.
                                    loadMembers();
                                }
                            }));
        }
        sheet.show();
    }

    @OnClick({R.id.iv_back, R.id.tv_apply, R.id.tv_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_apply:
                ApplyListActivity.start(this, roomId);
                break;
            case R.id.tv_invite:
                InvitationUserListActivity.start(this, roomId, chartRoomId);
                break;
            default:
                break;
        }
    }

    @Override
    public void showUser(List<UserBean> users) {
        // Called with the profiles asked for in loadMembers.
        mAdapter.addFirstDataSet(users);
    }

    @Override
    public void isFollow(UserBean bean) {
        // Called after getFollow from the member sheet; it opens that member's profile page.
        CelebrityInfoActivity.start(this, bean, "个人信息");
    }

    @Override
    public void isFollow(UserBean bean, Message item) {
    }

    @Override
    public void followS(int state) {
    }

    @Override
    public void stateError() {
    }

    @Override
    protected void onDestroy() {
        // May be null if injection never ran, hence the check before detaching.
        if (followPresenter != null) {
            followPresenter.datachView();
        }
        super.onDestroy();
    }
}
