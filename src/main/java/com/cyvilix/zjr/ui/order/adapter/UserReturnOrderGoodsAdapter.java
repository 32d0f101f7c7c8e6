/*
 * Binds one detail line of a return order into order_goods_item_v2. The row shows product name,
 * spec text, price, image, quantity and an after-sales status label. Tapping the image opens the
 * product's details by its ID. Tapping elsewhere on the row opens the return details for that
 * order item ID. UserReturnGoodsAdapter uses it as the inner list and fills it once per order.
 */
package com.cyvilix.zjr.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.ReturnOrderBean;
import com.cyvilix.zjr.ui.order.activity.ReturnGoodsDetailsActivity;
import com.cyvilix.zjr.ui.shop.GoodsDetailsActivity;
import com.cyvilix.zjr.utils.util.StringUtil;

public class UserReturnOrderGoodsAdapter extends BaseAdapter<ReturnOrderBean.Detail> {

    public UserReturnOrderGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int position, ReturnOrderBean.Detail detail) {
        return R.layout.order_goods_item_v2;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, final ReturnOrderBean.Detail item, int position) {
        // The spec line joins spec name and attribute name with a full-width comma only when the
        // name is non-empty and the attribute is non-null, for example Red and XL give Red，XL.
        // Otherwise the line is blank. Quantity shows as x followed by the number, e.g. x2.
        holder.setText(R.id.tv_goods_desc, item.getProduct_Name())
                .setText(R.id.tv_desc, !TextUtils.isEmpty(item.getSpec_Name()) && item.getSpecAttr_Name() != null ? item.getSpec_Name() + "，" + item.getSpecAttr_Name() : "")
                .setText(R.id.tv_moeny, "¥" + StringUtil.wanString(item.getSpecAttr_Price()))
                .setGlieuImage(R.id.iv_goods, item.getProduct_ImgPath())
                .setText(R.id.tv_goods_num, "x" + item.getOrderItem_Number());
        holder.setOnClickListener(R.id.iv_goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailsActivity.start(getContext(), item.getId());
            }
        });
        // The image has its own listener, so a tap on it opens goods details, while this row
        // listener handles taps anywhere else on the row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReturnGoodsDetailsActivity.start(getContext(), item.getOrderItem_ID()
                );
            }
        });
        // The label is shown with its text for statuses 0, 1 and 2. Other values, such as -1,
        // hide it.
        holder.setVisible(R.id.tv_refund, true);
        // The label is made visible just before this check, so a hide left by an earlier bind of
        // the same view is undone before the status picks the text.
        if (item.getStatus() == 0) {
            holder.setText(R.id.tv_refund, "售后中");
        } else if (item.getStatus() == 1) {
            holder.setText(R.id.tv_refund, "售后完成");
        } else if (item.getStatus() == 2) {
            holder.setText(R.id.tv_refund, "已驳回");
        } else {
            holder.setVisible(R.id.tv_refund, false);
        }


    }
}
