/*
 * Shows the user's own gold transaction records in item_transaction_details rows. Type 0 records
 * are labelled as sales and other types as purchases. The status picks the status label and the
 * action button. A setter installs a single listener with two callbacks, and the status decides
 * which callback the button calls.
 */
package com.cyvilix.zjr.ui.goldshop.adapter;

import android.content.Context;
import android.view.View;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.GoldTransactionRecordBean;
import com.cyvilix.zjr.utils.util.StringUtil;

public class TransactionDetailsAdapter extends BaseAdapter<GoldTransactionRecordBean> {
    public void setOnLowerFrameClickListener(OnLowerFrameClickListener onLowerFrameClickListener) {
        this.onLowerFrameClickListener = onLowerFrameClickListener;
    }

    public TransactionDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, final GoldTransactionRecordBean item, int position) {
        holder.setText(R.id.tv_name, item.getUserInfo_NickName()).setText(R.id.tv_money, StringUtil.mString(item.getPrice())).setGlieuImage(R.id.iv_head_img, item.getUserInfo_HeadImg());
        // Type 0 gives the "sold" wording for the amount and time; any other type gives the
        // "wanted" wording.
        if (item.getType()==0){
            holder.setText(R.id.tv_desc,  "出售金币：" + item.getGoldNumber()).setText(R.id.tv_time,  "出售时间：" + item.getCreateDate());
        }else {
            holder.setText(R.id.tv_desc,  "求购金币：" + item.getGoldNumber()).setText(R.id.tv_time,   "求购时间：" + item.getCreateDate());
        }
        // This default listener calls onLowerFrame. Statuses -1 and 1 replace it below with one
        // that calls onPay, so only status 0 and statuses outside the checked set keep it.
        holder.setOnClickListener(R.id.tv_lower_frame, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLowerFrameClickListener!=null){
                    onLowerFrameClickListener.onLowerFrame(item);
                }
            }
        });
        // Statuses -1 and 1 show a pay button, status 0 a take-down button, and statuses 2 and 4
        // hide the button. Any other value sets neither the label nor the visibility, so the row
        // keeps whatever an earlier bind left there.
        if (item.getStatus() == -1) {
            //支付中订单
            holder.setText(R.id.iv_pay, "待支付");
            holder.setText(R.id.tv_lower_frame, "去支付");
            holder.setOnClickListener(R.id.tv_lower_frame, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onLowerFrameClickListener != null) {
                        onLowerFrameClickListener.onPay(item);
                    }
                }
            });
            holder.setVisible(R.id.tv_lower_frame, true);
        } else if (item.getStatus() == 0) {
            //待交易订单
            holder.setText(R.id.iv_pay, "待交易");
            holder.setText(R.id.tv_lower_frame, "下架");
            holder.setVisible(R.id.tv_lower_frame, true);
        } else if (item.getStatus() == 1) {
            //交易中订单
            holder.setText(R.id.iv_pay, "交易中");
            holder.setText(R.id.tv_lower_frame, "去支付");
            holder.setOnClickListener(R.id.tv_lower_frame, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onLowerFrameClickListener != null) {
                        onLowerFrameClickListener.onPay(item);
                    }
                }
            });
            holder.setVisible(R.id.tv_lower_frame, true);
        } else if (item.getStatus() == 2) {
            //已完成
            holder.setText(R.id.iv_pay, "已售出");
            holder.setVisible(R.id.tv_lower_frame, false);
        } else if (item.getStatus() == 4) {
            //已取消
            holder.setText(R.id.iv_pay, "已取消");
            holder.setVisible(R.id.tv_lower_frame, false);
        }
        // Run after the status branches and passed the position and the list size, so the holder
        // can treat the last row's divider differently.
        holder.setLastItemXian(R.id.v_xian, position, getDataSource().size());
    }

    @Override
    protected int getItemViewLayoutId(int viewType, GoldTransactionRecordBean item) {
        return R.layout.item_transaction_details;
    }

    private OnLowerFrameClickListener onLowerFrameClickListener;

    /**
     * Both callbacks receive the bound record and are only invoked when a listener has been set.
     */
    public interface OnLowerFrameClickListener {
        void onLowerFrame(GoldTransactionRecordBean goldTransactionRecordBean);

        void onPay(GoldTransactionRecordBean goldTransactionRecordBean);
    }
}
