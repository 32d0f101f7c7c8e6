package com.cyvilix.zjr.ui.table.adapter;

import android.content.Context;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;

/**
 * "直播预告" strip of the live index (RoomFragment rv_list1, horizontal): cover, title and the
 * planned start time of each upcoming room.
 */
public class RoomItem1Adapter extends BaseAdapter<RoomItem1Bean> {

    public RoomItem1Adapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int position, RoomItem1Bean item) {
        return R.layout.item_room_preview;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, RoomItem1Bean item, int position) {
        holder.setGlieuImage(R.id.riv_img, item.getRoomImage())
                .setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_time, "预播" + item.getCreateDate());
    }
}
