/*
 * Binds goods rows in layout item_goods. Each row shows the name, the image, the price formatted
 * by StringUtil.mString and the stock formatted by StringUtil.wanString inside fixed prefix and
 * suffix text; tv_stock is always hidden. isGoods_IsOn picks the state label, the text of the
 * tv_item2 button and which OnBtnClickListener method that button calls.
 */
package com.cyvilix.zjr.ui.room.adapter;

import android.content.Context;
import android.view.View;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.GoodsBean;
import com.cyvilix.zjr.utils.util.StringUtil;

public class GoodsAdapter extends BaseAdapter<GoodsBean> {
    private OnBtnClickListener onBtnClickListener;

    public GoodsAdapter(Context context) {
        super(context);
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, GoodsBean item, int position) {
        holder.setText(R.id.tv_goods_name, item.getGoods_Name())
                .setGlieuImage(R.id.iv_img, item.getGoods_ImaPath())
                .setText(R.id.tv_price, StringUtil.mString(item.getGoods_Price()))
                .setText(R.id.tv_sales_volume, "库存" + StringUtil.wanString(item.getStock()) + "件")
                .setVisible(R.id.tv_stock, false);
        // Both branches replace the tv_item2 listener, so a recycled row never keeps its old
        // item's action: an item that is on calls lowerShelf, and one that is off calls grounDing.
        if (item.isGoods_IsOn()) {
            holder.setText(R.id.tv_state, "已上架");
            holder.setText(R.id.tv_item2, "下架商品");
            holder.setOnClickListener(R.id.tv_item2, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read when the click happens; if none is set, the
                    // button does nothing.
                    if (onBtnClickListener != null) {
                        onBtnClickListener.lowerShelf(item);
                    }
                }
            });
        } else {
            holder.setText(R.id.tv_state, "已下架");
            holder.setText(R.id.tv_item2, "上架商品");
            holder.setOnClickListener(R.id.tv_item2, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBtnClickListener != null) {
                        onBtnClickListener.grounDing(item);
                    }
                }
            });
        }
    }

    @Override
    protected int getItemViewLayoutId(int viewType, GoodsBean goodsBean) {
        return R.layout.item_goods;
    }

    public interface OnBtnClickListener {
        void lowerShelf(GoodsBean item);

        void grounDing(GoodsBean item);
    }
}
