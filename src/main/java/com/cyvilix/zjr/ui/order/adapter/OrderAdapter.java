/*
 * Binds each order to the shared order card layout: a nested list of its goods, a header, an item
 * count with the total money, a state label and up to three action buttons. bindDataToItemView
 * first makes all three buttons visible. It then runs one branch for the order's Order_State
 * value, which sets labels, hides buttons and wires click handlers. Actions that need the host
 * screen go through the OnOrderListener supplied by setOnOrderListener; the contact-merchant
 * button instead opens a one-to-one chat itself. The goods rows are bound by an OrderGoodsAdapter
 * created in mode 0.
 */
package com.cyvilix.zjr.ui.order.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tencent.TIMConversationType;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.OrderBean;
import com.cyvilix.zjr.ui.chat.activity.ChatActivity;
import com.cyvilix.zjr.utils.pay.MoneyUtils;

public class OrderAdapter extends BaseAdapter<OrderBean> {

    /**
     * Receives the order actions. While it is null, taps on the pay, cancel, confirm-receipt,
     * review, after-sale and progress buttons do nothing.
     */
    private OnOrderListener onOrderListener;

    public OrderAdapter(Context context) {
        super(context);
    }

    public void setOnOrderListener(OnOrderListener onOrderListener) {
        this.onOrderListener = onOrderListener;
    }

