/*
 * Shows menu entries with an icon, a title and a badge count. The three setters find entries by
 * exact title text, write the matching count into them, then call notifyDataSetChanged so the
 * badges are redrawn. bindDataToItemView hides the badge when the count is zero. It shows the
 * divider only for rows whose position is at most num.
 */
package com.cyvilix.zjr.ui.mine.adapter;

import android.content.Context;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.HandleCountBean;
import com.cyvilix.zjr.model.bean.MineMenuBean;

public class MineMenuAdapter extends BaseAdapter<MineMenuBean> {
    /**
     * Divider cutoff: rows at positions 0 through num show v_xian and later rows hide it. With num
     * = 3, positions 0–3 show it and position 4 onward hide it.
     */
    private int num;

    public MineMenuAdapter(Context context, int num) {
        super(context);
        this.num = num;
    }

    @Override
    protected int getItemViewLayoutId(int position, MineMenuBean item) {
        return R.layout.item_mine_menu;
    }

    /**
     * Every entry titled "站内消息" receives the count. If no title matches, nothing changes, but the
     * list is still refreshed.
     */
    public void setMsgNum(long i) {
        for (MineMenuBean bean : getDataSource()) {
            if (bean.getTitle().equals("站内消息")) {
                bean.setMsgNum(i);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Buyer-side order counts: "待支付", "待发货", "待收货" and "待评价" get Wpay, WSend, WReceive and Wpj.
     * Entries with other titles keep their count.
     */
    public void setOrderMsgNum(HandleCountBean handleCountBean) {
        for (MineMenuBean bean : getDataSource()) {
            if (bean.getTitle().equals("待支付")) {
                bean.setMsgNum(handleCountBean.getWpay());
            } else if (bean.getTitle().equals("待发货")) {
                bean.setMsgNum(handleCountBean.getWSend());
            } else if (bean.getTitle().equals("待收货")) {
                bean.setMsgNum(handleCountBean.getWReceive());
            } else if (bean.getTitle().equals("待评价")) {
                bean.setMsgNum(handleCountBean.getWpj());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Seller-side counterpart using the Sj counts. The fourth title matched is "待售后", which gets
     * SjSh in place of "待评价".
     */
    public void setShopOrderMsgNum(HandleCountBean handleCountBean) {
        for (MineMenuBean bean : getDataSource()) {
            if (bean.getTitle().equals("待支付")) {
                bean.setMsgNum(handleCountBean.getSjPay());
            } else if (bean.getTitle().equals("待发货")) {
                bean.setMsgNum(handleCountBean.getSjSend());
            } else if (bean.getTitle().equals("待收货")) {
                bean.setMsgNum(handleCountBean.getSjReceive());
            } else if (bean.getTitle().equals("待售后")) {
                bean.setMsgNum(handleCountBean.getSjSh());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, MineMenuBean item, int position) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setImageResource(R.id.iv_img, item.getImgRes());
        // Only a count of exactly zero hides the badge. Any other value is shown as its decimal
        // text.
        if (item.getMsgNum() == 0) {
            holder.setVisible(R.id.tv_count, false);
        } else {
            holder.setVisible(R.id.tv_count, true);
            holder.setText(R.id.tv_count, item.getMsgNum() + "");
        }

        // A position equal to num still shows the divider, because the test is strictly greater
        // than.
        if (position > num) {
            holder.setVisible(R.id.v_xian, false);
        } else {
            holder.setVisible(R.id.v_xian, true);
        }

    }

}
