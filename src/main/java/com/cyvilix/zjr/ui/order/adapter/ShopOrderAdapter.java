/*
 * Binds each seller-side order to the shared item_order row. Each row shows a nested list of the
 * order's goods, the order time, the item count and the order total. It then shows a status label
 * and up to three buttons, chosen by the order state and the adapter's type. Button taps either
 * call back through OnOrderListener (returnGoods for refund or return handling, sendGoods for
 * shipping) or open a one-to-one chat. The click handlers read the listener field when tapped, so
 * rows bound before setOnOrderListener is called still reach the listener once it is set.
 */
package com.cyvilix.zjr.ui.order.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.TIMConversationType;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.OrderBean;
import com.cyvilix.zjr.ui.chat.activity.ChatActivity;
import com.cyvilix.zjr.utils.pay.MoneyUtils;

public class ShopOrderAdapter extends BaseAdapter<OrderBean> {

    /**
     * Mode flag set by the first constructor; 1 switches states 1 and 2 to refund and return
     * handling. The one-argument constructor leaves it at 0, which takes the same paths as any
     * other value that is not 1.
     */
    private int type;

    public ShopOrderAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    public ShopOrderAdapter(Context context) {
        super(context);
    }


    @Override
    protected int getItemViewLayoutId(int position, OrderBean orderBean) {
        return R.layout.item_order;
    }

    /**
     * Null until setOnOrderListener is called; every handler below checks it at tap time, so a tap
     * before it is set does nothing.
     */
    private OnOrderListener onOrderListener;

