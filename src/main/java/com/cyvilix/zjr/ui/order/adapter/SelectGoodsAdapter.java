package com.cyvilix.zjr.ui.order.adapter;

import android.content.Context;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.OrderBean;
import com.cyvilix.zjr.utils.util.StringUtil;

/**
 * Goods of an order to pick for a refund (SelectGoodsActivity). A tap on a row ticks or unticks
 * it; the screen reads the ticks from the same DetailBean objects.
 */
public class SelectGoodsAdapter extends BaseAdapter<OrderBean.DetailBean> {

    public SelectGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int position, OrderBean.DetailBean item) {
        return R.layout.item_select_goods;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, OrderBean.DetailBean item, int position) {
        holder.setImageResource(R.id.iv_select, item.isSelect() ? R.drawable.ic_select : R.drawable.ic_no_select)
                .setGlieuImage(R.id.iv_goods, item.getProduct_ImgPath())
                .setText(R.id.tv_goods_desc, item.getProduct_Name())
                .setText(R.id.tv_desc, item.getSpecAttr_Name() == null ? "" : item.getSpecAttr_Name())
                .setText(R.id.tv_moeny, "¥" + StringUtil.mString(item.getSpecAttr_Price()))
                .setText(R.id.tv_goods_num, "x" + item.getOrderItem_Number());
        holder.itemView.setOnClickListener(v -> {
            item.setSelect(!item.isSelect());
            notifyItemChanged(position);
        });
    }
}
