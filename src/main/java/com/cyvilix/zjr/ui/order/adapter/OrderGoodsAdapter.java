/*
 * Binds an order's detail lines into goods rows showing name, spec text, unit price, image and
 * quantity. The type given to the constructor picks how the after-sale badge behaves. Types 0 and
 * 1 map IsReturn to a badge, and any other type hides the badge. Type 0 also makes rows that have
 * an after-sale record open the return details screen. shoType, set after construction, decides
 * whether tapping the image opens the product page.
 */
package com.cyvilix.zjr.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.OrderBean;
import com.cyvilix.zjr.ui.order.activity.ReturnGoodsDetailsActivity;
import com.cyvilix.zjr.ui.shop.GoodsDetailsActivity;
import com.cyvilix.zjr.utils.util.StringUtil;

public class OrderGoodsAdapter extends BaseAdapter<OrderBean.DetailBean> {

    /**
     * Stays -1 with the one-argument constructor, which leads to the branch that hides the badge.
     */
    private int type = -1;

    /**
     * Image taps open goods details only while this is 0. OrderAdapter sets it from the order's
     * create type.
     */
    private int shoType = 0;

    public OrderGoodsAdapter(Context context) {
        super(context);
    }

    public void setShoType(int shoType) {
        this.shoType = shoType;
    }

    @Override
    protected int getItemViewLayoutId(int position, OrderBean.DetailBean b) {
        return R.layout.order_goods_item_v2;
    }

    public OrderGoodsAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, OrderBean.DetailBean item, int position) {
        // Spec text needs both a non-empty spec name and a non-null attribute name; the two are
        // joined with a full-width comma. Otherwise the field is cleared.
        holder
                .setText(R.id.tv_goods_desc,
                        item.getProduct_Name())
                .setText(R.id.tv_desc,
                        !TextUtils.isEmpty(item.getSpec_Name()) && item.getSpecAttr_Name() != null ? item.getSpec_Name() + "，" + item.getSpecAttr_Name() : "")
                .setText(R.id.tv_moeny, "¥" + StringUtil.wanString(item.getSpecAttr_Price()))
                .setGlieuImage(R.id.iv_goods, item.getProduct_ImgPath())
                .setText(R.id.tv_goods_num, "x" + item.getOrderItem_Number());

        holder.setOnClickListener(R.id.iv_goods, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shoType == 0){
                    GoodsDetailsActivity.start(getContext(), item.getProduct_ID());
                }
            }
        });
        // Type 0 badge: IsReturn -1 hides it, 0 or 1 shows the in-progress label, 3 shows the
        // completed label and 4 shows the merchant-rejected label.
        if (type == 0) {
            if (item.getIsReturn() != -1) {
                // Only lines with an after-sale record, meaning IsReturn is not -1, get a row
                // click that opens the return details for that order item id.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ReturnGoodsDetailsActivity.start(getContext(), item.getOrderItem_ID());
                    }
                });
            }
            if (item.getIsReturn() == -1) {
                holder.setVisible(R.id.tv_refund, false);
            } else if (item.getIsReturn() == 0 || item.getIsReturn() == 1) {
                holder.setVisible(R.id.tv_refund, true);
                holder.setText(R.id.tv_refund, "售后中");
            } else if (item.getIsReturn() == 3) {
                holder.setVisible(R.id.tv_refund, true);
                holder.setText(R.id.tv_refund, "售后完成");
            } else if (item.getIsReturn() == 4) {
                holder.setVisible(R.id.tv_refund, true);
                holder.setText(R.id.tv_refund, "商家驳回");
            }
        } else if (type == 1) {
            if (item.getIsReturn() != -1) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
            if (item.getIsReturn() == -1) {
                holder.setVisible(R.id.tv_refund, false);
            } else if (item.getIsReturn() == 1 || item.getIsReturn() == 0) {
                holder.setVisible(R.id.tv_refund, true);
                holder.setText(R.id.tv_refund, "售后中");
            } else if (item.getIsReturn() == 3) {
                holder.setVisible(R.id.tv_refund, true);
                holder.setText(R.id.tv_refund, "售后完成");
            } else if (item.getIsReturn() == 4) {
                holder.setVisible(R.id.tv_refund, true);
                holder.setText(R.id.tv_refund, "已驳回");
            }
        } else {
            holder.setVisible(R.id.tv_refund, false);
        }
    }
}
