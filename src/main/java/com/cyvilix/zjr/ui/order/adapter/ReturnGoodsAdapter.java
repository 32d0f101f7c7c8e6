/*
 * Binds after-sale orders to the same order card layout that OrderAdapter uses. For each card it
 * counts detail lines with Status 0 to choose the mode of the nested ReturnOrderGoodsAdapter. It
 * also totals unit price times quantity over all lines and shows a single action button. That
 * button reports to the OnOrderListener: refund handling when Order_State is 1, goods-return
 * handling for any other state. The fragment given to the constructor is passed down so the goods
 * rows can start the return screen from it.
 */
package com.cyvilix.zjr.ui.order.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.ReturnOrderBean;
import com.cyvilix.zjr.utils.pay.MoneyUtils;

public class ReturnGoodsAdapter extends BaseAdapter<ReturnOrderBean> {

    private OnOrderListener onOrderListener ;

    /**
     * Handed to each nested goods adapter as the host that launches ReturnGoodsActivity.
     */
    private Fragment fragment;

    public ReturnGoodsAdapter(Context context,  Fragment fragment) {
        super(context);
        this.fragment = fragment;
    }

    public void setOnOrderListener(OnOrderListener onOrderListener) {
        this.onOrderListener = onOrderListener;
    }

    @Override
    protected int getItemViewLayoutId(int position, ReturnOrderBean b) {
        return R.layout.item_order;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, ReturnOrderBean bean, int position) {
        RecyclerView recyclerViewCate = (RecyclerView) holder.getView(R.id.rv_goods_list);
        // The header always shows the creation time here, because a return order has no store name
        // to show.
        holder.setText(R.id.tv_order_num, "下单时间" + bean.getOrder_CreateTime());
        recyclerViewCate.setLayoutManager(new LinearLayoutManager(getContext()));
        ReturnOrderGoodsAdapter goodsAdapter;
        // Counts lines still at Status 0. Fewer than two gives type 1, so tapping such a line
        // passes its own item id. Two or more gives type 0, which passes an empty item id. For
        // example, statuses 0, 0 and 1 give type 0.
        int temp = 0;
        for (ReturnOrderBean.Detail child : bean.getDetail()) {
            if (child.getStatus() == 0) {
                temp++;
            }
        }

        if (temp < 2) {
            goodsAdapter = new ReturnOrderGoodsAdapter(getContext(), 1, fragment);
        } else {
            goodsAdapter = new ReturnOrderGoodsAdapter(getContext(), 0, fragment);
        }
        recyclerViewCate.setAdapter(goodsAdapter);
        goodsAdapter.addFirstDataSet(bean.getDetail());
        // The total is rebuilt from the lines rather than read from an order field: price 12.5 × 2
        // plus 10 × 1 gives 35.0.
        int size = 0;
        double mon = 0;
        for (ReturnOrderBean.Detail detailBean : bean.getDetail()) {
            size += detailBean.getOrderItem_Number();
            mon = mon + detailBean.getSpecAttr_Price() * detailBean.getOrderItem_Number();
        }
        holder.setText(R.id.tv_num, "共" + size + "件商品   合计:¥");
        TextView textView = (TextView) holder.getView(R.id.tv_moeny);
        MoneyUtils.showRMB(false, textView, mon);

        // Both branches set the same state label; only the button 2 text differs between state 1
        // and the rest.
        if (bean.getOrder_State() == 1) {
            holder.setText(R.id.order_state, "售后中");
            holder.setText(R.id.tv_btn_2, "处理退款");

        } else {
            holder.setText(R.id.order_state, "售后中");
            holder.setText(R.id.tv_btn_2, "处理退货");
        }

        // Button 2 is shown only if some detail line has Status -1; otherwise the card has no
        // action.
        holder.setVisible(R.id.tv_btn_2, false);
        for (ReturnOrderBean.Detail child : bean.getDetail()) {
            if (child.getStatus() == -1) {
                holder.setVisible(R.id.tv_btn_2, true);
                break;
            }
        }

        // Buttons 1 and 3 are hidden on every return card.
        holder.setVisible(R.id.tv_btn_3, false);
        holder.setVisible(R.id.tv_btn_1, false);
        holder.setBackgroundResource(R.id.tv_btn_2, R.drawable.ic_celebrity_btn);
        holder.setTextColor(R.id.tv_btn_2, R.color.tv_9F733A);

        // The state is checked at tap time: state 1 calls returnMoeny, and every other state calls
        // returnGoods.
        holder.setOnClickListener(R.id.tv_btn_2, view -> {
            if (onOrderListener != null) {
                if (bean.getOrder_State() == 1) {
                    onOrderListener.returnMoeny(bean);
                } else {
                    onOrderListener.returnGoods(bean);
                }
            }
        });
    }

    public interface OnOrderListener {
        void returnMoeny(ReturnOrderBean bean);
        void returnGoods(ReturnOrderBean bean);
    }
}
