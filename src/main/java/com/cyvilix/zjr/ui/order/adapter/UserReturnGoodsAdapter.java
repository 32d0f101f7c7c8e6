/*
 * Binds each after-sales return order to the item_order row. Each row shows a nested list of its
 * detail lines, the order time, a quantity count, a total computed from the lines and one action
 * button. The order state picks whether the button handles a refund (state 1, via returnMoeny) or
 * a goods return (any other state, via returnGoods). The lines' statuses decide whether the button
 * is shown at all. Taps reach the hosting screen only once setOnOrderListener has been called,
 * since the handler reads the field at tap time.
 */
package com.cyvilix.zjr.ui.order.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.ReturnOrderBean;
import com.cyvilix.zjr.utils.pay.MoneyUtils;

public class UserReturnGoodsAdapter extends BaseAdapter<ReturnOrderBean> {

    private Fragment fragment;

    public UserReturnGoodsAdapter(Context context, Fragment fragment) {
        super(context);
        this.fragment = fragment;
    }


    @Override
    protected int getItemViewLayoutId(int position, ReturnOrderBean orderBean) {
        return R.layout.item_order;
    }

    private OnOrderListener onOrderListener;

    public void setOnOrderListener(OnOrderListener onOrderListener) {
        this.onOrderListener = onOrderListener;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, final ReturnOrderBean item, int position) {
        RecyclerView view = holder.getView(R.id.rv_goods_list);
        holder.setText(R.id.tv_order_num, "下单时间" + item.getOrder_CreateTime());
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        double status = 0;
        for (ReturnOrderBean.Detail detail : item.getDetail()){
            status = detail.getStatus();
        }
        // A new inner adapter on each bind keeps a reused row from showing another order's lines.
        UserReturnOrderGoodsAdapter orderGoodsAdapter = new UserReturnOrderGoodsAdapter(getContext());
        view.setAdapter(orderGoodsAdapter);
        orderGoodsAdapter.addFirstDataSet(item.getDetail());
        int num = 0;
        // The total is the sum of price times quantity over all lines. For example, 12.5 × 2 plus
        // 30 × 1 gives 55.0, which MoneyUtils.showRMB then displays; an empty list gives 0.
        double money = 0;
        for (ReturnOrderBean.Detail detail : item.getDetail()) {
            num = num + detail.getOrderItem_Number();
            double p = detail.getSpecAttr_Price();
            double n = detail.getOrderItem_Number();
            money = money + p * n;
        }
        holder.setText(R.id.tv_num, "共" + num + "件商品   合计:¥");
        MoneyUtils.showRMB(false, holder.getView(R.id.tv_moeny), money);
        // Both branches show the same status text; only the button label differs, matching the
        // callback the click handler below picks for the same state.
        if (item.getOrder_State() == 1) {
            holder.setText(R.id.order_state, "售后中");
            holder.setText(R.id.tv_btn_2, "处理退款");
        } else {
            holder.setText(R.id.order_state, "售后中");
            holder.setText(R.id.tv_btn_2, "处理退货");
        }

        // Hidden by default and shown once any line has status -1, at which point the loop stops.
        // With no lines, or no line at -1, the button stays hidden.
        holder.setVisible(R.id.tv_btn_2, false);
        for (ReturnOrderBean.Detail detail : item.getDetail()) {
            //判断是否退货
            if (detail.getStatus() == -1) {
                holder.setVisible(R.id.tv_btn_2, true);
                break;
            }
        }
        holder.setVisible(R.id.tv_btn_3, false);
        holder.setVisible(R.id.tv_btn_1, false);
        holder.setBackgroundResource(R.id.tv_btn_2, R.drawable.ic_celebrity_btn);
        holder.setTextColor(R.id.tv_btn_2, R.color.tv_9F733A);
        // The state is read again from the bound item at tap time, so the callback matches the
        // label: state 1 goes to returnMoeny and every other state goes to returnGoods.
        holder.setOnClickListener(R.id.tv_btn_2, v -> {
            if (onOrderListener != null) {
                if (item.getOrder_State() == 1) {
                    onOrderListener.returnMoeny(item);
                } else {
                    onOrderListener.returnGoods(item);
                }
            }
        });

    }

    public interface OnOrderListener {
        //退货
        void returnGoods(ReturnOrderBean orderBean);
        //退款
        void returnMoeny(ReturnOrderBean returnOrderBean);
    }
}
