/*
 * Shows one kind of balance, selected by the type argument, together with its change records, and
 * opens the matching exchange, shop or recharge screen. newInstance stores status and type in the
 * arguments. initViewData reads them, wires pull-to-refresh and load-more to
 * CashPresenter.getConsumerecord, and requests the first page. The presenter answers through
 * showData, which hands the first page to the adapter and sets the balance labels, or through
 * loadMore, which appends records. A UserInfoEvent with code 1001 received over EventBus reloads
 * the records and asks UserPresenter for fresh user info.
 */
package com.cyvilix.zjr.ui.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpFragment;
import com.cyvilix.zjr.eventbus.UserInfoEvent;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.model.bean.WealthBean;
import com.cyvilix.zjr.presener.user.CashPresenter;
import com.cyvilix.zjr.presener.user.UserPresenter;
import com.cyvilix.zjr.presener.user.vp.CashVP;
import com.cyvilix.zjr.presener.user.vp.UserVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.goldshop.GoldShopActivity;
import com.cyvilix.zjr.ui.mine.ConvertGoldActivity;
import com.cyvilix.zjr.ui.mine.RechargeActivity;
import com.cyvilix.zjr.ui.mine.adapter.WealthAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;
import com.cyvilix.zjr.utils.util.StringUtil;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *  现金变动记录
 *
 *  type： 1：金币，2现金，3积分，4贡献值
 */
public class CashFragment extends MvpFragment<CashPresenter> implements CashVP.View, UserVP.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @Inject
    UserPresenter mUserPresenter;
    /**
     * type is read from the arguments and reused by every reload, so the fragment has to be
     * created through newInstance. Without arguments, getArguments() returns null in initViewData.
     */
    private int type;
    private int status;
    private WealthAdapter wealthAdapter;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;

    public static CashFragment newInstance(int status, int type) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putInt("type", type);
        CashFragment fragment = new CashFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * inject must run before attachView, because mUserPresenter stays null until the injector
     * assigns it.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
        if (mUserPresenter != null) {
            mUserPresenter.attachView(this);
        }
    }


    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_contribution;
    }

    @Override
    protected void initViewData() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initViewData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Refresh passes true and load-more passes false to getConsumerecord. Both spinners are
        // finished at once rather than when the presenter replies.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.getConsumerecord(false, type);
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                mPresenter.getConsumerecord(true, type);
            }
        });

        wealthAdapter = new WealthAdapter(getContext());
        rvList.setNestedScrollingEnabled(false);
        rvList.setFocusable(false);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(wealthAdapter);

        // The arguments are read before the first request, because that request needs type.
        status = getArguments().getInt("status");
        type = getArguments().getInt("type");

        mPresenter.getConsumerecord(true, type);
        initData();
    }

    private void initData() {

    }

    /**
     * Types 3 and 4 both open ConvertGoldActivity, with mode 1 for points and mode 2 for
     * contribution value. Type 1 opens the gold shop and type 2 opens recharge; any other type
     * does nothing.
     */
    @OnClick(R.id.tv_exchange)
    public void onViewClicked() {
        if (type == 3) { //积分兑换
            ConvertGoldActivity.start(getActivity(), 1);
        } else if (type == 1) {//立即购买
            GoldShopActivity.start(getContext());
        } else if (type == 2) {//立即充值
            RechargeActivity.start(getContext());
        } else if (type == 4){//贡献值兑换
            ConvertGoldActivity.start(getActivity(), 2);
        }
    }

    @Override
    public void showData(WealthBean bean) {
        // An empty record list shows the empty stub with its message and hides the list. A
        // non-empty list hides the stub and shows the list again, so a later refresh that returns
        // data leaves the empty state.
        if(bean.getRecordList().size()==0){
            EmptyListUtils.loadEmpty(true, "暂无记录", R.drawable.ic_order_empty, vsEmpty);
            rvList.setVisibility(View.GONE);
        }else {
            EmptyListUtils.loadEmpty(false, vsEmpty);
            rvList.setVisibility(View.VISIBLE);
        }
        // The records reach the adapter in both branches, so an empty result is passed on as well.
        wealthAdapter.addFirstDataSet(bean.getRecordList());

        // The label, the balance field and the button text all follow type. For example, type 2
        // reads getUserInfo_Money and labels the button 充值.
        if (type == 3) {
            tvTitle.setText("积分余额：");
            tvCount.setText(StringUtil.mString(bean.getUserInfo_Integer()));
            tvExchange.setText("兑换");
        } else if (type == 1) {
            tvTitle.setText("金币余额：");
            tvCount.setText(StringUtil.mString(bean.getUserInfo_RateMoney()));
            tvExchange.setText("金币交易");
        } else if (type == 2) {
            tvTitle.setText("现金余额：");
            tvCount.setText(StringUtil.mString(bean.getUserInfo_Money()));
            tvExchange.setText("充值");
        }  else if (type == 4) {
            tvTitle.setText("贡献值余额：");
            tvCount.setText(StringUtil.mString(bean.getContributionValue()));
            tvExchange.setText("兑换");
        }
    }

    @Override
    public void showEmpty() {

    }

    /**
     * Pages fetched by load-more are appended through addMoreDataSet.
     */
    @Override
    public void loadMore(List<WealthBean.RecordListBean> list) {
        wealthAdapter.addMoreDataSet(list);
    }

    @Override
    public void stateError() {

    }

    /**
     * Unregisters to balance the registration made in initViewData, and detaches the user
     * presenter that initInject attached.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mUserPresenter != null) {
            mUserPresenter.datachView();
        }
        super.onDestroy();
    }

    /**
     * Only event type 1001 acts. It reloads the first page of records for the current type and
     * requests the current user's info by ID, and that reply arrives in showUser.
     */
    @Subscribe
    public void convertGoldEvent(UserInfoEvent event) {
        int eventType = event.getEventType();
        if (1001 == eventType) {
            //刷新数据
            mPresenter.getConsumerecord(true, type);
            //刷新个人信息
            mUserPresenter.getUserInfo(UserManager.getUser().getUserInfo_ID(), true);
        }
    }

    @Override
    public void showUserDialog(UserBean bean) {

    }

    @Override
    public void showUser(UserBean bean) {
        initData();
    }

    @Override
    public void showRoomInfo(RoomItem1Bean bean) {

    }
}
