/*
 * Fills each row of item_room_item1 with a room's cover, title and start-time text, using one
 * layout for every item through the BaseAdapter hooks.
 */
package com.cyvilix.zjr.ui.table.adapter;

import android.content.Context;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;

/**
 * Upcoming live rooms (预告) in the horizontal strip of RoomFragment: cover, title and the planned
 * start time.
 */
public class RoomItem1Adapter extends BaseAdapter<RoomItem1Bean> {
    public RoomItem1Adapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, RoomItem1Bean item) {
        return R.layout.item_room_item1;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, RoomItem1Bean item, int position) {
        // The time label is the fixed prefix 预播 followed by getCreateDate() exactly as returned;
        // no date formatting happens here.
        holder.setGlieuImage(R.id.riv_img, item.getRoomImage())
                .setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_time, "预播" + item.getCreateDate());
    }
}
