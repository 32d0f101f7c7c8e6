package com.cyvilix.zjr.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.MerchantBean;
import com.cyvilix.zjr.model.bean.MerchantInfoBean;
import com.cyvilix.zjr.presener.shop.MerchantPresenter;
import com.cyvilix.zjr.presener.shop.vp.MerchantVP;
import com.cyvilix.zjr.ui.shop.adapter.MerchantAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;

import java.util.List;

/**
 * 商户展示: all stores, paged by pull-to-refresh and load-more. A row opens the store's page.
 */
public class MerchantListActivity extends MvpActivity<MerchantPresenter> implements MerchantVP.View {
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

    private MerchantAdapter mMerchantAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, MerchantListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_refresh_list;
    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("商户展示");
        mMerchantAdapter = new MerchantAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mMerchantAdapter);
        mMerchantAdapter.setOnItemClickListener((view, data, position) ->
                MerchantHomepageActivity.start(MerchantListActivity.this, data.getStoreUserId()));
        refresh.setOnRefreshListener(refreshLayout -> mPresenter.getStorelist(true));
        refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getStorelist(false));
        mPresenter.getStorelist(true);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showStore(List<MerchantBean> list) {
        refresh.finishRefresh(true);
        boolean empty = list == null || list.isEmpty();
        if (empty) {
            EmptyListUtils.loadEmpty(true, "暂无商家", R.drawable.ic_order_empty, vsEmpty);
        } else {
            EmptyListUtils.loadEmpty(false, vsEmpty);
        }
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        mMerchantAdapter.addFirstDataSet(list);
    }

    @Override
    public void loadMore(List<MerchantBean> list) {
        refresh.finishLoadMore(true);
        mMerchantAdapter.addMoreDataSet(list);
    }

    @Override
    public void submitpraiseSuccess() {
    }

    @Override
    public void followS(int state) {
    }

    @Override
    public void showGoods(MerchantInfoBean list) {
    }

    @Override
    public void loadMoreGoods(MerchantInfoBean infoBean) {
    }

    @Override
    public void stateError() {
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }
}