    public void setOnOrderListener(OnOrderListener onOrderListener) {
        this.onOrderListener = onOrderListener;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, final OrderBean item, int position) {
        // A new layout manager and goods adapter are created on every bind, so a reused row never
        // keeps the goods list of the order it showed before.
        RecyclerView view = holder.getView(R.id.rv_goods_list);
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        // The order's create type is handed to the goods adapter before the detail lines are added
        // to it.
        OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(getContext(), 1);
        orderGoodsAdapter.setShoType(item.getOrder_CreateType());
        view.setAdapter(orderGoodsAdapter);
        orderGoodsAdapter.addFirstDataSet(item.getDetail());
        holder.setText(R.id.tv_order_num, "下单时间:" + item.getOrder_CreateTime());
        // Sums quantities across detail lines; lines of 2 and 3 give 共5件商品. The amount shown
        // beside it is the order's own Order_Money, not a sum computed from the lines.
        int num = 0;
        for (OrderBean.DetailBean detailBean : item.getDetail()) {
            num = num + detailBean.getOrderItem_Number();
            double p = detailBean.getSpecAttr_Price();
            double n = detailBean.getOrderItem_Number();
        }
        holder.setText(R.id.tv_num, "共" + num + "件商品   合计:¥");
        MoneyUtils.showRMB(false, holder.getView(R.id.tv_moeny), item.getOrder_Money());
        // Each branch below sets its own visibility for all three buttons. A state not listed here
        // touches neither the label nor the buttons, so they keep whatever values the views
        // already hold.
        if (item.getOrder_State() == -5) {
            holder.setText(R.id.order_state, "退款中");
            holder.setVisible(R.id.tv_btn_3, false);
            holder.setText(R.id.tv_btn_2, "处理退款");
            holder.setVisible(R.id.tv_btn_2, true);
            holder.setVisible(R.id.tv_btn_1, false);
            holder.setBackgroundResource(R.id.tv_btn_2, R.drawable.ic_celebrity_btn);
            holder.setTextColor(R.id.tv_btn_2, R.color.tv_9F733A);
            // Refund handling goes through returnGoods, because this listener has no separate
            // refund callback.
            holder.setOnClickListener(R.id.tv_btn_2, v -> {
                if (onOrderListener != null) {
                    onOrderListener.returnGoods(item);
                }
            });
        } else if (item.getOrder_State() == 0) {
            holder.setText(R.id.order_state, "买家待支付");
            holder.setText(R.id.tv_btn_2, "等待付款");
            holder.setVisible(R.id.tv_btn_2, true);
            // The listener is cleared because the same view may still carry a returnGoods or
            // sendGoods handler from an earlier bind in another state. In this state the button is
            // only a grey waiting label.
            holder.setOnClickListener(R.id.tv_btn_2, null);
            holder.setText(R.id.tv_btn_3, "联系买家");
            holder.setVisible(R.id.tv_btn_3, true);
            holder.setBackgroundResource(R.id.tv_btn_2, R.drawable.ic_order_item);
            holder.setTextColor(R.id.tv_btn_2, R.color.tv_AAAAAA);
            holder.setVisible(R.id.tv_btn_1, false);
            holder.setOnClickListener(R.id.tv_btn_3, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        // Opens a one-to-one chat, passing the order's user ID and address name.
                        // The chat opens only when a listener is set, even though the listener
                        // itself is not called.
                        if (onOrderListener != null) {
                            ChatActivity.start(getContext(),item.getUserInfo_ID(),item.getAddress_Name(), TIMConversationType.C2C);
                        }
                }
            });

        } else if (item.getOrder_State() == 1) {
            // With type 1, a paid order is shown as a refund to handle instead of awaiting
            // shipment.
            if (type != 1) {
                holder.setText(R.id.order_state, "待发货");
                holder.setText(R.id.tv_btn_2, "立即发货");
                holder.setText(R.id.tv_btn_3, "联系买家");
                holder.setVisible(R.id.tv_btn_3, true);
                holder.setVisible(R.id.tv_btn_1, false);
                holder.setBackgroundResource(R.id.tv_btn_2, R.drawable.ic_celebrity_btn);
                holder.setTextColor(R.id.tv_btn_2, R.color.tv_9F733A);
                holder.setOnClickListener(R.id.tv_btn_2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onOrderListener != null) {
                            onOrderListener.sendGoods(item);
                        }
                    }
                });
                // The ship button starts hidden and is shown only if some detail line has IsReturn
                // -1 or 4, and the loop stops at the first match. For example, lines with 0 and 4
                // show it, while a single line with 0, or an empty list, keeps it hidden.
                holder.setVisible(R.id.tv_btn_2,false);
                for (OrderBean.DetailBean detailBean:item.getDetail()){
                    //判断是否退货
                    if (detailBean.getIsReturn()==-1||detailBean.getIsReturn()==4){
                        holder.setVisible(R.id.tv_btn_2,true);
                        break;
                    }
                }
                holder.setOnClickListener(R.id.tv_btn_3, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (onOrderListener != null) {
                                ChatActivity.start(getContext(),item.getUserInfo_ID(),item.getAddress_Name(), TIMConversationType.C2C);
                            }
                    }
                });
            } else {
                holder.setText(R.id.order_state, "退款中");
                holder.setVisible(R.id.tv_btn_3, false);
                holder.setText(R.id.tv_btn_2, "处理退款");
                holder.setVisible(R.id.tv_btn_2, true);
                holder.setVisible(R.id.tv_btn_1, false);
                holder.setBackgroundResource(R.id.tv_btn_2, R.drawable.ic_celebrity_btn);
                holder.setTextColor(R.id.tv_btn_2, R.color.tv_9F733A);
                holder.setOnClickListener(R.id.tv_btn_2, v -> {
                    if (onOrderListener != null) {
                        onOrderListener.returnGoods(item);
                    }
                });
            }
        } else if (item.getOrder_State() == 2) {
            // In type 1, state 2 is a return to handle and calls returnGoods. Otherwise the order
            // counts as shipped and only the contact-buyer button shows.
            if (type == 1) {
                holder.setText(R.id.order_state, "退货中");
                holder.setVisible(R.id.tv_btn_3, false);
                holder.setText(R.id.tv_btn_2, "处理退货");
                holder.setVisible(R.id.tv_btn_2, true);
                holder.setVisible(R.id.tv_btn_1, false);
                holder.setBackgroundResource(R.id.tv_btn_2, R.drawable.ic_celebrity_btn);
                holder.setTextColor(R.id.tv_btn_2, R.color.tv_9F733A);
                holder.setOnClickListener(R.id.tv_btn_2, v -> {
                    if (onOrderListener != null) {
                        onOrderListener.returnGoods(item);
                    }
                });
            } else {
                holder.setText(R.id.order_state, "已发货");
                holder.setVisible(R.id.tv_btn_2, false);
                holder.setVisible(R.id.tv_btn_1, false);
                holder.setText(R.id.tv_btn_3, "联系买家");
                holder.setVisible(R.id.tv_btn_3, true);
                holder.setOnClickListener(R.id.tv_btn_3, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (onOrderListener != null) {
                                ChatActivity.start(getContext(),item.getUserInfo_ID(),item.getAddress_Name(), TIMConversationType.C2C);
                            }
                    }
                });
            }
        } else if (item.getOrder_State() == 3) {
            // States 3, 4, 5 and 10 show only a status label, with all three buttons hidden and no
            // new handlers attached.
            holder.setText(R.id.order_state, "待评价");
            holder.setVisible(R.id.tv_btn_2, false);
            holder.setVisible(R.id.tv_btn_3, false);
            holder.setVisible(R.id.tv_btn_1, false);
        } else if (item.getOrder_State() == 4) {
            holder.setText(R.id.order_state, "已取消");
            holder.setVisible(R.id.tv_btn_2, false);
            holder.setVisible(R.id.tv_btn_3, false);
            holder.setVisible(R.id.tv_btn_1, false);
        } else if (item.getOrder_State() == 5) {
            holder.setText(R.id.order_state, "已退货");
            holder.setVisible(R.id.tv_btn_2, false);
            holder.setVisible(R.id.tv_btn_3, false);
            holder.setVisible(R.id.tv_btn_1, false);
        } else if (item.getOrder_State() == 10) {
            holder.setText(R.id.order_state, "交易成功");
            holder.setVisible(R.id.tv_btn_3, false);
            holder.setVisible(R.id.tv_btn_2, false);
            holder.setVisible(R.id.tv_btn_1, false);
        }

    }

    /**
     * Callbacks the hosting screen implements; each receives the whole OrderBean bound to the
     * tapped row.
     */
    public interface OnOrderListener {
        //退货
        void returnGoods(OrderBean orderBean);

        //去发货
        void sendGoods(OrderBean orderBean);
    }
}
