package com.cyvilix.zjr.ui.shop.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.ShopCarBean;
import com.cyvilix.zjr.presener.shop.ShopCarPresenter;
import com.cyvilix.zjr.utils.util.StringUtil;

/**
 * The cart, one row per store with its goods listed inside. Ticking a store ticks all its goods;
 * ticking a good ticks its store (through the screen's sonSelect) and unticking the last one
 * unticks it. Quantities are changed on the server through the cart presenter, which then makes
 * the screen reload. In edit mode each good offers "移入收藏" instead of the quantity buttons.
 * After every tick the screen recomputes the total (heji) and the select-all state (isAll).
 */
public class ShopCarAdapter extends BaseAdapter<ShopCarBean> {
    private final ShopCarPresenter mPresenter;
    private OnEditCall onEditCall;
    private boolean isEdit;

    public ShopCarAdapter(Context context, ShopCarPresenter presenter) {
        super(context);
        this.mPresenter = presenter;
    }

    public void setOnEditCall(OnEditCall onEditCall) {
        this.onEditCall = onEditCall;
    }

    /**
     * Sets the tick of one store row only; its goods keep theirs.
     */
    public void setSelect(int groupPosition, boolean select) {
        getDataSource().get(groupPosition).setSelect(select);
        notifyDataSetChanged();
    }

    /**
     * Ticks or unticks every store and every good.
     */
    public void allSelect(boolean select) {
        for (ShopCarBean shopCarBean : getDataSource()) {
            shopCarBean.setSelect(select);
            if (shopCarBean.getGoods() != null) {
                for (ShopCarBean.GoodsBean goodsBean : shopCarBean.getGoods()) {
                    goodsBean.setSelect(select);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setEdit(boolean edit) {
        this.isEdit = edit;
        notifyDataSetChanged();
    }

    @Override
    protected int getItemViewLayoutId(int position, ShopCarBean item) {
        return R.layout.item_shop_car;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, ShopCarBean item, int position) {
        holder.setText(R.id.tv_store_name, item.getStoreName())
                .setImageResource(R.id.iv_select, item.isSelect() ? R.drawable.ic_select : R.drawable.ic_no_select)
                .setOnClickListener(R.id.iv_select, v -> {
                    boolean select = !item.isSelect();
                    item.setSelect(select);
                    if (item.getGoods() != null) {
                        for (ShopCarBean.GoodsBean goodsBean : item.getGoods()) {
                            goodsBean.setSelect(select);
                        }
                    }
                    notifyDataSetChanged();
                    changed();
                })
                .setOnClickListener(R.id.tv_coupon, v -> {
                    if (onEditCall != null) {
                        onEditCall.onReceive(item);
                    }
                });
        RecyclerView rvGoods = holder.getView(R.id.rv_goods);
        rvGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        GoodsAdapter goodsAdapter = new GoodsAdapter(getContext(), position, item);
        rvGoods.setAdapter(goodsAdapter);
        goodsAdapter.addFirstDataSet(item.getGoods());
    }

    private void changed() {
        if (onEditCall != null) {
            onEditCall.heji();
            onEditCall.isAll();
        }
    }

    /**
     * The goods of one store row.
     */
    private class GoodsAdapter extends BaseAdapter<ShopCarBean.GoodsBean> {
        private final int groupPosition;
        private final ShopCarBean group;

        GoodsAdapter(Context context, int groupPosition, ShopCarBean group) {
            super(context);
            this.groupPosition = groupPosition;
            this.group = group;
        }

        @Override
        protected int getItemViewLayoutId(int position, ShopCarBean.GoodsBean item) {
            return R.layout.item_shop_car_goods;
        }

        @Override
        protected void bindDataToItemView(BaseViewHolder holder, ShopCarBean.GoodsBean item, int position) {
            holder.setGlieuImage(R.id.iv_img, item.getGoods_ImaPath())
                    .setText(R.id.tv_name, item.getGoods_Name())
                    .setText(R.id.tv_spec, item.getSpecAttr_Name() == null ? "选择规格" : item.getSpecAttr_Name())
                    .setText(R.id.tv_price, "¥" + StringUtil.mString(item.getGoodsPrice_Price()))
                    .setText(R.id.tv_num, String.valueOf(item.getBuyCar_Num()))
                    .setImageResource(R.id.iv_select, item.isSelect() ? R.drawable.ic_select : R.drawable.ic_no_select)
                    .setVisible(R.id.ll_num, !isEdit)
                    .setVisible(R.id.tv_collection, isEdit);
            holder.setOnClickListener(R.id.iv_select, v -> {
                item.setSelect(!item.isSelect());
                if (item.isSelect()) {
                    if (onEditCall != null) {
                        onEditCall.sonSelect(groupPosition);
                    }
                } else if (!anySelected()) {
                    group.setSelect(false);
                }
                ShopCarAdapter.this.notifyDataSetChanged();
                changed();
            });
            holder.setOnClickListener(R.id.tv_spec, v -> {
                if (onEditCall != null) {
                    onEditCall.updateSpec(groupPosition, position, item.getBuyCar_ID(), item.getGoods_ID());
                }
            });
            holder.setOnClickListener(R.id.tv_reduce, v -> {
                // One is the least; the server holds the count and the screen reloads after it.
                if (item.getBuyCar_Num() > 1) {
                    mPresenter.updateCarnum(item.getBuyCar_ID(), String.valueOf(item.getBuyCar_Num() - 1));
                }
            });
            holder.setOnClickListener(R.id.tv_add, v ->
                    mPresenter.updateCarnum(item.getBuyCar_ID(), String.valueOf(item.getBuyCar_Num() + 1)));
            holder.setOnClickListener(R.id.tv_collection, v -> {
                if (onEditCall != null) {
                    onEditCall.collection(item.getGoods_ID());
                }
            });
        }

        private boolean anySelected() {
            for (ShopCarBean.GoodsBean goodsBean : getDataSource()) {
                if (goodsBean.isSelect()) {
                    return true;
                }
            }
            return false;
        }
    }

    public interface OnEditCall {
        /**
         * Moves one good (by goods id) to the collection.
         */
        void collection(String id);

        /**
         * Asks for a new spec of the good at childPosition of store groupPosition.
         */
        void updateSpec(int groupPosition, int childPosition, String cartId, String goodsId);

        /**
         * Recompute the total.
         */
        void heji();

        /**
         * Recompute the select-all state.
         */
        void isAll();

        /**
         * A good of store groupPosition was ticked, so the store is ticked too.
         */
        void sonSelect(int groupPosition);

        void updateData();

        /**
         * The store's coupons were asked for.
         */
        void onReceive(ShopCarBean shopCarBean);
    }
}
