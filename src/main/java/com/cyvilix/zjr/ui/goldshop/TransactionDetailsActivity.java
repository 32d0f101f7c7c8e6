package com.cyvilix.zjr.ui.goldshop;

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
import com.cyvilix.zjr.model.bean.GoldTransactionRecordBean;
import com.cyvilix.zjr.presener.goldshop.GoldTransactionRecordPresenter;
import com.cyvilix.zjr.presener.goldshop.vp.GoldTransactionRecordVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.goldshop.adapter.TransactionDetailsAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;
import com.cyvilix.zjr.utils.util.StringUtil;
import com.cyvilix.zjr.widget.AlertDialog;

import java.util.HashMap;
import java.util.List;

/**
 * 交易记录: the user's gold listings and trades, paged. A listing waiting for a buyer can be taken
 * down; an unpaid one (the deposit of a 求购, or a trade under way) is paid in GoldPayActivity,
 * after which the list reloads.
 */
public class TransactionDetailsActivity extends MvpActivity<GoldTransactionRecordPresenter> implements GoldTransactionRecordVP.View {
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

    private TransactionDetailsAdapter mAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, TransactionDetailsActivity.class);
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
        tvTitle.setText("交易记录");
        mAdapter = new TransactionDetailsAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLowerFrameClickListener(new TransactionDetailsAdapter.OnLowerFrameClickListener() {
            @Override
            public void onLowerFrame(GoldTransactionRecordBean bean) {
                new AlertDialog(TransactionDetailsActivity.this).builder().setCancelable(true).setTitle("提示")
                        .setNegativeButton("取消", v -> {
                        })
                        .setPositiveButton("确认", v ->
                                mPresenter.cannerGold(bean.getId(), UserManager.getUser().getUserInfo_ID()))
                        .setMsg("确定要下架吗?").show();
            }

            @Override
            public void onPay(GoldTransactionRecordBean bean) {
                // Status -1 is a 求购 whose deposit is unpaid, paid by its publish order number;
                // a trade under way by the order its buyer submitted.
                if (bean.getStatus() == -1) {
                    GoldPayActivity.start(TransactionDetailsActivity.this, bean.getCreateOrderNo(), StringUtil.mString(bean.getPrice()), 1);
                } else {
                    GoldPayActivity.start(TransactionDetailsActivity.this, bean.getOrder_No(), StringUtil.mString(bean.getPrice()));
                }
            }
        });
        refresh.setOnRefreshListener(refreshLayout -> req(true));
        refresh.setOnLoadMoreListener(refreshLayout -> req(false));
        req(true);
    }

    /**
     * No filter: every record of the user (the presenter adds the user and the page).
     */
    private void req(boolean isRefresh) {
        mPresenter.getGoldPayRecord(new HashMap<>(), isRefresh);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showData(List<GoldTransactionRecordBean> data) {
        refresh.finishRefresh(true);
        boolean empty = data == null || data.isEmpty();
        if (empty) {
            EmptyListUtils.loadEmpty(true, "暂无交易记录", R.drawable.ic_order_empty, vsEmpty);
        } else {
            EmptyListUtils.loadEmpty(false, vsEmpty);
        }
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        mAdapter.addFirstDataSet(data);
    }

    @Override
    public void loadMore(List<GoldTransactionRecordBean> data) {
        refresh.finishLoadMore(true);
        mAdapter.addMoreDataSet(data);
    }

    @Override
    public void cannerS() {
        req(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            req(true);
        }
    }

    @Override
    public void stateError() {
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }
}