    @Override
    protected int getItemViewLayoutId(int position, OrderBean b) {
        return R.layout.item_order;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, OrderBean bean, int position) {
        // A new layout manager and goods adapter are set on every bind, so a recycled card never
        // shows the previous order's goods. Mode 0 makes each goods row show its after-sale badge
        // and open the return details on tap. The order's create type becomes the show type, so
        // tapping a product image opens its page only when that type is 0.
        RecyclerView recyclerViewCate = (RecyclerView) holder.getView(R.id.rv_goods_list);
        recyclerViewCate.setLayoutManager(new LinearLayoutManager(getContext()));
        OrderGoodsAdapter goodsAdapter = new OrderGoodsAdapter(getContext(), 0);
        goodsAdapter.setShoType(bean.getOrder_CreateType());
        recyclerViewCate.setAdapter(goodsAdapter);
        goodsAdapter.addFirstDataSet(bean.getDetail());
        // The header shows the store's company name when store info exists; otherwise it shows the
        // order creation time.
        if (bean.getStoreInfo() != null) {
            holder.setText(R.id.tv_order_num, bean.getStoreInfo().getCompanyName());
        } else {
            holder.setText(R.id.tv_order_num, "下单时间" + bean.getOrder_CreateTime());
        }

        // Adds up quantities, not detail lines: two lines with quantities 2 and 3 give a count of
        // 5.
        int size = 0;
        for (OrderBean.DetailBean detailBean : bean.getDetail()) {
            size += detailBean.getOrderItem_Number();
        }
        holder.setText(R.id.tv_num, "共" + size + "件商品   合计:¥");
        TextView textView = (TextView) holder.getView(R.id.tv_moeny);
        MoneyUtils.showRMB(false, textView, bean.getOrder_Money());


        // Holders are reused, so all three buttons are made visible again before the state
        // branches below hide the ones they do not use.
        holder.setVisible(R.id.tv_btn_1, true);
        holder.setVisible(R.id.tv_btn_2, true);
        holder.setVisible(R.id.tv_btn_3, true);
        // State 0 offers cancel on button 1, pay on button 2 and contact merchant on button 3.
        if (bean.getOrder_State() == 0) {
            holder.setText(R.id.order_state, "未支付");
            holder.setText(R.id.tv_btn_1, "取消订单");
            holder.setText(R.id.tv_btn_2, "去支付");
            holder.setText(R.id.tv_btn_3, "联系商家");
            holder.setBackgroundResource(R.id.tv_btn_2, R.drawable.ic_celebrity_btn);
            holder.setTextColor(R.id.tv_btn_2, R.color.tv_9F733A);
            holder.setOnClickListener(R.id.tv_btn_2, view -> {
                if (onOrderListener != null) {
                    onOrderListener.payClick(bean);
                }
            });
            // Opens a C2C chat with the store owner's user id and nickname. Without store info the
            // tap does nothing.
            holder.setOnClickListener(R.id.tv_btn_3, view -> {
                if (bean.getStoreInfo() != null) {
                    ChatActivity.start(getContext(), bean.getStoreInfo().getUserInfo_ID(), bean.getStoreInfo().getUserInfo_NickName(), TIMConversationType.C2C);
                }
            });
            holder.setOnClickListener(R.id.tv_btn_1, view -> {
                if (onOrderListener != null) {
                    onOrderListener.cancel(bean);
                }
            });
            // A pay type of 2 overrides the setup above and leaves the unpaid order with no
            // buttons.
            if (bean.getOrder_PayType() == 2) {
                holder.setVisible(R.id.tv_btn_1, false);
                holder.setVisible(R.id.tv_btn_2, false);
                holder.setVisible(R.id.tv_btn_3, false);
            }
        } else if (bean.getOrder_State() == 1) {
            holder.setText(R.id.order_state, "待发货");
            holder.setText(R.id.tv_btn_2, "申请退款");
            holder.setText(R.id.tv_btn_3, "联系商家");
            holder.setVisible(R.id.tv_btn_1, false);
            holder.setBackgroundResource(R.id.tv_btn_2, R.drawable.ic_celebrity_btn);
            holder.setTextColor(R.id.tv_btn_2, R.color.tv_9F733A);
            holder.setOnClickListener(R.id.tv_btn_3, view -> {
                if (bean.getStoreInfo() != null) {
                    ChatActivity.start(getContext(), bean.getStoreInfo().getUserInfo_ID(), bean.getStoreInfo().getUserInfo_NickName(), TIMConversationType.C2C);
                }
            });
            holder.setVisible(R.id.tv_btn_2, false);
            for (OrderBean.DetailBean detailBean : bean.getDetail()) {
                if (detailBean.getIsReturn() == -1) {
                    holder.setVisible(R.id.tv_btn_2, true);
                    break;
                }
            }
            holder.setOnClickListener(R.id.tv_btn_2, view -> {
                if (onOrderListener != null) {
                    onOrderListener.applyCustomerServiceClick(bean);
                }
            });
        }


        // This second if-chain covers the remaining states. The tested values are all distinct, so
        // at most one branch across both chains runs for an order. State 2 moves contact merchant
        // to button 1, uses button 2 to confirm receipt and hides button 3.
        if (bean.getOrder_State() == 2) {
            holder.setText(R.id.order_state, "待收货");
            holder.setText(R.id.tv_btn_1, "联系商家");
            holder.setText(R.id.tv_btn_2, "确认收货");
            holder.setVisible(R.id.tv_btn_3, false);
            holder.setBackgroundResource(R.id.tv_btn_2, R.drawable.ic_celebrity_btn);
            holder.setTextColor(R.id.tv_btn_2, R.color.tv_9F733A);
            holder.setOnClickListener(R.id.tv_btn_1, view -> {
                if (bean.getStoreInfo() != null) {
                    ChatActivity.start(getContext(), bean.getStoreInfo().getUserInfo_ID(), bean.getStoreInfo().getUserInfo_NickName(), TIMConversationType.C2C);
                }
            });

            holder.setOnClickListener(R.id.tv_btn_2, view -> {
                if (onOrderListener != null) {
                    onOrderListener.collectGoods(bean);
                }
            });
        } else if (bean.getOrder_State() == 3) {
            // State 3 shows the after-sale button (1) and the review button (2) together, but only
            // when some detail line still has IsReturn -1. The contact button stays visible either
            // way.
            holder.setText(R.id.order_state, "待评价");
            holder.setText(R.id.tv_btn_1, "申请售后");
            holder.setText(R.id.tv_btn_2, "去评价");
            holder.setText(R.id.tv_btn_3, "联系商家");
            holder.setBackgroundResource(R.id.tv_btn_2, R.drawable.ic_celebrity_btn);
            holder.setTextColor(R.id.tv_btn_2, R.color.tv_9F733A);
            holder.setOnClickListener(R.id.tv_btn_2, view -> {
                if (onOrderListener != null) {
                    onOrderListener.evaluate(bean);
                }
            });
            holder.setVisible(R.id.tv_btn_1, false);
            holder.setVisible(R.id.tv_btn_2, false);
            for (OrderBean.DetailBean detailBean : bean.getDetail()) {
                if (detailBean.getIsReturn() == -1) {
                    holder.setVisible(R.id.tv_btn_1, true);
                    holder.setVisible(R.id.tv_btn_2, true);
                    break;
                }
            }
            holder.setOnClickListener(R.id.tv_btn_3, view -> {
                if (bean.getStoreInfo() != null) {
                    ChatActivity.start(getContext(), bean.getStoreInfo().getUserInfo_ID(), bean.getStoreInfo().getUserInfo_NickName(), TIMConversationType.C2C);
                }
            });
            holder.setOnClickListener(R.id.tv_btn_1, view -> {
                if (onOrderListener != null) {
                    onOrderListener.applyCustomerServiceClick(bean);
                }
            });
        } else if (bean.getOrder_State() == 4) {
            // State 4 shows only the state label, with no buttons.
            holder.setText(R.id.order_state, "已取消");
            holder.setVisible(R.id.tv_btn_1, false);
            holder.setVisible(R.id.tv_btn_2, false);
            holder.setVisible(R.id.tv_btn_3, false);
        } else if (bean.getOrder_State() == -5) {
            // State -5 hides button 1; button 2 reports the order to onServiceDetails so the host
            // can show the after-sale progress.
            holder.setText(R.id.order_state, "待退货");
            holder.setText(R.id.tv_btn_2, "查看进度");
            holder.setText(R.id.tv_btn_3, "联系商家");
            holder.setVisible(R.id.tv_btn_1, false);
            holder.setBackgroundResource(R.id.tv_btn_2, R.drawable.ic_celebrity_btn);
            holder.setTextColor(R.id.tv_btn_2, R.color.tv_9F733A);
            holder.setOnClickListener(R.id.tv_btn_2, view -> {
                if (onOrderListener != null) {
                    onOrderListener.onServiceDetails(bean);
                }
            });

            holder.setOnClickListener(R.id.tv_btn_3, view -> {
                if (bean.getStoreInfo() != null) {
                    ChatActivity.start(getContext(), bean.getStoreInfo().getUserInfo_ID(), bean.getStoreInfo().getUserInfo_NickName(), TIMConversationType.C2C);
                }
            });

        } else if (bean.getOrder_State() == 9) {
            // State 9 leaves only the contact button.
            holder.setText(R.id.order_state, "已退款");
            holder.setVisible(R.id.tv_btn_1, false);
            holder.setVisible(R.id.tv_btn_2, false);
            holder.setText(R.id.tv_btn_3, "联系商家");
            holder.setOnClickListener(R.id.tv_btn_3, view -> {
                if (bean.getStoreInfo() != null) {
                    ChatActivity.start(getContext(), bean.getStoreInfo().getUserInfo_ID(), bean.getStoreInfo().getUserInfo_NickName(), TIMConversationType.C2C);
                }
            });
        } else if (bean.getOrder_State() == 10) {
            // State 10 leaves only the contact button visible.
            holder.setText(R.id.order_state, "已完成");
            holder.setVisible(R.id.tv_btn_1, false);
            holder.setVisible(R.id.tv_btn_2, false);
            holder.setText(R.id.tv_btn_3, "联系商家");
            holder.setBackgroundResource(R.id.tv_btn_2, R.drawable.ic_celebrity_btn);
            holder.setTextColor(R.id.tv_btn_2, R.color.tv_9F733A);
            holder.setOnClickListener(R.id.tv_btn_2, view -> {

            });

            holder.setOnClickListener(R.id.tv_btn_3, view -> {
                if (bean.getStoreInfo() != null) {
                    ChatActivity.start(getContext(), bean.getStoreInfo().getUserInfo_ID(), bean.getStoreInfo().getUserInfo_NickName(), TIMConversationType.C2C);
                }
            });

            holder.setOnClickListener(R.id.tv_btn_1, view -> {

            });
        } else if (bean.getOrder_State() == 5) {
            // State 5 shows only the state label, with no buttons.
            holder.setText(R.id.order_state, "售后成功");
            holder.setVisible(R.id.tv_btn_1, false);
            holder.setVisible(R.id.tv_btn_2, false);
            holder.setVisible(R.id.tv_btn_3, false);
        }
    }


    /**
     * Host callbacks for the card's buttons; each receives the order that was bound when the
     * tapped button was set up.
     */
    public interface OnOrderListener {

        void cancel(OrderBean bean);

        void payClick(OrderBean bean);

        void collectGoods(OrderBean bean);

        void customerServicePhoneClick(OrderBean bean);

        void applyCustomerServiceClick(OrderBean bean);

        void evaluate(OrderBean bean);

        void onServiceDetails(OrderBean bean);
    }
}
