/*
 * Binds room rows in layout item_vertical with the online count, title, region address and room
 * image. It then passes the row's position and the current list size to setLastItemXian for
 * v_xian.
 */
package com.cyvilix.zjr.ui.room.adapter;

import android.content.Context;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;

public class ImageTextRoomListAdapter extends BaseAdapter<RoomItem1Bean> {
    public ImageTextRoomListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, RoomItem1Bean item, int position) {
        // Appending an empty string turns the numeric count into text for setText.
        holder.setText(R.id.tv_people, item.getOnlineUserNumber() + "")
                .setText(R.id.tv_room_name, item.getTitle())
                .setText(R.id.tv_address, item.getRegionAddress())
                .setGlieuImage(R.id.riv_img, item.getRoomImage());
        holder.setLastItemXian(R.id.v_xian, position, getDataSource().size());
    }

    @Override
    protected int getItemViewLayoutId(int viewType, RoomItem1Bean roomItem1Bean) {
        return R.layout.item_vertical;
    }
}
