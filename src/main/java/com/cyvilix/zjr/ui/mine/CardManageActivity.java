/*
 * Shows the user's bank cards in a pull-to-refresh list and lets them add a card, delete one, or
 * pick one in select mode. Every reload goes through mPresenter.getBankCardList(). Its result
 * comes back in showBankData, or in stateError on failure. A confirmed delete calls
 * deleteBankCard, and delS then starts the next reload. The screen registers with EventBus in
 * initViewData and unregisters in onDestroy, and a picked card leaves through an EventBus post
 * rather than an activity result.
 */
package com.cyvilix.zjr.ui.mine;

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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.eventbus.UserInfoEvent;
import com.cyvilix.zjr.model.bean.BankBean;
import com.cyvilix.zjr.presener.user.BankCradPresenter;
import com.cyvilix.zjr.presener.user.vp.BankCradVP;
import com.cyvilix.zjr.ui.mine.adapter.CardManageAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;
import com.cyvilix.zjr.widget.AlertDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CardManageActivity extends MvpActivity<BankCradPresenter> implements BankCradVP.View {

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
    @BindView(R.id.tv_menu)
    TextView tvMenu;

    /**
     * Opens the list in plain management mode. With no isSelect extra, initViewData reads false
     * and item taps do nothing.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,CardManageActivity.class));
    }

    /**
     * With select true, tapping a card posts it through EventBus and closes this screen. The extra
     * key must match the one read in initViewData.
     */
    public static void start(Context context, boolean select) {
        Intent intent = new Intent(context, CardManageActivity.class);
        intent.putExtra("isSelect", select);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initViewData, so EventBus stops delivering events to
        // this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initInject() {
        // Dagger sets mPresenter through CardManageActivity_MembersInjector, so initViewData and
        // every view callback depend on this having run.
        getActivityComponent().inject(this);
    }

    private CardManageAdapter cardManageAdapter;

    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                // Starts the add screen without waiting here. This list picks up a new card when
                // onActivityResult sees request 102 with result 101, or when the user pulls to
                // refresh.
                AddCardActivity.start(this);
                break;
        }

    }

    /**
     * Read once from the isSelect extra in initViewData. It decides whether an item tap returns
     * the card or is ignored.
     */
    public boolean mIsSelect;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads only when both codes match, request 102 and result 101. Any other combination
        // leaves the list as it is.
        if (requestCode == 102 && resultCode == 101) {
            mPresenter.getBankCardList();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_card_manage;
    }


    @Subscribe
    public void selectCardEvent(UserInfoEvent mDto) {

    }

    @Override
    public void delS() {
        mPresenter.getBankCardList();
    }

    @Override
    public void addS() {

    }

    @Override
    protected void initViewData() {
        // Registration comes first so the subscriber is live for the screen's whole life.
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        mIsSelect = getIntent().getBooleanExtra("isSelect", false);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("管理银行卡");
        tvMenu.setText("新增");
        tvMenu.setVisibility(View.VISIBLE);
        // Starts the first fetch. The list, the empty view and the refresh indicator are updated
        // only when showBankData or stateError runs.
        mPresenter.getBankCardList();
        cardManageAdapter = new CardManageAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(cardManageAdapter);
        // Deleting needs confirmation. The unbind tap only opens a dialog, deleteBankCard runs
        // with the card's id on the positive button, and the negative button does nothing.
        cardManageAdapter.setOnUnBindClick(bean -> {
            new AlertDialog(this).builder()
                    .setTitle("提示")
                    .setMsg("确定要删除吗？")
                    .setNegativeButton("取消", v -> {
                    })
                    .setPositiveButton("确认", v -> {
                        mPresenter.deleteBankCard(bean.getId());
                    }).show();
        });
        // Pull-to-refresh reruns the same full fetch, and showBankData or stateError then ends the
        // refresh animation.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getBankCardList();
            }
        });
        cardManageAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<BankBean>() {
            @Override
            public void onClick(View view, BankBean data, int position) {
                // In select mode, hand the chosen card back to the caller
                if (mIsSelect) {
                    // Event type 1004 is what a receiver has to match to tell this card-carrying
                    // event apart from other UserInfoEvent posts, such as the 1001 type handled in
                    // CashBalanceActivity.
                    EventBus.getDefault().post(new UserInfoEvent().setEventType(1004).setData(data));
                    finish();
                }
            }
        });
        // Only pull-to-refresh is enabled. The whole list arrives in a single showBankData call,
        // so there is no load-more callback here.
        refresh.setEnableLoadMore(false);


    }

    @Override
    public void stateError() {
        // Ends the refresh as failed and leaves the current rows and empty state untouched.
        refresh.finishRefresh(false);
    }

    @Override
    public void showBankData(List<BankBean> bank) {
        refresh.finishRefresh(true);
        // An empty list shows the stub's placeholder text and image and hides the RecyclerView. A
        // non-empty list hides the placeholder and shows the RecyclerView again.
        if (bank.size() == 0) {
            EmptyListUtils.loadEmpty(true, "暂无银行卡", R.drawable.ic_order_empty, vsEmpty);
            recyclerView.setVisibility(View.GONE);
        } else {
            EmptyListUtils.loadEmpty(false, vsEmpty);
            recyclerView.setVisibility(View.VISIBLE);
        }
        // The adapter receives the list even when it is empty, so after the last card is deleted
        // it is handed the empty list too.
        cardManageAdapter.addFirstDataSet(bank);
    }
}
