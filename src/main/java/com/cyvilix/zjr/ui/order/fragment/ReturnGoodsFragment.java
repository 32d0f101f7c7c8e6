/*
 * Lists ReturnOrderBean records of one integer type in a pull-to-refresh, paged list backed by
 * ReturnGoodsPresenter. initViewData loads the first page, wires pull-down to reload it and
 * pull-up to fetch the next, and replies arrive through showOrderList and loadMore. For every type
 * except 2, row actions open ReturnGoodsActivity from this fragment in one of two modes. A return
 * with request code 101 and result code 102 reloads the list.
 */
package com.cyvilix.zjr.ui.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpFragment;
import com.cyvilix.zjr.model.bean.ReturnOrderBean;
import com.cyvilix.zjr.presener.order.ReturnGoodsPresenter;
import com.cyvilix.zjr.presener.order.vp.ReturnGoodsVP;
import com.cyvilix.zjr.ui.order.activity.ReturnGoodsActivity;
import com.cyvilix.zjr.ui.order.adapter.ReturnGoodsAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;

import java.util.List;

public class ReturnGoodsFragment extends MvpFragment<ReturnGoodsPresenter> implements ReturnGoodsVP.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;
    private ReturnGoodsAdapter mReturnGoodsAdapter;
    /**
     * Read with a default of 0 when the argument is absent. The value 2 leaves the rows without an
     * action listener.
     */
    private int type;

    public static ReturnGoodsFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        ReturnGoodsFragment fragment = new ReturnGoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_return_goods;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the fragment itself as well as the context.
        mReturnGoodsAdapter = new ReturnGoodsAdapter(getContext(), this);
        recyclerView.setAdapter(mReturnGoodsAdapter);
        // getArguments() is used without a null check, so this fragment has to be created through
        // newInstance.
        type = getArguments().getInt("type", 0);
        mPresenter.getReturnOrder(type, true);
        refresh.setOnRefreshListener(layout -> {
            mPresenter.getReturnOrder(type, true);
        });

        refresh.setOnLoadMoreListener(layout -> {
            mPresenter.getReturnOrder(type, false);
        });
        // Only types other than 2 get the row listener.
        if (type != 2) {
            mReturnGoodsAdapter.setOnOrderListener(new ReturnGoodsAdapter.OnOrderListener() {
                @Override
                public void returnGoods(ReturnOrderBean bean) {
                    // Both actions open the same activity from the fragment with the order ID and
                    // an empty string. The last argument is 0 here and 1 in returnMoeny.
                    ReturnGoodsActivity.start(ReturnGoodsFragment.this, bean.getOrder_ID(), "", 0);
                }

                @Override
                public void returnMoeny(ReturnOrderBean bean) {
                    ReturnGoodsActivity.start(ReturnGoodsFragment.this, bean.getOrder_ID(), "", 1);
                }
            });
        }
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void stateError() {
    }


    /**
     * First-page reply. An empty list shows the stub and hides the list, otherwise the reverse,
     * and the list goes to addFirstDataSet either way.
     */
    @Override
    public void showOrderList(List<ReturnOrderBean> list) {
        refresh.finishRefresh(true);
        if (list.size() == 0) {
            EmptyListUtils.loadEmpty(true, "暂无订单", R.drawable.ic_order_empty, vsEmpty);
            recyclerView.setVisibility(View.GONE);
        } else {
            EmptyListUtils.loadEmpty(false, vsEmpty);
            recyclerView.setVisibility(View.VISIBLE);
        }
        mReturnGoodsAdapter.addFirstDataSet(list);
    }

    /**
     * Appends the next page and ends the load-more indicator.
     */
    @Override
    public void loadMore(List<ReturnOrderBean> list) {
        refresh.finishLoadMore(true);
        mReturnGoodsAdapter.addMoreDataSet(list);
    }

    /**
     * Request code 101 with result code 102 triggers autoRefresh. That fires the refresh listener
     * and reloads the first page of the same type.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == 102) {
            refresh.autoRefresh();
        }
    }
}
