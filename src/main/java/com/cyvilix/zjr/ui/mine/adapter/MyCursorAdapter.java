/*
 * Shows entries from MyCursorBean, each with a start–end time range and a description.
 */
package com.cyvilix.zjr.ui.mine.adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.MyCursorBean;

import java.text.SimpleDateFormat;

public class MyCursorAdapter extends BaseAdapter<MyCursorBean> {
    public MyCursorAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int position, MyCursorBean item) {
        return R.layout.item_my_cursor;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, MyCursorBean item, int position) {
        // Both time strings are parsed with blankj TimeUtils.string2Date and reformatted as
        // "HH:mm", then joined with " ~", giving for example "09:00 ~10:30".
        holder.setText(R.id.tv_time, TimeUtils.date2String(TimeUtils.string2Date(item.getStartTime()), new SimpleDateFormat("HH:mm")) +
                " ~" + TimeUtils.date2String(TimeUtils.string2Date(item.getEndTime()), new SimpleDateFormat("HH:mm")))
                .setText(R.id.tv_desc,item.getDescription());
    }
}
