/*
 * Binds after-sale detail lines into goods rows and routes row taps by Status. A line at Status 0
 * opens ReturnGoodsActivity from the host fragment; any other status opens the return details for
 * the line's item id. The type chosen by ReturnGoodsAdapter decides whether the return screen gets
 * an empty item id (type 0) or the line's own item id (any other type).
 */
package com.cyvilix.zjr.ui.order.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.ReturnOrderBean;
import com.cyvilix.zjr.ui.order.activity.ReturnGoodsActivity;
import com.cyvilix.zjr.ui.order.activity.ReturnGoodsDetailsActivity;
import com.cyvilix.zjr.utils.util.StringUtil;

public class ReturnOrderGoodsAdapter extends BaseAdapter<ReturnOrderBean.Detail> {

    /**
     * ReturnGoodsAdapter passes 0 when at least two lines are at Status 0, and 1 otherwise.
     */
    private int type = -1;

    private Fragment fragment;

    public ReturnOrderGoodsAdapter(Context context, int type, Fragment fragment) {
        super(context);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    protected int getItemViewLayoutId(int position, ReturnOrderBean.Detail b) {
        return R.layout.order_goods_item_v2;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, ReturnOrderBean.Detail item, int p) {
        // Spec text here needs only a non-empty spec name; the attribute name is appended after a
        // full-width comma without a check.
        holder
                .setText(R.id.tv_goods_desc, item.getProduct_Name())
                .setText(R.id.tv_desc, !TextUtils.isEmpty(item.getSpec_Name()) ? item.getSpec_Name() + "，" + item.getSpecAttr_Name() : "")
                .setText(R.id.tv_moeny, "¥" + StringUtil.wanString(item.getSpecAttr_Price()))
                .setGlieuImage(R.id.iv_goods, item.getProduct_ImgPath())
                .setText(R.id.tv_goods_num, "x" + item.getOrderItem_Number());
        holder.setOnClickListener(R.id.iv_goods, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap reads the line's Status when the tap happens, and type is fixed for the
                // adapter. Type 0 passes an empty item id, leaving the return screen to work from
                // the order id alone.
                if (item.getStatus() == 0) {
                    if (type == 0) {
                        ReturnGoodsActivity.start(fragment, item.getOrder_ID(), "", type);
                    } else {
                        ReturnGoodsActivity.start(fragment, item.getOrder_ID(), item.getOrderItem_ID(), type);
                    }
                } else {
                    ReturnGoodsDetailsActivity.start(getContext(), item.getOrderItem_ID());
                }
            }
        });
        // Statuses 0, 1 and 2 show their label; any other status hides it.
        holder.setVisible(R.id.tv_refund, true);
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
