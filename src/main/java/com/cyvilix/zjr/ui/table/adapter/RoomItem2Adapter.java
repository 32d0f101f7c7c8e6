package com.cyvilix.zjr.ui.table.adapter;

import android.content.Context;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.RoomItem2Bean;

/**
 * Rooms live now (精彩直播), two to a row. The click listener set by RoomFragment opens the room.
 */
public class RoomItem2Adapter extends BaseAdapter<RoomItem2Bean> {
    public RoomItem2Adapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, RoomItem2Bean item) {
        return R.layout.item_room_item2;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, RoomItem2Bean item, int position) {
        holder.setGlieuImage(R.id.riv_img, item.getRoomImage())
                .setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_people, item.getOnlineUserNumber() + "人正在观看")
                .setText(R.id.tv_address, item.getRegionAddress());
        // The region shows only for rooms limited to one region.
        holder.setVisible(R.id.tv_address, item.getRegionLimit() != 0);
    }
}
