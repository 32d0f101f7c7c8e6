/*
 * Lists the signed-in user's one-to-one IM conversations, each paired with user details fetched
 * from the server. loadConversations wraps every C2C conversation in a MyConversation, collects
 * the other parties' ids and asks the presenter for those users. The presenter answers through
 * showUser, or through stateError on failure. showUser keeps only conversations whose id matched a
 * returned user, toggles the empty view and replaces the adapter's data. The conversations field
 * is shared between the request and its answer, so showUser pairs against whatever list the latest
 * load built.
 */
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
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.presener.user.InstationPresenter;
import com.cyvilix.zjr.presener.user.vp.InstationVP;
import com.cyvilix.zjr.ui.chat.bean.MyConversation;
import com.cyvilix.zjr.ui.mine.adapter.InstationAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 站内消息: the user's one-to-one IM conversations, newest message and unread count on each row,
 * with the other person's name and avatar from api/home/getmessageuserlist. A row opens the chat.
 */
public class InstationActivity extends MvpActivity<InstationPresenter> implements InstationVP.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;

    private InstationAdapter mInstationAdapter;
    /**
     * Filled by loadConversations and read by showUser when the presenter answers; it is cleared
     * at the start of each load.
     */
    private List<MyConversation> conversations = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, InstationActivity.class);
        context.startActivity(intent);
    }

    /**
     * The one-to-one conversations the IM keeps for the signed-in user.
     */
    private static List<TIMConversation> getC2CConversations() {
        List<TIMConversation> list = new ArrayList<>();
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            // Group conversations and other types are skipped.
            if (conversation.getType() == TIMConversationType.C2C) {
                list.add(conversation);
            }
        }
        return list;
    }

    /**
     * Unread one-to-one messages in all, the count MineFragment shows on its 站内消息 row.
     */
    public static long getUnreadNum() {
        // Sums over every C2C conversation; for example, counts of 2, 0 and 5 give 7. It reads the
        // IM's current list on each call, so it needs no instance of this activity.
        long num = 0;
        for (TIMConversation conversation : getC2CConversations()) {
            num += conversation.getUnreadMessageNum();
        }
        return num;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_instation;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("站内消息");
        tvMenu.setVisibility(View.GONE);
        mInstationAdapter = new InstationAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mInstationAdapter);
        // Only pull-to-refresh is wired, and it reruns the same full load.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(refreshLayout -> loadConversations());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unread counts change while a chat is open, so the list is rebuilt on every return.
        loadConversations();
    }

    private void loadConversations() {
        conversations.clear();
        List<String> ids = new ArrayList<>();
        for (TIMConversation conversation : getC2CConversations()) {
            MyConversation myConversation = new MyConversation(conversation);
            conversations.add(myConversation);
            ids.add(myConversation.getUserId());
        }
        // With no conversations the server is not asked. Calling showUser with an empty list ends
        // the refresh and shows the empty view.
        if (ids.size() == 0) {
            showUser(new ArrayList<>());
        } else {
            mPresenter.getMessageuserList(ids);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Pairs each conversation with its user; a conversation whose user the server does not know
     * is left out.
     */
    @Override
    public void showUser(List<UserBean> users) {
        refresh.finishRefresh(true);
        List<MyConversation> list = new ArrayList<>();
        for (MyConversation conversation : conversations) {
            for (UserBean user : users) {
                // A conversation is dropped when no user id string equals its id, and the break
                // stops at the first match. For example, with conversations A, B and C and users
                // returned for A and C only, the list holds A and C in conversation order.
                if (user.getUserInfo_ID().equals(conversation.getUserId())) {
                    conversation.setUserBean(user);
                    list.add(conversation);
                    break;
                }
            }
        }
        EmptyListUtils.showList(list.size() == 0, "暂无消息", vsEmpty, recyclerView);
        mInstationAdapter.addFirstDataSet(list);
    }

    @Override
    public void stateError() {
        // Only ends the refresh as failed; the adapter keeps what it showed before.
        refresh.finishRefresh(false);
    }
}
