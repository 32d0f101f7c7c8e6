package com.cyvilix.zjr.ui.table.adapter;

import android.content.Context;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.RoomItem2Bean;

/**
 * "直播现场" grid of the live index (RoomFragment rv_list2, two columns): cover, viewer count,
 * host avatar and title. A tap, set by the fragment, enters the room.
 */
public class RoomItem2Adapter extends BaseAdapter<RoomItem2Bean> {

    public RoomItem2Adapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int position, RoomItem2Bean item) {
        return R.layout.item_room_grid;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, RoomItem2Bean item, int position) {
        holder.setGlieuImage(R.id.riv_img, item.getRoomImage())
                .setText(R.id.tv_browse_count, item.getOnlineUserNumber() + "人在看")
                .setGlieuImage(R.id.riv_live_head, item.getUserInfo_HeadImg())
                .setText(R.id.tv_live_desc, item.getTitle());
    }
}
