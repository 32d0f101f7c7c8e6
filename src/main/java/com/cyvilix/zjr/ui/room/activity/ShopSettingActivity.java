/*
 * Lists the user's live-room goods page by page through BaseListActivity, which calls req and
 * receives results in showData and loadMore. A row's shelf buttons open a confirmation dialog, and
 * confirming sends the change through GoodsListPresenter. Its updateData answer reloads from the
 * first page. The title bar's menu button opens the add-goods screen, and a matching activity
 * result also reloads.
 */
package com.cyvilix.zjr.ui.room.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseListActivity;
import com.cyvilix.zjr.model.bean.GoodsBean;
import com.cyvilix.zjr.presener.live.GoodsListPresenter;
import com.cyvilix.zjr.presener.live.vp.GoodsListVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.room.adapter.GoodsAdapter;
import com.cyvilix.zjr.widget.AlertDialog;

import java.util.List;

/**
 * 直播商品: the goods the user sells in a live room, paged, each put on or taken off the shelf.
 * "添加商品" opens AddShopActivity; a good added there (result 104) makes the list reload.
 */
public class ShopSettingActivity extends BaseListActivity<GoodsListPresenter, GoodsBean> implements GoodsListVP.View {
    /**
     * The title bar's menu slot, hidden by the layout's shared bar until initViewData shows it.
     */
    @BindView(R.id.tv_menu)
    TextView tvMenu;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ShopSettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewData() {
        tvMenu.setVisibility(View.VISIBLE);
        tvMenu.setText("添加商品");
        GoodsAdapter adapter = new GoodsAdapter(this);
        // The adapter reports which row's button was pressed; both paths go through confirm,
        // differing only in the group value (0 off, 1 on).
        adapter.setOnBtnClickListener(new GoodsAdapter.OnBtnClickListener() {
            @Override
            public void lowerShelf(GoodsBean item) {
                confirm("确定要下架吗?", item.getGoods_ID(), 0);
            }

            @Override
            public void grounDing(GoodsBean item) {
                confirm("确定要上架吗?", item.getGoods_ID(), 1);
            }
        });
        // initList is passed the title and adapter and takes over paging from here.
        initList("直播商品", adapter);
    }

    /**
     * The room's goods are the user's own, asked for by the user's id.
     */
    @Override
    protected void req(boolean isRefresh) {
        mPresenter.getLiveGoodsList(isRefresh, UserManager.getUser().getUserInfo_ID());
    }

    /**
     * @param group 1 puts the good on the shelf, 0 takes it off
     */
    private void confirm(String msg, String goodsId, int group) {
        // Cancelling does nothing; only "确认" sends setGoodsGoup.
        new AlertDialog(this).builder().setCancelable(true).setTitle("提示")
                .setNegativeButton("取消", v -> {
                })
                .setPositiveButton("确认", v -> mPresenter.setGoodsGoup(goodsId, group))
                .setMsg(msg).show();
    }

    @OnClick(R.id.tv_menu)
    public void onMenuClicked() {
        AddShopActivity.start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 with result 104 reloads; any other result leaves the list as it is.
        if (requestCode == 101 && resultCode == 104) {
            req(true);
        }
    }

    @Override
    public void showData(List<GoodsBean> dataList) {
        showFirst(dataList, "暂无商品");
    }

    @Override
    public void loadMore(List<GoodsBean> dataList) {
        showMore(dataList);
    }

    @Override
    public void updateData() {
        // Reloading with isRefresh true restarts at the first page, so the changed row shows its
        // new shelf state.
        req(true);
    }
}
