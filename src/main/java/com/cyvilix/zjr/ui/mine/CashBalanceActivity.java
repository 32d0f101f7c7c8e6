/*
 * Shows the cash balance and a paged list of balance records for a chosen day, with top-up and
 * withdraw shortcuts. Two presenters serve it. mPresenter fetches records through getConsumerecord
 * and answers in showData, loadMore or stateError. userPresenter, attached in initInject and
 * detached in onDestroy, refreshes the balance through showUser. selectTime holds the chosen day
 * as a dash-joined year-month-day string: it starts at today, and the date picker both reads and
 * rewrites it. An EventBus event of type 1001 reloads both the records and the balance.
 */
package com.cyvilix.zjr.ui.mine;

import android.app.Activity;
import android.app.DatePickerDialog;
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
import com.cyvilix.zjr.eventbus.UserInfoEvent;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.model.bean.WealthBean;
import com.cyvilix.zjr.presener.user.CashPresenter;
import com.cyvilix.zjr.presener.user.UserPresenter;
import com.cyvilix.zjr.presener.user.vp.CashVP;
import com.cyvilix.zjr.presener.user.vp.UserVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.mine.adapter.WealthAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;
import com.cyvilix.zjr.utils.TimeUtils;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CashBalanceActivity extends MvpActivity<CashPresenter> implements CashVP.View, UserVP.View {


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
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_yesterday_jin)
    TextView tvYesterdayJin;
    @BindView(R.id.tv_today_jin)
    TextView tvTodayJin;
    @BindView(R.id.tv_jin)
    TextView tvJin;
    @BindView(R.id.tv_yue_title)
    TextView tvYueTitle;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_count)
    TextView tvCount;

    public static void start(Context context){
        context.startActivity(new Intent(context,CashBalanceActivity.class));
    }

    private WealthAdapter wealthAdapter;

    /**
     * A second presenter, injected beside mPresenter. This class attaches it in initInject and
     * detaches it in onDestroy so that showUser results reach this view.
     */
    @Inject
    UserPresenter userPresenter;

    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.tv_tixian,R.id.tv_year,R.id.tv_month,R.id.tv_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                RechargeActivity.start(this);
                break;
            case R.id.tv_tixian:
                WithdrawCashActivity.start(this);
                break;
            case R.id.tv_year:
            // All three date labels open the same picker. It is built from today's calendar and
            // then moved to selectTime.
            case R.id.tv_month:
            case R.id.tv_day:
                showDatePickerDialog(this, Calendar.getInstance());
                break;
            default:
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_cash_balance;
    }

    @Override
    protected void initViewData() {
        EventBus.getDefault().register(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("现金余额");
        ivBack.setVisibility(View.VISIBLE);
        tvMenu.setText("充值");
        tvMenu.setVisibility(View.VISIBLE);
        // Today's date in yyyy-MM-dd form. The labels below and the picker's starting date both
        // parse it.
        selectTime= TimeUtils.date2String(System.currentTimeMillis(), "yyyy-MM-dd");
        if(selectTime!=null) {
            String[] split = selectTime.split("-");
            tvYear.setText(String.format("%s年",split[0]));
            // parseInt drops the month's leading zero, so a month part of "03" shows as "3月". The
            // day is shown as written, so "07" stays "07日".
            tvMonth.setText(String.format("%s月", Integer.parseInt(split[1])));
            tvDay.setText(String.format("%s日",split[2]));
        }
        // First page of records. As the two listeners below show, true marks a fresh load and
        // false a next page. This call passes no date.
        mPresenter.getConsumerecord(true,2);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh uses the overload without selectTime, so it does not send the
                // day chosen in the picker.
                mPresenter.getConsumerecord(true, 2);

            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Next page, with the same two-argument overload. loadMore or stateError ends the
                // load-more indicator.
                mPresenter.getConsumerecord(false, 2);
            }
        });
        wealthAdapter = new WealthAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(wealthAdapter);
        // The initial balance comes from the cached user in UserManager. showUser overwrites it
        // after a fresh fetch.
        tvYue.setText( String.valueOf(UserManager.getUser().getUserInfo_Money()));
    }

    @Override
    public void stateError() {
        // Finishes both indicators as failed, since this one callback serves both refresh and
        // load-more requests.
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }

    @Override
    public void showData(WealthBean data) {
        refresh.finishRefresh(true);
        // An empty first page shows the placeholder and hides the list. The count line is still
        // set from data.getCount().
        if (data.getRecordList().size() == 0) {
            EmptyListUtils.loadEmpty(true, "暂无记录", R.drawable.ic_order_empty, vsEmpty);
            recyclerView.setVisibility(View.GONE);
        } else {
            EmptyListUtils.loadEmpty(false, vsEmpty);
            recyclerView.setVisibility(View.VISIBLE);
        }
        wealthAdapter.addFirstDataSet(data.getRecordList());
        tvCount.setText(String.format("共有%s条记录",data.getCount()));
    }

    @Override
    public void loadMore(List<WealthBean.RecordListBean> loadMore) {
        // Later pages go to addMoreDataSet and leave the empty view and record count as showData
        // set them.
        refresh.finishLoadMore(true);
        wealthAdapter.addMoreDataSet(loadMore);
    }



    /**
     * The chosen day as year-month-day joined by dashes. It is zero-padded when set from today and
     * unpadded when set by the picker, and the picker parses it either way.
     */
    private String selectTime;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        // Attached right after Dagger fills it, so getUserInfo results can reach showUser.
        if (userPresenter != null) {
            userPresenter.attachView(this);
        }
    }

    public void showDatePickerDialog(Activity activity, Calendar calendar) {
        // The picker's monthOfYear is zero-based: choosing index 2 shows "3月" and stores 3 in
        // selectTime. The chosen day is then requested as a fresh first-page load.
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (view, year, monthOfYear, dayOfMonth) -> {
            tvYear.setText(String.format("%s年", year));
            tvMonth.setText(String.format("%s月", monthOfYear + 1));
            tvDay.setText(String.format("%s日", dayOfMonth));
            selectTime
                    = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
           mPresenter.getConsumerecord(true, 2,selectTime);
        },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE));
        // Preselect the currently chosen date (month is zero-based in the picker)
        String[] split = selectTime.split("-");
        // Parsing accepts both padded and unpadded parts, so "03" and "3" both give month index 2.
        datePickerDialog.updateDate(Integer.parseInt(split[0]),Integer.parseInt(split[1])-1,Integer.parseInt(split[2]));
        datePickerDialog.show();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (userPresenter != null) {
           // Mirrors the attachView call in initInject, with the same null check.
           userPresenter.datachView();
        }
        super.onDestroy();
    }

    @Subscribe
    public void moneySuccess(UserInfoEvent event) {
        // Balance changed: reload the records and the user's money
        if (1001 == event.getEventType()) {
            mPresenter.getConsumerecord(true, 2);
            // The fetched user arrives in showUser, which rewrites tvYue with the new balance.
            userPresenter.getUserInfo(UserManager.getUser().getUserInfo_ID(), true);
        }
    }

    @Override
    public void showUser(UserBean userBean) {
        // Replaces the balance taken from the cached user at start-up.
        tvYue.setText( String.valueOf(userBean.getUserInfo_Money()));
    }

    @Override
    public void showUserDialog(UserBean userBean) {

    }

    @Override
    public void showRoomInfo(RoomItem1Bean bean) {

    }
}
