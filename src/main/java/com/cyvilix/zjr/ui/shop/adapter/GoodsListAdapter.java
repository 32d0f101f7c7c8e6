package com.cyvilix.zjr.ui.shop.adapter;

import android.content.Context;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.GoodsBean;
import com.cyvilix.zjr.utils.util.StringUtil;

/**
 * Goods rows of a search or list: image, name, price, monthly sales and the store. A tap, set by
 * the screen, opens the goods details.
 */
public class GoodsListAdapter extends BaseAdapter<GoodsBean> {

    public GoodsListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int position, GoodsBean item) {
        return R.layout.item_goods_list;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, GoodsBean item, int position) {
        String store = item.getStoreName() != null ? item.getStoreName() : item.getCompanyName();
        holder.setGlieuImage(R.id.iv_img, item.getGoods_ImaPath())
                .setText(R.id.tv_name, item.getGoods_Name())
                .setText(R.id.tv_price, "¥" + StringUtil.mString(item.getGoods_Price()))
                .setText(R.id.tv_sales_volume, "月销" + StringUtil.wanString(item.getGoods_MonthCount()) + "笔")
                .setText(R.id.tv_store, store == null ? "" : store);
    }
}
