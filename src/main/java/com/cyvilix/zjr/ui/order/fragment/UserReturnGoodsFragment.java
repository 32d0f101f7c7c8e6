/*
 * Lists the user's return orders for one integer type in a pull-to-refresh list. The type comes
 * from the arguments written by newInstance. Every request passes it to the presenter's
 * getUserReturnOrder1 together with a first-page flag. The presenter replies through showOrderList
 * for the first page and loadMore for later ones. A 101/102 activity result reloads the first
 * page.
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
import com.cyvilix.zjr.ui.order.adapter.UserReturnGoodsAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;

import java.util.List;

public class UserReturnGoodsFragment extends MvpFragment<ReturnGoodsPresenter> implements ReturnGoodsVP.View {
    @BindView(R.id.recyclerView)
    RecyclerView                   recyclerView;
    @BindView(R.id.vs_empty)
    ViewStub                       vsEmpty;
    @BindView(R.id.refresh)
    SmartRefreshLayout             refresh;
    private UserReturnGoodsAdapter mReturnGoodsAdapter;
    /**
     * Return-order type sent with every request. It is 1 when the argument is missing.
     */
    private int                    type;

    public static UserReturnGoodsFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("type", type);
        UserReturnGoodsFragment fragment = new UserReturnGoodsFragment();
        fragment.setArguments(args);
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
        // The adapter, which also receives this fragment, is created before the first request
        // below so that showOrderList can use it.
        mReturnGoodsAdapter = new UserReturnGoodsAdapter(getContext(),this);
        recyclerView.setAdapter(mReturnGoodsAdapter);
        // Relies on newInstance having set the arguments, because getArguments() is dereferenced
        // without a check.
        type=getArguments().getInt("type",1);
        mPresenter.getUserReturnOrder1(type,true);
        refresh.setOnRefreshListener(refreshLayout -> {
            mPresenter.getUserReturnOrder1(type, true);
        });
        refresh.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getUserReturnOrder1(type, false);
        });
    }

    @Override
    public void stateError() {

    }

    /**
     * An empty list swaps in the empty ViewStub and hides the list, and a non-empty one does the
     * reverse. The list goes to the adapter either way, and a null list would throw at size().
     */
    @Override
    public void showOrderList(List<ReturnOrderBean> orderBeans) {
        refresh.finishRefresh(true);
        if (orderBeans.size()==0){
            EmptyListUtils.loadEmpty(true,"暂无订单", R.drawable.ic_order_empty,vsEmpty);
            recyclerView.setVisibility(View.GONE);
        }else{
            EmptyListUtils.loadEmpty(false,vsEmpty);
            recyclerView.setVisibility(View.VISIBLE);
        }
        mReturnGoodsAdapter.addFirstDataSet(orderBeans);
    }

    @Override
    public void showEmpty() {

    }

    /**
     * Appends the next page and closes the footer. The empty view is not rechecked.
     */
    @Override
    public void loadMore(List<ReturnOrderBean> orderBeans) {
        refresh.finishLoadMore(true);
        mReturnGoodsAdapter.addMoreDataSet(orderBeans);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // autoRefresh fires the refresh listener set in initViewData, which reloads page one for
        // the same type.
        if(requestCode==101&&resultCode==102){
            refresh.autoRefresh();
        }
    }
}
