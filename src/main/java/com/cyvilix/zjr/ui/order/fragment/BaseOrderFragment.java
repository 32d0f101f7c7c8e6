/*
 * Shows one status's orders in a pull-to-refresh list and turns row buttons into screen launches
 * or confirmed presenter calls. Every load goes through req, which passes the status read from the
 * arguments to OrderPresenter.getOrderList. A first page comes back through showOrderList, a
 * following page through loadMore, and a failure through stateError. Each of these ends the
 * matching indicator on the refresh layout. The first page is reloaded on resume, on pull-down and
 * from updateData. A return with request code 101 and result code 102 also reloads it, through
 * autoRefresh.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpFragment;
import com.cyvilix.zjr.model.bean.OrderBean;
import com.cyvilix.zjr.model.bean.parame.RefundGoBean;
import com.cyvilix.zjr.presener.order.OrderPresenter;
import com.cyvilix.zjr.presener.order.vp.OrderVP;
import com.cyvilix.zjr.ui.goldshop.OrderPayActivity;
import com.cyvilix.zjr.ui.order.activity.ApplyRefundActivity;
import com.cyvilix.zjr.ui.order.activity.EvaluateActivity;
import com.cyvilix.zjr.ui.order.activity.OrderDetailsActivity;
import com.cyvilix.zjr.ui.order.activity.SelectGoodsActivity;
import com.cyvilix.zjr.ui.order.adapter.OrderAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;
import com.cyvilix.zjr.utils.util.StringUtil;
import com.cyvilix.zjr.widget.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class BaseOrderFragment extends MvpFragment<OrderPresenter> implements OrderVP.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;
    /**
     * Status filter sent with every request. It stays null if the fragment was created without
     * arguments.
     */
    private String orderStatus;
    private OrderAdapter mOrderAdapter;


    /**
     * Reloads the first page every time the fragment resumes. The null check skips the call while
     * the presenter has not been injected.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter!=null){
            req(true);
        }
    }

    /**
     * Stores the status under the "orderStatus" key. initViewData reads it back with the same key,
     * so the two must stay in step.
     */
    public static BaseOrderFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        bundle.putString("orderStatus", status);
        BaseOrderFragment fragment = new BaseOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initViewData() {
        // The arguments are read before the first req so that even the initial request carries the
        // status filter.
        if (getArguments() != null) {
            orderStatus = getArguments().getString("orderStatus");
        }
        // The request goes out before mOrderAdapter exists. showOrderList writes into that
        // adapter, so it must not run before this method returns.
        req(true);
        mOrderAdapter = new OrderAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mOrderAdapter);

        // Pull-down asks for the first page (true). Pull-up asks for the next page (false), whose
        // reply arrives through loadMore.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                req(true);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                req(false);
            }
        });
        mOrderAdapter.setOnOrderListener(new OrderAdapter.OnOrderListener() {
            @Override
            public void onServiceDetails(OrderBean bean) {
            }

            @Override
            public void customerServicePhoneClick(OrderBean bean) {
                //客服电话
            }

            @Override
            public void evaluate(OrderBean bean) {
                // Passes the fragment itself, where the other actions below pass only a context.
                EvaluateActivity.start(BaseOrderFragment.this, bean);
            }

            // Needs confirmation first. Only the positive button sends the order ID to
            // collectgoods; the negative button's handler does nothing of its own.
            @Override
            public void collectGoods(OrderBean item) {
                //收货
                new AlertDialog(getContext())
                        .builder()
                        .setCancelable(true)
                        .setTitle("提示")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPresenter.collectgoods(item.getOrder_ID());
                            }
                        })
                        .setMsg("确定要收货吗?")
                        .show();
            }

            @Override
            public void applyCustomerServiceClick(OrderBean bean) {
                //申请客服
                List<OrderBean.DetailBean> list =new ArrayList<>();
                // Keeps only the detail lines whose isReturn is -1. For three lines with values
                // -1, 0, -1 the list ends up with two entries.
                for (OrderBean.DetailBean b:bean.getDetail()){
                    if (b.getIsReturn()==-1){
                        list.add(b);
                    }
                }
                RefundGoBean b=new RefundGoBean(list,bean.getOrder_ID(),bean.getOrder_State(),bean.getOrder_PayType());
                //退款
                if (bean.getOrder_State()==1){
                    // Reached for order state 1: opens the refund form with every eligible line
                    // and the full order amount.
                    ApplyRefundActivity.start(getContext(), b,bean.getOrder_Money());
                }else if (bean.getOrder_State()==3){
                    // Checked only when the state is not 1. With state 3, more than one eligible
                    // line opens the goods picker, which gets the whole order rather than the
                    // filtered list. Any state other than 1 or 3 opens nothing.
                    if (list.size()>1){
                        SelectGoodsActivity.start(getContext(),bean);
                    }else {
                        // Exactly one eligible line goes straight to the refund form. An empty
                        // list opens nothing.
                        if (!list.isEmpty() && list.get(0).getIsReturn()==-1){
                            //退款
                            ApplyRefundActivity.start(getContext(), b,bean.getOrder_Money());
                        }
                    }
                }
            }


            @Override
            public void payClick(OrderBean bean) {
                //付款
                OrderPayActivity.start(getContext(), StringUtil.mString(bean.getOrder_Money()), bean.getOrder_CreateTime(), bean.getOrder_No(), 1, false);
            }

            // Uses the same confirmation pattern as collectGoods, but cancellation is keyed by
            // order number, not order ID.
            @Override
            public void cancel(OrderBean item) {
                //取消
                new AlertDialog(getContext())
                        .builder()
                        .setCancelable(true)
                        .setTitle("提示")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPresenter.cannerorder(item.getOrder_No());
                            }
                        })
                        .setMsg("确定要取消吗?")
                        .show();
            }
        });
        // The data argument is cast to OrderBean, so the adapter must hold only OrderBean items.
        mOrderAdapter.setOnItemClickListener((view, data, position) -> {
            OrderBean bean = (OrderBean) data;
            OrderDetailsActivity.start(getContext(), bean, false);
        });

    }

    /**
     * Fills mPresenter through the fragment component. Every req call depends on it being set.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void showEmpty() {

    }

    /**
     * Ends both indicators as failed, because the fragment does not record which kind of request
     * was in flight.
     */
    @Override
    public void stateError() {
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }

    /**
     * true requests the first page, false the next one, always with the current status filter.
     */
    public void req(boolean isRefresh) {
        mPresenter.getOrderList(orderStatus, isRefresh);
    }


    /**
     * Handles a first-page reply. It ends the refresh spinner and shows the empty-state stub
     * instead of the list when no orders came back. The list still goes to addFirstDataSet either
     * way.
     */
    @Override
    public void showOrderList(List<OrderBean> list) {
        refresh.finishRefresh(true);
        if (list.size() == 0) {
            EmptyListUtils.loadEmpty(true, "暂无订单", R.drawable.ic_order_empty, vsEmpty);
            recyclerView.setVisibility(View.GONE);
        } else {
            EmptyListUtils.loadEmpty(false, vsEmpty);
            recyclerView.setVisibility(View.VISIBLE);
        }
        mOrderAdapter.addFirstDataSet(list);
    }

    /**
     * Appends a following page. An empty page still ends the load-more indicator and leaves the
     * empty-state view as it was.
     */
    @Override
    public void loadMore(List<OrderBean> list) {
        refresh.finishLoadMore(true);
        mOrderAdapter.addMoreDataSet(list);
    }

    /**
     * Reloads from the first page with the current status.
     */
    @Override
    public void updateData() {
        req(true);
    }

    /**
     * Only request code 101 paired with result code 102 acts. autoRefresh shows the spinner and
     * fires the refresh listener, which runs req(true).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == 102) {
            refresh.autoRefresh();
        }
    }
}
