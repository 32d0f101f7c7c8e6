package com.cyvilix.zjr.ui.goldshop;

import android.content.Context;
import android.content.Intent;

import com.cyvilix.zjr.base.BaseListActivity;
import com.cyvilix.zjr.model.bean.GoldTransactionRecordBean;
import com.cyvilix.zjr.presener.goldshop.GoldTransactionRecordPresenter;
import com.cyvilix.zjr.presener.goldshop.vp.GoldTransactionRecordVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.goldshop.adapter.TransactionDetailsAdapter;
import com.cyvilix.zjr.utils.util.StringUtil;
import com.cyvilix.zjr.widget.AlertDialog;

import java.util.HashMap;
import java.util.List;

/**
 * 交易记录: the user's gold listings and trades, paged. A listing waiting for a buyer can be taken
 * down; an unpaid one (the deposit of a 求购, or a trade under way) is paid in GoldPayActivity,
 * after which the list reloads.
 */
public class TransactionDetailsActivity extends BaseListActivity<GoldTransactionRecordPresenter, GoldTransactionRecordBean>
        implements GoldTransactionRecordVP.View {

    public static void start(Context context) {
        Intent intent = new Intent(context, TransactionDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewData() {
        TransactionDetailsAdapter adapter = new TransactionDetailsAdapter(this);
        adapter.setOnLowerFrameClickListener(new TransactionDetailsAdapter.OnLowerFrameClickListener() {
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
        initList("交易记录", adapter);
    }

    /**
     * No filter: every record of the user (the presenter adds the user and the page).
     */
    @Override
    protected void req(boolean isRefresh) {
        mPresenter.getGoldPayRecord(new HashMap<>(), isRefresh);
    }

    @Override
    public void showData(List<GoldTransactionRecordBean> data) {
        showFirst(data, "暂无交易记录");
    }

    @Override
    public void loadMore(List<GoldTransactionRecordBean> data) {
        showMore(data);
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
}
