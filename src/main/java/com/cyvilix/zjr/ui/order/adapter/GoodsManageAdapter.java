/*
 * Renders each managed goods entry into an item_goods row and reports shelf on/off requests to a
 * listener. bindDataToItemView fills the name, price, stock, monthly sales, image and listing
 * time. It then picks the status text, button label, colour and background from the item's on-sale
 * flag. The row button reports the opposite state through OnBtnClickListener, which the owner sets
 * with setOnBtnClickListener.
 */
package com.cyvilix.zjr.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.GoodsManageBean;
import com.cyvilix.zjr.utils.util.StringUtil;

/**
 * 商品管理适配器
 */

public class GoodsManageAdapter extends BaseAdapter<GoodsManageBean> {

    public GoodsManageAdapter(Context context) {
        super(context);

    }

    /**
     * May stay null; button clicks are then ignored.
     */
    private OnBtnClickListener onBtnClickListener;

    @Override
    protected int getItemViewLayoutId(int i, GoodsManageBean type) {
        return R.layout.item_goods;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, GoodsManageBean item, int position) {


        // The price goes through StringUtil.mString before the currency sign is prefixed.
        holder.setText(R.id.tv_goods_name, item.getGoods_Name())
                .setText(R.id.tv_price, "￥" + StringUtil.mString(item.getGoods_Price()))
                .setText(R.id.tv_stock, "库存" + item.getStock())
                .setText(R.id.tv_sales_volume, "销量" + item.getGoods_MonthCount())
                .setGlieuImage(R.id.iv_img, item.getGoods_ImaPath());

        // A null or empty listing time sets the text to empty explicitly, so a reused row view
        // keeps no earlier item's time.
        if (TextUtils.isEmpty(item.getGoUpDateTime())) {
            holder.setText(R.id.tv_goods_num, "");
        } else {
            holder.setText(R.id.tv_goods_num, "上架时间:" + item.getGoUpDateTime());
        }

        // Each branch sets every attribute of the button and replaces its listener, so a reused
        // row never keeps the other state's look or action. An item on sale requests false (take
        // down); an item off sale requests true.
        if (item.isGoods_IsOn()) {
            holder.setText(R.id.tv_state, "正在出售");
            holder.setText(R.id.tv_item2, "下架商品");
            holder.setTextColor(R.id.tv_item2, R.color.tv_5A5A5A);
            holder.setBackgroundResource(R.id.tv_item2, R.drawable.ic_goods_item1);
            holder.setOnClickListener(R.id.tv_item2, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBtnClickListener != null) {
                        // The field is read at click time, so a listener set after binding still
                        // receives the click.
                        onBtnClickListener.setOn(false,item);
                    }
                }
            });
        } else {
            holder.setText(R.id.tv_state, "已下架");
            holder.setText(R.id.tv_item2, "上架商品");
            holder.setTextColor(R.id.tv_item2, R.color.tv_9F733A);
            holder.setBackgroundResource(R.id.tv_item2, R.drawable.ic_celebrity_btn);
            holder.setOnClickListener(R.id.tv_item2, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBtnClickListener != null) {
                        onBtnClickListener.setOn(true,item);
                    }

                }
            });
        }
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public interface OnBtnClickListener {
        /**
         * on is the requested new state, not the item's current one.
         */
        void setOn(boolean on, GoodsManageBean goodsManageBean);
    }
}
