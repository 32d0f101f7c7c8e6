/*
 * Binds replay rows from RoomItem1Bean, the same bean type the upcoming-room strip uses, with one
 * layout for every item.
 */
package com.cyvilix.zjr.ui.table.adapter;

import android.content.Context;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;

/**
 * Replays (精彩回放), two to a row. The click listener set by RoomFragment opens the replay.
 */
public class RoomItem3Adapter extends BaseAdapter<RoomItem1Bean> {
    public RoomItem3Adapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, RoomItem1Bean item) {
        return R.layout.item_room_item3;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, RoomItem1Bean item, int position) {
        // Shows the room description where RoomItem1Adapter shows the start time; no click
        // handling is set here.
        holder.setGlieuImage(R.id.riv_img, item.getRoomImage())
                .setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_desc, item.getRoomDesc());
    }
}
