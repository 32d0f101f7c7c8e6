/*
 * Binds calendar day cells from MonthBean.DayBean. A cell marked as an empty seat hides its whole
 * layout. Other cells show the day number, a dot when the day has a reminder, and a selected or
 * unselected style.
 */
package com.cyvilix.zjr.ui.mine.adapter;

import android.content.Context;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.MonthBean;

public class MonthAdapter extends BaseAdapter<MonthBean.DayBean> {
    public MonthAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int position, MonthBean.DayBean item) {
        return R.layout.item_day;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, MonthBean.DayBean item, int position) {
        // Empty-seat cells hide ll_layout entirely, so no day number or dot is shown.
        if (item.isEmptySeat()) {
            holder.setVisible(R.id.ll_layout, false);
        } else {
            holder.setVisible(R.id.ll_layout, true);
            // The reminder flag only toggles the dot and picks the unselected text colour.
            // Selected cells look the same either way: ic_big_point background and white text.
            if (item.isRemind()) {
                holder.setVisible(R.id.iv_point, true);
                if (item.isSelect()) {
                    holder.setBackgroundResource(R.id.tv_day, R.drawable.ic_big_point)
                            .setTextColor(R.id.tv_day, R.color.white);
                } else {
                    // 0x0000 is an ARGB value of zero, which means a fully transparent background.
                    // Unselected reminder days use tv_9F733A text, while other days use tv_5A5A5A.
                    holder.setBackgroundColor(R.id.tv_day, 0x0000)
                            .setTextColor(R.id.tv_day, R.color.tv_9F733A);
                }
            } else {
                holder.setVisible(R.id.iv_point, false);
                if (item.isSelect()) {
                    holder.setBackgroundResource(R.id.tv_day, R.drawable.ic_big_point)
                            .setTextColor(R.id.tv_day, R.color.white);
                } else {
                    holder.setBackgroundColor(R.id.tv_day, 0x0000)
                            .setTextColor(R.id.tv_day, R.color.tv_5A5A5A);
                }
            }
            holder.setText(R.id.tv_day, item.getDay() + "");
        }
    }
}
