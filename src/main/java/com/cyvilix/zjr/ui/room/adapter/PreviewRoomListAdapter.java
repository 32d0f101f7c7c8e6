/*
 * Binds scheduled room rows in layout item_preview_room_list with the title, description, region
 * address, creation date after a fixed prefix, and room image. It then passes the position and
 * list size to setLastItemXian for v_xian.
 */
package com.cyvilix.zjr.ui.room.adapter;

import android.content.Context;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;

public class PreviewRoomListAdapter extends BaseAdapter<RoomItem1Bean> {
    public PreviewRoomListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, RoomItem1Bean item, int position) {
        // Any non-zero region limit shows the address, unlike RoomListAdapter, which shows it only
        // when the limit is exactly 1.
        if (item.getRegionLimit() == 0) {
            holder.setVisible(R.id.tv_address, false);
        } else {
            holder.setVisible(R.id.tv_address, true);
        }
        holder.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_desc, item.getRoomDesc())
                .setText(R.id.tv_address, item.getRegionAddress())
                .setText(R.id.tv_time, "预播" + item.getCreateDate())
                .setGlieuImage(R.id.riv_img, item.getRoomImage());
        holder.setLastItemXian(R.id.v_xian, position, getDataSource().size());
    }

    @Override
    protected int getItemViewLayoutId(int viewType, RoomItem1Bean roomItem1Bean) {
        return R.layout.item_preview_room_list;
    }
}
