/*
 * Bottom-sheet dialog that shows one store's name and its coupons in a vertical list, and reports
 * taps on coupons not yet received. The constructor only stores the bean and the listener. Views,
 * the adapter and the window's gravity, animation and full width are set up in onCreate, so
 * updateData works only after the dialog has been created. The inner adapter draws each coupon's
 * value, spending threshold, validity range and received state.
 */
package com.cyvilix.zjr.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.CouponBean;
import com.cyvilix.zjr.utils.util.StringUtil;

import java.util.List;

/**
 * 优惠券弹窗
 */
public class CouponDialog extends Dialog {

    private CouponBean couponListBeans;
    private TextView storeName;
    private RecyclerView recyclerView;
    private TextView tvClose;
    private Adapter adapter;
    private OnReceiveListener onReceiveListener;

    public CouponDialog(@NonNull Context context, CouponBean couponListBeans, OnReceiveListener onReceiveListener) {
        super(context, R.style.BottomDialogSty);
        this.couponListBeans = couponListBeans;
        this.onReceiveListener = onReceiveListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_coupon);

        storeName = findViewById(R.id.tv_store_name);
        recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new Adapter(getContext());
        recyclerView.setAdapter(adapter);

        // A null bean leaves the store name and the list empty. A null company name is shown as an
        // empty string.
        if (couponListBeans != null) {
            storeName.setText(couponListBeans.getCompanyName() == null ? "" : couponListBeans.getCompanyName());
            adapter.addFirstDataSet(couponListBeans.getCouponList());
        }

        // The base adapter hands the item back as Object, so it is cast to the coupon type. A
        // missing listener or an already received coupon makes the tap do nothing.
        adapter.setOnItemClickListener((view, o, position) -> {
            CouponBean.CouponListBean couponListBean = (CouponBean.CouponListBean) o;

            if (onReceiveListener != null && !couponListBean.isReceive()) {
                onReceiveListener.onReceive(couponListBean);
            }
        });

        // The view with id tv_buy acts as the close button.
        tvClose = findViewById(R.id.tv_buy);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
            }
        });

        // WRAP_CONTENT height lets the sheet grow with the list, while MATCH_PARENT width spans
        // the screen.
        Window win = this.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.BottomDialog_Animation); //添加动画

        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Replaces the list through addFirstDataSet. The adapter exists only after onCreate.
     */
    public void updateData(List<CouponBean.CouponListBean> couponListBean) {
        adapter.addFirstDataSet(couponListBean);
    }

    class Adapter extends BaseAdapter<CouponBean.CouponListBean> {

        public Adapter(Context context) {
            super(context);
        }

        @Override
        protected void bindDataToItemView(BaseViewHolder viewHolder, CouponBean.CouponListBean item, int position) {
            // Each date keeps only the text before its first space, so a value holding a date and
            // a time shows just the date.
            viewHolder.setText(R.id.tv_price, StringUtil.mString(item.getValue()))
                    .setText(R.id.tv_man, "订单满" + StringUtil.mString(item.getCondition()) + "元使用")
                    .setText(R.id.tv_time, "使用期限" + item.getStartDate().split(" ")[0] + "到" + item.getEndDate().split(" ")[0]);

            // The label depends only on isReceive. To flip it, the caller must update the bean and
            // call updateData.
            if (item.isReceive()) {
                viewHolder.setText(R.id.tv_receive, "已领取");
                viewHolder.setBackgroundResource(R.id.tv_receive, R.drawable.bg_receive_no);
                viewHolder.setTextColor(R.id.tv_receive, R.color.white);
            } else {
                viewHolder.setText(R.id.tv_receive, "领取");
                viewHolder.setBackgroundResource(R.id.tv_receive, R.drawable.bg_receive);
                viewHolder.setTextColor(R.id.tv_receive, R.color.tv_9F733A);
            }
        }

        @Override
        protected int getItemViewLayoutId(int position, CouponBean.CouponListBean item) {
            return R.layout.item_dialog_coupon;
        }
    }

    public interface OnReceiveListener {
        void onReceive(CouponBean.CouponListBean couponListBean);
    }
}
