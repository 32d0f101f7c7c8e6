/*
 * Fills voucher rows with the coupon code, the coupon value followed by the voucher label, and a
 * validity line chosen by the coupon's status.
 */
package com.cyvilix.zjr.ui.mine.adapter;

import android.content.Context;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.CouponBean;

public class VoucherAdapter extends BaseAdapter<CouponBean.CouponListBean> {

    public VoucherAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, CouponBean.CouponListBean couponListBean) {
        return R.layout.item_voucher_q;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, CouponBean.CouponListBean data, int position) {
        holder.setText(R.id.tv_type,data.getCode())
                .setText(R.id.tv_price,data.getCouponValue()+"元抵用券");
        // Status 0 puts the end date inside the "only usable before" text. Any other status shows
        // the used label (已使用) instead, so only status 0 reveals the date.
        if(data.getStatus() == 0){
            holder.setText(R.id.tv_time, "仅限"+ data.getEndDate()+"前使用");
        }else {
            holder.setText(R.id.tv_time, "已使用");
        }
    }

}
