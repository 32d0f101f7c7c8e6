/*
 * Shows a group chat room: the title from the launching Intent and a ChatFragment for the IM
 * group. The server is told of entering when the screen opens and of leaving on back. The user's
 * group role, fetched asynchronously, decides whether the manage icon and the owner's close button
 * appear. Closing asks for confirmation, sends status 4 through ImageTextPresenter, then goes back
 * on updateS.
 */
package com.cyvilix.zjr.ui.room.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.TIMConversationType;
import com.tencent.TIMGroupManager;
import com.tencent.TIMGroupMemberRoleType;
import com.tencent.TIMGroupSelfInfo;
import com.tencent.TIMValueCallBack;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.presener.live.ImageTextPresenter;
import com.cyvilix.zjr.presener.live.vp.ImageTextVP;
import com.cyvilix.zjr.ui.chat.fragment.ChatFragment;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.widget.AlertDialog;

/**
 * A group chat room: the group's chat (ChatFragment, QUNZU) under the room's title. Entering and
 * leaving are reported to the server. The group's owner and managers get the manage menu
 * (GroupManagerActivity); the owner may also close the room.
 */
public class TextImageEstablishActivity extends MvpActivity<ImageTextPresenter> implements ImageTextVP.View {
    /**
     * Room_Status of a room that is over.
     */
    private static final int STATUS_CLOSED = 4;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMune;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;

    /**
     * roomId identifies the room to the server; chartRoomId is the IM group id.
     */
    private String roomId;
    private String chartRoomId;

    public static void start(Context context, String roomId, String title, String chartRoomId) {
        Intent intent = new Intent(context, TextImageEstablishActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("title", title);
        intent.putExtra("chartRoomId", chartRoomId);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_text_image_establish;
    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        roomId = getIntent().getStringExtra("roomId");
        chartRoomId = getIntent().getStringExtra("chartRoomId");
        tvTitle.setText(getIntent().getStringExtra("title"));
        // The fragment is added into fl_chat with the group conversation type and both ids.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_chat, ChatFragment.newInstance(chartRoomId, ChatFragment.GOTYPE.QUNZU, TIMConversationType.Group, roomId))
                .commit();
        // On error nothing changes, so the icons keep their layout visibility.
        TIMGroupManager.getInstance().getSelfInfo(chartRoomId, new TIMValueCallBack<TIMGroupSelfInfo>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(TIMGroupSelfInfo info) {
                boolean owner = info.getRole() == TIMGroupMemberRoleType.Owner;
                // Owner or Admin sees the manage icon; only the Owner sees "关闭". For example, an
                // Admin gets iv_menu VISIBLE and tv_menu GONE.
                ivMenu.setVisibility(owner || info.getRole() == TIMGroupMemberRoleType.Admin ? View.VISIBLE : View.GONE);
                tvMune.setVisibility(owner ? View.VISIBLE : View.GONE);
                tvMune.setText("关闭");
                // Only reachable when the owner sees the button.
                tvMune.setOnClickListener(v -> closeRoom());
            }
        });
        // Entering is reported at once, without waiting for the role answer.
        mPresenter.addRoomUser(roomId);
    }

    @OnClick({R.id.iv_back, R.id.iv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.iv_menu:
                // Passes both ids on, since the manager screen needs the room for apply and invite
                // and the IM group for members.
                GroupManagerActivity.start(this, roomId, chartRoomId);
                break;
            default:
                break;
        }
    }

    /**
     * The owner's "关闭" (tv_menu): the room ends after a confirmation.
     */
    private void closeRoom() {
        new AlertDialog(this).builder().setCancelable(true).setTitle("提示")
                .setNegativeButton("取消", v -> {
                })
                .setPositiveButton("确认", v -> mPresenter.updateRoomStatus(roomId, STATUS_CLOSED))
                .setMsg("确定要关闭该群聊房间吗?").show();
    }

    @Override
    protected void back() {
        // Leaving is reported before the screen closes, on every path through back, including the
        // one after closing.
        mPresenter.leaveRoomUser(roomId);
        super.back();
    }

    @Override
    public void updateS() {
        ToastUtils.showToast("房间已关闭");
        // Going back through back() also reports leaving the room that was just closed.
        back();
    }

    @Override
    public void stateError() {
    }
}
