/*
 * Shows one order's details for either the buyer or the seller, chosen by the isshop extra, and
 * offers the actions that fit the order's state. The order arrives as JSON in the intent, and its
 * id goes to OrderDetailPresenter. The fetched OrderDetailBean comes back through showOrderDetail,
 * which fills address, price and items, then sets the state image, text and up to three buttons.
 * Cancel and confirm receipt go through a second, injected OrderPresenter; pay, ship, refund,
 * review and chat open other screens. updateData and request code 101 both refetch the detail.
 */
package com.cyvilix.zjr.ui.order.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.TimeUtils;
import com.tencent.TIMConversationType;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.OrderBean;
import com.cyvilix.zjr.model.bean.OrderDetailBean;
import com.cyvilix.zjr.model.bean.parame.RefundGoBean;
import com.cyvilix.zjr.presener.order.OrderDetailPresenter;
import com.cyvilix.zjr.presener.order.OrderPresenter;
import com.cyvilix.zjr.presener.order.vp.OrderDetailVP;
import com.cyvilix.zjr.presener.order.vp.OrderVP;
import com.cyvilix.zjr.ui.chat.activity.ChatActivity;
import com.cyvilix.zjr.ui.goldshop.OrderPayActivity;
import com.cyvilix.zjr.ui.order.adapter.OrderGoodsAdapter;
import com.cyvilix.zjr.utils.CodeTimeUtils;
import com.cyvilix.zjr.utils.pay.MoneyUtils;
import com.cyvilix.zjr.utils.util.StringUtil;
import com.cyvilix.zjr.widget.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderDetailsActivity extends MvpActivity<OrderDetailPresenter> implements OrderDetailVP.View, OrderVP.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_no_coupon)
    TextView tvNoCoupon;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.iv_order_state)
    ImageView ivOrderState;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.tv_btn_1)
    TextView tvBtn1;
    @BindView(R.id.tv_btn_2)
    TextView tvBtn2;
    @BindView(R.id.tv_btn_3)
    TextView tvBtn3;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_ll)
    RelativeLayout rlLl;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.v_xian)
    View vXian;

    /**
     * Injected beside mPresenter and attached in initInject; its view callbacks are the
     * OrderVP.View methods at the end of the class.
     */
    @Inject
    OrderPresenter orderPresenter;

    private OrderGoodsAdapter orderGoodsAdapter;
    /**
     * mOrderBean is the order as parsed from the intent and is never refreshed. orderDetailBean
     * holds the latest fetched detail and is null until the first showOrderDetail call.
     */
    private OrderBean mOrderBean;
    private OrderDetailBean orderDetailBean;
    /**
     * True means the seller's view: chat targets the buyer, the shared button ships goods, and
     * pay, refund and review are hidden or ignored.
     */
    private boolean isShop;

    /**
     * The whole order is serialised to JSON under the extra key "orderId", and initViewData parses
     * it back with that same key.
     */
    public static void start(Context context, OrderBean mOrderBean, boolean isshop){
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("orderId", JSON.toJSONString(mOrderBean));
        intent.putExtra("isshop", isshop);
        context.startActivity(intent);
    }

    @Override
    protected void initViewData() {
        mOrderBean = JSON.parseObject(getIntent().getStringExtra("orderId"), OrderBean.class);
        isShop = getIntent().getBooleanExtra("isshop", false);
        // Only the order id is sent. What the screen shows comes from the fetched detail, while
        // the refund, review and ship flows use this parsed copy.
        mPresenter.getOrderDetail(mOrderBean.getOrder_ID());

        // Adapter mode 1 is the seller view and 0 the buyer view.
        orderGoodsAdapter = new OrderGoodsAdapter(this, isShop ? 1 : 0);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(orderGoodsAdapter);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        // The second presenter is attached here by hand and detached in onDestroy, which checks it
        // for null first.
        orderPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        if (orderPresenter != null)
            orderPresenter.datachView();
        super.onDestroy();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showOrderDetail(OrderDetailBean orderBean) {
        this.orderDetailBean = orderBean;
        orderGoodsAdapter.setShoType(orderDetailBean.getOrder_CreateType());
        orderGoodsAdapter.addFirstDataSet(orderBean.getDetail());
        tvName.setText("收货人：" + orderBean.getAddress_Name());
        tvAddress.setText(orderBean.getAddress_FullAddress());
        tvPhone.setText(orderBean.getAddress_Mobile());
        tvPrice.setText(StringUtil.mString(orderBean.getOrder_Money()));
        // Pay time is always cleared here and never filled from the detail.
        tvPayTime.setText("");
        tvOrderNum.setText("订单编号：" + orderBean.getOrder_No());
        tvCreateTime.setText("创建时间：" + orderBean.getOrder_CreateTime());
        // Freight is written to tvCoupon and the order total to tvNoCoupon through MoneyUtils,
        // with the false flag passed only for the freight.
        MoneyUtils.showRMB(false, tvCoupon, orderBean.getORder_Freight());
        MoneyUtils.showRMB(tvNoCoupon, orderBean.getOrder_Money());

        // Only the seller view shows the buyer's nickname and the divider; the buyer view leaves
        // both as the layout defines them.
        if(isShop){
            tvNickname.setVisibility(View.VISIBLE);
            tvNickname.setText("买家ID:" + orderBean.getUserInfo_NickName());
            vXian.setVisibility(View.VISIBLE);
        }

        // The pay type label is set only once the order has left state 0. Codes 0, 1 and 2 get
        // three fixed labels and any other code clears the text.
        if(orderBean.getOrder_State() != 0){
            if(orderBean.getOrder_PayType() == 0){
                tvPayType.setText("支付宝支付");
            }else if(orderBean.getOrder_PayType() == 1){
                tvPayType.setText("微信支付");
            }else if(orderBean.getOrder_PayType() == 2){
                tvPayType.setText("线下支付");
            }else
                tvPayType.setText("");
        }

        // States handled are 0 awaiting payment, 1 awaiting shipment, 2 shipped, 3 awaiting
        // review, 4 cancelled and 10 completed. Any other state leaves the state views and buttons
        // as the layout defines them.
        if(orderBean.getOrder_State() == 0){
            if(isShop){
                ivOrderState.setImageResource(R.drawable.ic_order_d_1);
                tvOrderState.setText("等待买家付款");
                // The creation time is parsed to milliseconds and handed to CodeTimeUtils along
                // with tvEndTime. When it calls payField, the whole button row and the end time
                // are hidden and the order reads as cancelled.
                CodeTimeUtils.payOrderTime(tvEndTime, TimeUtils.string2Millis(orderBean.getOrder_CreateTime()), new CodeTimeUtils.PayOrderTimeListener() {
                    @Override
                    public void payField() {
                        tvEndTime.setVisibility(View.GONE);
                        llBtn.setVisibility(View.GONE);
                        tvOrderState.setText("订单已取消");
                    }
                });
                // The seller has no action on an unpaid order, so all three buttons are hidden and
                // only the timer text remains.
                tvBtn1.setVisibility(View.GONE);
                tvBtn2.setVisibility(View.GONE);
                tvBtn3.setVisibility(View.GONE);
            }else {
                ivOrderState.setImageResource(R.drawable.ic_order_d_1);
                tvOrderState.setText("等待付款");
                CodeTimeUtils.payOrderTime(tvEndTime, TimeUtils.string2Millis(orderBean.getOrder_CreateTime()), new CodeTimeUtils.PayOrderTimeListener() {
                    @Override
                    public void payField() {
                        tvEndTime.setVisibility(View.GONE);
                        llBtn.setVisibility(View.GONE);
                        tvOrderState.setText("订单已取消");
                    }
                });
                tvBtn1.setText("取消订单");
                tvBtn2.setText("去付款");
                tvBtn3.setText("联系商家");
                tvBtn1.setOnClickListener(view -> orderPresenter.cannerorder(orderBean.getOrder_No()));
                // Pay passes the total as a string, the creation time and the order number, plus
                // the fixed arguments 1 and false.
                tvBtn2.setOnClickListener(view -> OrderPayActivity.start(this, ""+orderBean.getOrder_Money(), orderBean.getOrder_CreateTime(), orderBean.getOrder_No(), 1, false));
                tvBtn3.setOnClickListener(view -> business());
            }
        }else if(orderBean.getOrder_State() == 1){
            if(isShop) {
                ivOrderState.setImageResource(R.drawable.ic_order_d_3);
                tvOrderState.setText("等待商品发货");
                tvEndTime.setVisibility(View.GONE);
                tvBtn1.setVisibility(View.GONE);
                tvBtn3.setText("联系买家");
                tvBtn2.setText("立即发货");
                tvBtn2.setVisibility(View.GONE);
                // The ship button stays hidden unless at least one item has IsReturn -1 or 4.
                // Items [2, 4] stop the loop at the second and show it; items [2, 3] leave it
                // hidden. The buyer branches below accept only -1.
                for (OrderBean.DetailBean detailBean : orderBean.getDetail()) {
                    if(detailBean.getIsReturn() == -1 || detailBean.getIsReturn() == 4) {
                        tvBtn2.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                tvBtn3.setOnClickListener(view -> business());
                tvBtn2.setOnClickListener(view -> collectGoods());
            }else {
                ivOrderState.setImageResource(R.drawable.ic_order_d_3);
                tvOrderState.setText("等待商品发货");
                tvEndTime.setVisibility(View.GONE);
                tvBtn1.setVisibility(View.GONE);
                tvBtn3.setText("联系商家");
                tvBtn2.setText("申请退款");
                tvBtn2.setVisibility(View.GONE);
                for (OrderBean.DetailBean detailBean : orderBean.getDetail()) {
                    if(detailBean.getIsReturn() == -1) {
                        tvBtn2.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                tvBtn1.setOnClickListener(view -> orderPresenter.cannerorder(orderBean.getOrder_ID()));
                tvBtn3.setOnClickListener(view -> business());
                tvBtn2.setOnClickListener(view -> refund());
            }
        }else if(orderBean.getOrder_State() == 2){
            // In states 2 and 3 the buyer's main button (confirm receipt, then review) follows the
            // same rule: it is shown only when some item has IsReturn -1.
            if(!isShop) {
                ivOrderState.setImageResource(R.drawable.ic_order_d_2);
                tvOrderState.setText("商品已发出");
                tvOrderState.setVisibility(View.VISIBLE);
                tvEndTime.setVisibility(View.GONE);
                tvBtn1.setVisibility(View.GONE);
                tvBtn2.setText("确认收货");
                tvBtn3.setText("联系商家");

                tvBtn2.setVisibility(View.GONE);
                for (OrderBean.DetailBean detailBean : orderBean.getDetail()) {
                    if(detailBean.getIsReturn() == -1) {
                        tvBtn2.setVisibility(View.VISIBLE);
                        break;
                    }
                }

                tvBtn1.setOnClickListener(view -> orderPresenter.cannerorder(orderBean.getOrder_ID()));
                tvBtn2.setOnClickListener(view -> collectGoods());
                tvBtn3.setOnClickListener(view -> business());

            }else {
                ivOrderState.setImageResource(R.drawable.ic_order_d_2);
                tvOrderState.setText("商品已发出");
                tvOrderState.setVisibility(View.VISIBLE);
                tvEndTime.setVisibility(View.GONE);
                tvBtn1.setVisibility(View.GONE);
                tvBtn2.setVisibility(View.GONE);
                tvBtn3.setText("联系买家");
                tvBtn3.setOnClickListener(view -> business());

            }
        }else if (orderBean.getOrder_State() == 3){
            if(!isShop) {
                ivOrderState.setImageResource(R.drawable.ic_order_d_4);
                tvOrderState.setVisibility(View.VISIBLE);
                tvOrderState.setText("待评价");
                tvEndTime.setVisibility(View.GONE);
                tvBtn1.setVisibility(View.GONE);
                tvBtn2.setText("去评价");
                tvBtn3.setText("联系商家");

                tvBtn2.setVisibility(View.GONE);
                for (OrderBean.DetailBean detailBean : orderBean.getDetail()) {
                    if(detailBean.getIsReturn() == -1) {
                        tvBtn2.setVisibility(View.VISIBLE);
                        break;
                    }
                }

                tvBtn2.setOnClickListener(v -> evaluate());
                tvBtn3.setOnClickListener(v -> business());
            }else {
                ivOrderState.setImageResource(R.drawable.ic_order_d_4);
                tvOrderState.setVisibility(View.VISIBLE);
                tvOrderState.setText("待评价");
                tvEndTime.setVisibility(View.GONE);
                tvBtn1.setVisibility(View.GONE);
                tvBtn2.setVisibility(View.GONE);
                tvBtn3.setText("联系买家");
                tvBtn3.setOnClickListener(v -> business());
            }
        }else if (orderBean.getOrder_State() == 4){
            // A cancelled order hides the state image itself. State 10 instead reuses the state 3
            // image.
            tvOrderState.setVisibility(View.VISIBLE);
            ivOrderState.setVisibility(View.GONE);
            tvOrderState.setText("交易取消");
            tvEndTime.setVisibility(View.GONE);
            tvBtn1.setVisibility(View.GONE);
            tvBtn2.setVisibility(View.GONE);
            tvBtn3.setVisibility(View.GONE);
        }else if (orderBean.getOrder_State() == 10){
            ivOrderState.setImageResource(R.drawable.ic_order_d_4);
            tvOrderState.setVisibility(View.VISIBLE);
            tvOrderState.setText("交易成功");
            tvEndTime.setVisibility(View.GONE);
            tvBtn1.setVisibility(View.GONE);
            tvBtn2.setVisibility(View.GONE);
            tvBtn3.setVisibility(View.GONE);
        }
    }

    // 评价
    private void evaluate() {
        // Review opens only in the buyer view and receives the intent's copy of the order.
        if(!isShop)
            EvaluateActivity.start(this, mOrderBean);
    }

    // 收货
    private void collectGoods() {
        // One button serves both sides. The seller goes to the shipping screen with the intent's
        // order. The buyer must confirm in a dialog, which sends the receipt with the fetched
        // detail's id; its cancel button does nothing beyond closing.
        if(isShop){
            // 发货
            DeliverGoodsActivity.start(this, mOrderBean);
        }else {
            // 确认收货
            new AlertDialog(this).builder()
                    .setCancelable(true)
                    .setTitle("提示")
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    })
                    .setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            orderPresenter.collectgoods(orderDetailBean.getOrder_ID());
                        }
                    }).setMsg("确定要收货吗?").show();
        }
    }

    // 退款
    private void refund() {
        // Collects the items whose IsReturn is -1 and decides by the intent order's state, not the
        // refetched one. In state 1 the collected items go straight to the refund form with the
        // order total. In state 3, two or more items send the user to pick goods first, and a
        // single item goes straight to the form. Any other state does nothing.
        if(!isShop) {
            List<OrderBean.DetailBean> list = new ArrayList<>();
            // 收集可退款的商品
            for (OrderBean.DetailBean detailBean : mOrderBean.getDetail()) {
                if(detailBean.getIsReturn() == -1) {
                    list.add(detailBean);
                }
            }
            RefundGoBean refundBean = new RefundGoBean(list, mOrderBean.getOrder_ID(),
                    mOrderBean.getOrder_State(), mOrderBean.getOrder_PayType());
            if(mOrderBean.getOrder_State() == 1){
                ApplyRefundActivity.start(OrderDetailsActivity.this, refundBean, mOrderBean.getOrder_Money());
            }else if(mOrderBean.getOrder_State() == 3){
                if(list.size() > 1){
                    SelectGoodsActivity.start(OrderDetailsActivity.this, mOrderBean);
                }else {
                    if(list.get(0).getIsReturn() == -1) {
                        ApplyRefundActivity.start(OrderDetailsActivity.this, refundBean, mOrderBean.getOrder_Money());
                    }
                }
            }
        }
    }

    // 联系买家或商家
    private void business() {
        // The chat partner is the buyer's user id and nickname for the seller, or the store id and
        // store name for the buyer, always one-to-one. Both paths read orderDetailBean, so a fetch
        // must have completed; the buttons that call this are only wired inside showOrderDetail.
        if(isShop) {
            ChatActivity.start(OrderDetailsActivity.this, orderDetailBean.getUserInfo_ID(), orderDetailBean.getUserInfo_NickName(), TIMConversationType.C2C);
        } else {
            ChatActivity.start(OrderDetailsActivity.this, orderDetailBean.getOrder_StoreId(), orderDetailBean.getStoreName(), TIMConversationType.C2C);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void showOrderList(List<OrderBean> orderBeanList) {

    }

    @Override
    public void updateData() {
        // Refetching leads back into showOrderDetail, which redraws the state text and buttons
        // from the new detail.
        mPresenter.getOrderDetail(mOrderBean.getOrder_ID());
    }

    @Override
    public void stateError() {

    }

    @Override
    public void loadMore(List<OrderBean> orderBeanList) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 triggers the same refetch as updateData; any other result only gets the
        // base handling.
        if(requestCode == 101){
            mPresenter.getOrderDetail(mOrderBean.getOrder_ID());
        }
    }
}
