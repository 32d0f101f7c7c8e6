/*
 * Lists withdrawal records for one selected day. The date is shown as separate year, month and day
 * labels, and a total count appears above the list. selectTime holds the chosen day and is shared
 * by the first request, pull-to-refresh, load-more and the date picker. Each of these calls
 * getConsumerecord with the same fixed arguments, differing only in the first-page flag. Results
 * come back through showData, loadMore or stateError, which end the refresh animation and fill the
 * WealthAdapter.
 */
package com.cyvilix.zjr.ui.mine;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.WealthBean;
import com.cyvilix.zjr.presener.user.CashPresenter;
import com.cyvilix.zjr.presener.user.vp.CashVP;
import com.cyvilix.zjr.ui.mine.adapter.WealthAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;
import com.cyvilix.zjr.utils.TimeUtils;

import java.util.Calendar;
import java.util.List;

/**
 * 作用描述：提现记录
 */
public class WithdrawCashRecordActivity extends MvpActivity<CashPresenter> implements CashVP.View {
    @BindView(R.id.tv_year)
    TextView mTvYear;
    @BindView(R.id.tv_month)
    TextView mTvMonth;
    @BindView(R.id.tv_day)
    TextView mTvDay;
    @BindView(R.id.ll_time)
    LinearLayout mLlTime;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Day sent with every request. It starts as today in "yyyy-MM-dd". After a pick it is rebuilt
     * without zero padding, so month index 2 becomes "3".
     */
    private String selectTime;
    private WealthAdapter wealthAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, WithdrawCashRecordActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_withdraw_cash_record;
    }

    @Override
    protected void initViewData() {
        setTitle("提现记录");
        rightVisible("清除");
        // The string is split on "-" into three parts for the year, month and day labels. The null
        // check only skips setting the labels.
        selectTime = TimeUtils.date2String(System.currentTimeMillis(), "yyyy-MM-dd");
        if (selectTime != null) {
            String[] split = selectTime.split("-");
            mTvYear.setText(String.format("%s年", split[0]));
            mTvMonth.setText(String.format("%s月", split[1]));
            mTvDay.setText(String.format("%s日", split[2]));
        }
        // Initial first-page load for today. Refresh reuses these exact arguments, and load-more
        // changes only the first to false.
        mPresenter.getConsumerecord(true, 2, selectTime,2);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.getConsumerecord(true, 2, selectTime,2);

            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mPresenter.getConsumerecord(false, 2, selectTime,2);

            }
        });
        wealthAdapter = new WealthAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(wealthAdapter);
        // Tapping the date row opens the picker, seeded with the current calendar date before it
        // is moved to selectTime.
        mLlTime.setOnClickListener(view -> showDatePickerDialog(this, Calendar.getInstance()));
    }

    public void showDatePickerDialog(Activity activity, Calendar calendar) {
        // DatePickerDialog gives a zero-based month, so month 0 is shown as "1月" and stored as 1.
        // Picking a day reloads the first page for it.
        DatePickerDialog mDatePickerDialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            mTvYear.setText(String.format("%s年", year));
            mTvMonth.setText(String.format("%s月", month + 1));
            mTvDay.setText(String.format("%s日", dayOfMonth));
            selectTime = year + "-" + (month + 1) + "-" + dayOfMonth;
            mPresenter.getConsumerecord(true, 2, selectTime,2);

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Moves the dialog to the day already selected. parseInt reads both padded and unpadded
        // parts, so "09" and "9" both give 9, and 1 is subtracted back to a zero-based month.
        String[] split = selectTime.split("-");
        mDatePickerDialog.updateDate(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
        mDatePickerDialog.show();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * When the record list is empty, the stub shows "暂无记录" and the list is hidden. Otherwise the
     * stub is hidden and the list shown. The data is replaced rather than appended.
     */
    @Override
    public void showData(WealthBean wealthBean) {
        refresh.finishRefresh(true);
        if (wealthBean.getRecordList().size() == 0) {
            EmptyListUtils.loadEmpty(true, "暂无记录", R.drawable.ic_order_empty, vsEmpty);
            recyclerView.setVisibility(View.GONE);
        }else {
            EmptyListUtils.loadEmpty(false,  vsEmpty);
            recyclerView.setVisibility(View.VISIBLE);
        }
        wealthAdapter.addFirstDataSet(wealthBean.getRecordList());
        // The count label uses getCount from the bean, not the number of rows on this page.
        tvCount.setText(String.format("共有%s条记录", wealthBean.getCount()));

    }

    /**
     * Next page rows are appended. The empty view and count label are left as they were.
     */
    @Override
    public void loadMore(List<WealthBean.RecordListBean> recordList) {
        refresh.finishLoadMore(true);
        wealthAdapter.addMoreDataSet(recordList);
    }

    /**
     * Ends whichever animation is running as failed, since the activity does not record which
     * request was pending.
     */
    @Override
    public void stateError() {
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }


}
