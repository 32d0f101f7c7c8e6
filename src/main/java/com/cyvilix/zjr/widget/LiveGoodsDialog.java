/*
 * A bottom-anchored dialog that lists goods in a RecyclerView with paging. The constructor wires
 * every view, and the host then feeds rows in through initData, loadMore and showError. Requests
 * go back out through OnLoadMore: true when the pull-up footer asks for the next page, false when
 * the refresh icon is tapped. Each row's action button hands its GoodsBean to the
 * OnShopClickListener given at construction, and the button's label depends on the isLive flag.
 * setOnLoadMore must be called before any request can reach the host.
 */
package com.cyvilix.zjr.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.GoodsBean;
import com.cyvilix.zjr.utils.util.StringUtil;

import java.util.List;

public class LiveGoodsDialog extends Dialog {
    private ImageView ivClose;
    private ImageView ivRefresh;
    private RecyclerView recyclerView;
    private ViewStub vsEmpty;
    private LiveGoodsAdapter liveGoodsAdapter;
    private SmartRefreshLayout refresh;

    /**
     * Stays null until setOnLoadMore is called; both triggers check it, so gestures made earlier
     * are silently dropped.
     */
    private OnLoadMore onLoadMore;

    public void setOnLoadMore(OnLoadMore onLoadMore) {
        this.onLoadMore = onLoadMore;
    }

    /**
     * isLive is stored as the adapter's type, and only the value 0 is told apart from every other
     * value.
     */
    public LiveGoodsDialog(@NonNull Context context, int isLive, final OnShopClickListener onShopClickListener) {
        super(context, R.style.BottomDialogSty);

        setContentView(R.layout.dialog_goods_list);
        Window window = getWindow();
        // Bottom gravity, full width and wrapped height together make the dialog a sheet whose
        // height follows the list content.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        ivClose = (ImageView) findViewById(R.id.iv_close);
        ivRefresh = (ImageView) findViewById(R.id.iv_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        vsEmpty = (ViewStub) findViewById(R.id.vs_empty);
        refresh = (SmartRefreshLayout) findViewById(R.id.refresh);
        // Pull-down refresh is turned off, so the only gesture left to the layout is load-more;
        // reloading goes through the refresh icon instead.
        refresh.setEnableRefresh(false);

        liveGoodsAdapter = new LiveGoodsAdapter(getContext(), isLive);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(liveGoodsAdapter);
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (onLoadMore != null) {
                    // true marks a paging request, and the host should answer it with loadMore or
                    // showError.
                    onLoadMore.onLoadMore(true);
                }
            }
        });
        liveGoodsAdapter.setOnShopClickListener(onShopClickListener);

        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon stays disabled until its 1000 ms, 360-degree spin ends. A tap at t=0
                // therefore blocks further taps until about t=1000 ms, which limits how often
                // reload requests can be fired.
                ivRefresh.setEnabled(false);
                ivRefresh.animate().rotationBy(360).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        ivRefresh.setEnabled(true);
                    }
                }).start();
                if (onLoadMore != null) {
                    // false marks a reload request; the spin is not tied to when that request
                    // finishes.
                    onLoadMore.onLoadMore(false);
                }
            }
        });
    }

    /**
     * Hands the first page to the adapter and leaves the footer's load-more state untouched.
     */
    public void initData(List<GoodsBean> list) {
        //初次赋值
        liveGoodsAdapter.addFirstDataSet(list);
    }

    public void loadMore(List<GoodsBean> list) {
        // Ending the footer's loading state is needed because SmartRefreshLayout keeps showing it
        // until finishLoadMore is called after a load-more trigger.
        refresh.finishLoadMore(true);
        liveGoodsAdapter.addMoreDataSet(list);
    }

    public void showError() {
        // Marks the pending load-more as failed so the footer stops loading, and the list stays as
        // it was.
        refresh.finishLoadMore(false);
    }

    /**
     * Row adapter that uses one item layout for every row and wires the action button according to
     * type.
     */
    class LiveGoodsAdapter extends BaseAdapter<GoodsBean> {
        private int type;

        public LiveGoodsAdapter(Context context, int isLive) {
            super(context);
            this.type = isLive;
        }

        private OnShopClickListener onShopClickListener;

        public void setOnShopClickListener(OnShopClickListener onShopClickListener) {
            this.onShopClickListener = onShopClickListener;
        }

        @Override
        protected int getItemViewLayoutId(int viewType, GoodsBean data) {
            return R.layout.item_live_goods;
        }

        @Override
        protected void bindDataToItemView(BaseViewHolder holder, final GoodsBean item, int position) {
            holder.setText(R.id.tv_goods_name, item.getGoods_Name())
                    .setText(R.id.tv_desc, item.getGoods_Describe())
                    .setGlieuImage(R.id.iv_goods, item.getGoods_ImaPath())
                    .setText(R.id.tv_price, StringUtil.mString(item.getGoods_Price()));

            // With type 0 the button toggles the item's listing state; any other type makes it a
            // buy button. In both branches a click passes the same item to the listener.
            if (type == 0) {
                // The label reflects isGoods_IsOn: true shows "下架" and false shows "上架". The
                // listener, not this code, decides what the click does.
                if (item.isGoods_IsOn()) {
                    holder.setText(R.id.tv_goods_shop, "下架");
                } else {
                    holder.setText(R.id.tv_goods_shop, "上架");
                }
                holder.setOnClickListener(R.id.tv_goods_shop, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onShopClickListener != null) {
                            onShopClickListener.onShopClick(item);
                        }
                    }
                });
            } else {
                holder.setText(R.id.tv_goods_shop, "购买");
                holder.setOnClickListener(R.id.tv_goods_shop, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onShopClickListener != null) {
                            onShopClickListener.onShopClick(item);
                        }
                    }
                });
            }
            // Passes the row position together with the current data size; for example, with 10
            // rows the final row arrives as position 9 with size 10.
            holder.setLastItemXian(R.id.v_xian, position, getDataSource().size());
        }
    }

    /**
     * isLoadMore is true for a footer paging request and false for a refresh-icon reload.
     */
    public interface OnLoadMore {
        void onLoadMore(boolean isLoadMore);
    }

    /**
     * Receives the tapped row's item whether the button shows a listing toggle or a buy label.
     */
    public interface OnShopClickListener {
        void onShopClick(GoodsBean goodsBean);
    }
}
