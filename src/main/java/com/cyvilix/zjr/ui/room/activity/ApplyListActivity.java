/*
 * Shows pending group join requests that users sent themselves and lets the current user accept or
 * refuse each one. A local GroupManagerPresenter from the Tencent IM presentation library loads
 * the requests. Its result arrives in onGetGroupManageMessage, which filters the requests and
 * hands them to ApplyUserAdapter. The adapter's accept and refuse buttons call the pendency item
 * directly and reload the list whether the call succeeds or fails. After a successful accept, the
 * injected GroupServerPresenter also reports the new member through addroomusergroup.
 */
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tencent.TIMCallBack;
import com.tencent.TIMGroupPendencyGetType;
import com.tencent.TIMGroupPendencyItem;
import com.tencent.qcloud.presentation.presenter.GroupManagerPresenter;
import com.tencent.qcloud.presentation.viewfeatures.GroupManageMessageView;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.presener.user.GroupServerPresenter;
import com.cyvilix.zjr.presener.user.InstationPresenter;
import com.cyvilix.zjr.presener.user.vp.GroupServerVP;
import com.cyvilix.zjr.presener.user.vp.InstationVP;
import com.cyvilix.zjr.ui.room.adapter.ApplyUserAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;
import com.cyvilix.zjr.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ApplyListActivity extends MvpActivity<InstationPresenter> implements InstationVP.View, GroupManageMessageView, GroupServerVP.View {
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
    /**
     * Each reload passes the filtered items to this adapter through addFirstDataSet.
     */
    private ApplyUserAdapter mApplyUserAdapter;
    @Inject
    GroupServerPresenter groupServerPresenter;
    private String roomId;

    /**
     * The room id travels as the "roomId" extra and is read back in initViewData.
     */
    public static void start(Context context,String roomId) {
        Intent intent = new Intent(context, ApplyListActivity.class);
        intent.putExtra("roomId",roomId);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_apply_list;
    }

    @Override
    public void stateError() {

    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("申请列表");
        roomId=getIntent().getStringExtra("roomId");
        // Kept as a local; the listeners below capture it, so every reload goes through this one
        // instance.
        GroupManagerPresenter groupManagerPresenter = new GroupManagerPresenter(this);
        groupManagerPresenter.getGroupManageMessage(10);
        mApplyUserAdapter = new ApplyUserAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mApplyUserAdapter);
        mApplyUserAdapter.setOnHandleClickListener(new ApplyUserAdapter.OnHandleClickListener() {
            @Override
            public void onTongyiClick(TIMGroupPendencyItem timGroupPendencyItem) {
                // Runs when the IM call returns; the list is requested again on either outcome so
                // the shown items match the pending state.
                timGroupPendencyItem.accept("同意", new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                        ToastUtils.showToast("操作失败");
                        groupManagerPresenter.getGroupManageMessage(10);
                    }

                    @Override
                    public void onSuccess() {
                        groupManagerPresenter.getGroupManageMessage(10);
                        // Only the success path registers the user with the server, using the
                        // sender and group id taken from the same item.
                        groupServerPresenter.addroomusergroup(timGroupPendencyItem.getFromUser(), timGroupPendencyItem.getGroupId());
                    }
                });
            }

            @Override
            public void onJujueClick(TIMGroupPendencyItem timGroupPendencyItem) {
                timGroupPendencyItem.refuse("拒绝", new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                        ToastUtils.showToast("操作失败");
                        groupManagerPresenter.getGroupManageMessage(10);
                    }

                    @Override
                    public void onSuccess() {
                        groupManagerPresenter.getGroupManageMessage(10);

                    }
                });
            }
        });
        // Ends any refresh state as failed before the first result arrives;
        // onGetGroupManageMessage later ends it with success.
        refresh.finishRefresh(false);
        // Load-more repeats the same request with the same argument rather than asking for a
        // further page.
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                groupManagerPresenter.getGroupManageMessage(10);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onGetGroupManageLastMessage(TIMGroupPendencyItem item, long unreadCount) {

    }

    @Override
    public void onGetGroupManageMessage(List<TIMGroupPendencyItem> groupPendencyItems) {
        refresh.finishRefresh(true);
        refresh.finishLoadMore();
        List<TIMGroupPendencyItem> items = new ArrayList<>();
        for (TIMGroupPendencyItem item : groupPendencyItems) {
            if (item.getPendencyType() == TIMGroupPendencyGetType.APPLY_BY_SELF) {
                items.add(item);
            }
        }
        if (items.size() == 0) {
            EmptyListUtils.loadEmpty(true, "暂无数据", R.drawable.ic_order_empty, vsEmpty);
            recyclerView.setVisibility(View.GONE);
        } else {
            EmptyListUtils.loadEmpty(false, vsEmpty);
            recyclerView.setVisibility(View.VISIBLE);
        }
        mApplyUserAdapter.addFirstDataSet(items);
    }

    @Override
    public void addS() {

    }

    @Override
    public void loadMore(List<UserBean> data) {
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        // Attached after injection so its callbacks, such as addS, reach this activity; it is
        // detached again in onDestroy before super runs.
        if (groupServerPresenter != null) {
            groupServerPresenter.attachView(this);
        }

    }

    @Override
    public void showUser(List<UserBean> data) {

    }

    @Override
    protected void onDestroy() {
        if (groupServerPresenter != null) {
            groupServerPresenter.datachView();
        }
        super.onDestroy();
    }

}
