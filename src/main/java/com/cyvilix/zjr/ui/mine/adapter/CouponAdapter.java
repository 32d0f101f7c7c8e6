/*
 * Two-level coupon list. Each CouponBean row shows a company name and builds a fresh
 * CouponItemAdapter inside its rv_list for that company's coupons. A click on any inner coupon row
 * is forwarded, cast to CouponListBean, to the outer OnSelectClickListener.
 */
package com.cyvilix.zjr.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.CouponBean;
import com.cyvilix.zjr.ui.shop.MerchantHomepageActivity;

public class CouponAdapter extends BaseAdapter<CouponBean> {

    private OnSelectClickListener onSelectClickListener;

    /**
     * 点击选择回调接口
     */
    public interface OnSelectClickListener {
        void onSelect(CouponBean.CouponListBean item);
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }


    public CouponAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, CouponBean item, int position) {

        holder.setText(R.id.tv_title, item.getCompanyName());
        RecyclerView rvList = (RecyclerView) holder.getView(R.id.rv_list);
        // A new layout manager and a new inner adapter are created on every bind, so an inner list
        // never keeps data from a previously bound company.
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The one-argument constructor leaves type at 0, so coupons in this nested list always
        // show the go-to button.
        CouponItemAdapter itemAdapter = new CouponItemAdapter(getContext());
        rvList.setAdapter(itemAdapter);
        itemAdapter.addFirstDataSet(item.getCouponList());
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View v, Object item, int position) {
                if (onSelectClickListener != null) {
                    onSelectClickListener.onSelect((CouponBean.CouponListBean) item);
                }
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int viewType, CouponBean item) {
        return R.layout.item_coupon;
    }

    public static class CouponItemAdapter extends BaseAdapter<CouponBean.CouponListBean> {

        public CouponItemAdapter(Context context) {
            super(context);
        }


        /**
         * Zero shows the go-to-merchant button and any other value hides it. Only the two-argument
         * constructor sets it.
         */
        private int type;

        public CouponItemAdapter(Context context, int type) {
            super(context);
            this.type = type;
        }

        @Override
        protected void bindDataToItemView(BaseViewHolder holder, CouponBean.CouponListBean item, int position) {
            // Builds "满X减Y" from the threshold and discount values, for example "满100减20". It is
            // shown together with the coupon name and end date.
            holder.setText(R.id.tv_coupon, "满" + item.getCondition_value() + "减" + item.getCouponValue())
                    .setText(R.id.tv_type, item.getName())
                    .setText(R.id.tv_time, item.getEndDate());

            if (type == 0) {
                holder.setVisible(R.id.tv_go_to, true);
            } else {
                holder.setVisible(R.id.tv_go_to, false);
            }
            // The click handler is attached even when the button is hidden. It opens the merchant
            // page of the coupon's creator.
            holder.setOnClickListener(R.id.tv_go_to, v -> MerchantHomepageActivity.start(v.getContext(), item.getCreateFromUserId()));


        }

        @Override
        protected int getItemViewLayoutId(int viewType, CouponBean.CouponListBean item) {
            return R.layout.item_coupon_item;
        }
    }
}
