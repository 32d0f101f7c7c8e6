package com.cyvilix.zjr.ui.room.activity;

import android.app.Activity;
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
import com.cyvilix.zjr.model.bean.GoodsBean;
import com.cyvilix.zjr.presener.live.GoodsListPresenter;
import com.cyvilix.zjr.presener.live.vp.GoodsListVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.room.adapter.GoodsAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;
import com.cyvilix.zjr.widget.AlertDialog;

import java.util.List;

/**
 * 直播商品: the goods the user sells in a live room, paged, each put on or taken off the shelf.
 * "添加商品" opens AddShopActivity; a good added there (result 104) makes the list reload.
 */
public class ShopSettingActivity extends MvpActivity<GoodsListPresenter> implements GoodsListVP.View {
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

    private GoodsAdapter mGoodsAdapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ShopSettingActivity.class);
        activity.startActivity(intent);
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
        tvTitle.setText("直播商品");
        tvMenu.setVisibility(View.VISIBLE);
        tvMenu.setText("添加商品");
        mGoodsAdapter = new GoodsAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnBtnClickListener(new GoodsAdapter.OnBtnClickListener() {
            @Override
            public void lowerShelf(GoodsBean item) {
                confirm("确定要下架吗?", item.getGoods_ID(), 0);
            }

            @Override
            public void grounDing(GoodsBean item) {
                confirm("确定要上架吗?", item.getGoods_ID(), 1);
            }
        });
        refresh.setOnRefreshListener(refreshLayout -> req(true));
        refresh.setOnLoadMoreListener(refreshLayout -> req(false));
        req(true);
    }

    /**
     * The room's goods are the user's own, asked for by the user's id.
     */
    private void req(boolean isRefresh) {
        mPresenter.getLiveGoodsList(isRefresh, UserManager.getUser().getUserInfo_ID());
    }

    /**
     * @param group 1 puts the good on the shelf, 0 takes it off
     */
    private void confirm(String msg, String goodsId, int group) {
        new AlertDialog(this).builder().setCancelable(true).setTitle("提示")
                .setNegativeButton("取消", v -> {
                })
                .setPositiveButton("确认", v -> mPresenter.setGoodsGoup(goodsId, group))
                .setMsg(msg).show();
    }

    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                AddShopActivity.start(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == 104) {
            req(true);
        }
    }

    @Override
    public void showData(List<GoodsBean> dataList) {
        refresh.finishRefresh(true);
        boolean empty = dataList == null || dataList.isEmpty();
        if (empty) {
            EmptyListUtils.loadEmpty(true, "暂无商品", R.drawable.ic_order_empty, vsEmpty);
        } else {
            EmptyListUtils.loadEmpty(false, vsEmpty);
        }
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        mGoodsAdapter.addFirstDataSet(dataList);
    }

    @Override
    public void loadMore(List<GoodsBean> dataList) {
        refresh.finishLoadMore(true);
        mGoodsAdapter.addMoreDataSet(dataList);
    }

    @Override
    public void updateData() {
        req(true);
    }

    @Override
    public void stateError() {
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }
}
