/*
 * Shows a pull-to-refresh list of orders for one order status, which is taken from the fragment
 * arguments, and pages it through the injected presenter. The presenter answers through
 * showOrderList for a first page, loadMore for later pages and stateError on failure, and each of
 * these closes the matching SmartRefreshLayout animation. Every request goes through req, which
 * needs a non-empty status. Resuming, pulling down and a returned 101/102 activity result all
 * reload the first page. Tapping a row opens the order details, and the adapter's deliver callback
 * opens the deliver-goods screen.
 */
package com.cyvilix.zjr.ui.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpFragment;
import com.cyvilix.zjr.model.bean.OrderBean;
import com.cyvilix.zjr.presener.order.ShopOrderPresenter;
import com.cyvilix.zjr.presener.order.vp.ShopOrderVP;
import com.cyvilix.zjr.ui.order.activity.DeliverGoodsActivity;
import com.cyvilix.zjr.ui.order.activity.OrderDetailsActivity;
import com.cyvilix.zjr.ui.order.adapter.ShopOrderAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;

import java.util.List;

public class ShopOrderFragment extends MvpFragment<ShopOrderPresenter> implements ShopOrderVP.View {
    @BindView(R.id.recyclerView)
    RecyclerView                    recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout              refresh;
    @BindView(R.id.vs_empty)
    ViewStub                        vsEmpty;
    /**
     * Status string sent with every list request. It is set once from the arguments and stays null
     * when none were supplied, and then req sends nothing.
     */
    private String                  orderStatus;
    private ShopOrderAdapter        mOrderAdapter;

    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_order;
    }

    /**
     * Stores the status in the arguments Bundle under the key that initViewData reads back, so the
     * status survives the system re-creating the fragment.
     */
    public static ShopOrderFragment newInstance(String states) {
        Bundle args = new Bundle();
        args.putString("orderStatus", states);
        ShopOrderFragment fragment = new ShopOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewData() {
        if (getArguments()!=null){
            orderStatus = getArguments().getString("orderStatus");
        }
        req(true);
        mOrderAdapter = new ShopOrderAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mOrderAdapter);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                req(true);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                req(false);
            }
        });
        // A deliver-goods tap passes the fragment itself and the tapped order to
        // DeliverGoodsActivity.start. The return-goods callback has no body.
        mOrderAdapter.setOnOrderListener(new ShopOrderAdapter.OnOrderListener() {
            @Override
            public void sendGoods(OrderBean orderBean) {
                DeliverGoodsActivity.start(ShopOrderFragment.this,orderBean);
            }

            @Override
            public void returnGoods(OrderBean orderBean) {
            }
        });
        mOrderAdapter.setOnItemClickListener((view, item, position) -> {
            OrderBean orderBean=(OrderBean)item;
            OrderDetailsActivity.start(getContext(),orderBean,true);
        });
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * The same hook serves both request kinds, so both the refresh header and the load-more footer
     * are closed as failed.
     */
    @Override
    public void stateError() {
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }

    /**
     * A true isRefresh asks for the first page and false asks for the next one. TextUtils.isEmpty
     * treats null and empty alike, so no request goes out without a status.
     */
    private void req(boolean isRefresh) {
        if(!TextUtils.isEmpty(orderStatus)){
            mPresenter.getOrderList(orderStatus,isRefresh);
        }
    }

    /**
     * Expects a non-null list, because size() is called on it. An empty list shows the empty
     * ViewStub with its message and hides the RecyclerView; otherwise the stub is hidden and the
     * list shown. The adapter receives the list in both cases.
     */
    @Override
    public void showOrderList(List<OrderBean> list) {
        refresh.finishRefresh(true);
        if (list.size()==0){
            EmptyListUtils.loadEmpty(true,"暂无订单", R.drawable.ic_order_empty,vsEmpty);
            recyclerView.setVisibility(View.GONE);
        }else{
            EmptyListUtils.loadEmpty(false,vsEmpty);
            recyclerView.setVisibility(View.VISIBLE);
        }
        mOrderAdapter.addFirstDataSet(list);
    }

    /**
     * Appends the next page without rechecking the empty view, so an empty later page leaves the
     * current rows and their visibility as they are.
     */
    @Override
    public void loadMore(List<OrderBean> list) {
        refresh.finishLoadMore(true);
        mOrderAdapter.addMoreDataSet(list);
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request/result pair triggers a reload. autoRefresh animates the header and
        // fires the OnRefreshListener set in initViewData, which calls req(true).
        if(requestCode==101&&resultCode==102){
            refresh.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the reload while no presenter has been injected. Once one exists,
        // every return to the foreground reloads the first page.
        if(mPresenter!=null){
            req(true);
        }
    }
}
