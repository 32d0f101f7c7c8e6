/*
 * Lists the logged-in user's goods of one type in a pull-to-refresh, paged list, and lets each row
 * switch a good on or off after confirmation. Every load calls GoodsManagePresenter.getGoodsList
 * with the user ID from UserManager and the stored type. Replies come back through showData for a
 * first page and loadMore for the next, and showEmpty or stateError end the indicators. Loads
 * start in initViewData, on each pull gesture, from updateData, and whenever the fragment is
 * marked visible once the presenter is injected.
 */
package com.cyvilix.zjr.ui.order.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpFragment;
import com.cyvilix.zjr.model.bean.GoodsManageBean;
import com.cyvilix.zjr.presener.shop.GoodsManagePresenter;
import com.cyvilix.zjr.presener.shop.vp.GoodsManageVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.order.adapter.GoodsManageAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;
import com.cyvilix.zjr.widget.AlertDialog;

import java.util.List;

public class GoodsManageFragment extends MvpFragment<GoodsManagePresenter> implements GoodsManageVP.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;
    /**
     * Type filter read from the arguments in initViewData. It is null until then, so a
     * visibility-triggered load before that sends null.
     */
    private String type;
    private GoodsManageAdapter mGoodsManageAdapter;

    public static GoodsManageFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        GoodsManageFragment fragment = new GoodsManageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Requests the first page each time the fragment becomes visible to the user. Unlike every
     * other call it passes false as the last argument. The presenter check skips calls made before
     * injection.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mPresenter != null) {
            mPresenter.getGoodsList(UserManager.getUser().getUserInfo_ID(), type, true, false);
        }
    }

    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_goods_manage;
    }

    @Override
    protected void initViewData() {
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        mGoodsManageAdapter = new GoodsManageAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mGoodsManageAdapter);

        // Initial first-page load. The listeners below repeat it on pull-down (true) or fetch the
        // next page on pull-up (false).
        mPresenter.getGoodsList(UserManager.getUser().getUserInfo_ID(), type, true, true);

        refresh.setOnRefreshListener(layout -> {
            mPresenter.getGoodsList(UserManager.getUser().getUserInfo_ID(), type, true, true);
        });
        refresh.setOnLoadMoreListener(layout -> {
            mPresenter.getGoodsList(UserManager.getUser().getUserInfo_ID(), type, false, true);
        });

        mGoodsManageAdapter.setOnBtnClickListener(new GoodsManageAdapter.OnBtnClickListener() {
            @Override
            public void setOn(boolean isOn, GoodsManageBean item) {
                if (isOn) {
                    //上架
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
                                    mPresenter.setGoodsGoup(item.getGoods_ID(), 1);
                                }
                            })
                            .setMsg("确定要上架吗?")
                            .show();
                } else {
                    //下架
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
                                    mPresenter.setGoodsGoup(item.getGoods_ID(), 0);
                                }
                            })
                            .setMsg("确定要下架吗?")
                            .show();
                }
            }
        });
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Only ends the refresh indicator as successful. The list, the adapter and the empty-state
     * stub keep their current state.
     */
    @Override
    public void showEmpty() {
        refresh.finishRefresh(true);
    }

    /**
     * Ends both indicators as failed, since either a refresh or a load-more may have been pending.
     */
    @Override
    public void stateError() {
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }

    /**
     * First-page reply. An empty list shows the stub and hides the list, otherwise the reverse.
     * The list goes to addFirstDataSet in both cases.
     */
    @Override
    public void showData(List<GoodsManageBean> list) {
        refresh.finishRefresh(true);
        if (list.size() == 0) {
            EmptyListUtils.loadEmpty(true, "暂无商品", R.drawable.ic_order_empty, vsEmpty);
            recyclerView.setVisibility(View.GONE);
        } else {
            EmptyListUtils.loadEmpty(false, vsEmpty);
            recyclerView.setVisibility(View.VISIBLE);
        }
        mGoodsManageAdapter.addFirstDataSet(list);
    }

    /**
     * Appends the next page and ends the load-more indicator without touching the empty-state
     * view.
     */
    @Override
    public void loadMore(List<GoodsManageBean> list) {
        refresh.finishLoadMore(true);
        mGoodsManageAdapter.addMoreDataSet(list);
    }

    /**
     * Reloads the first page with the same arguments as the initial load in initViewData.
     */
    @Override
    public void updateData() {
        mPresenter.getGoodsList(UserManager.getUser().getUserInfo_ID(), type, true, true);
    }
}
