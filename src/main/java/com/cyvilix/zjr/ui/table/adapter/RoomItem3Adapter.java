package com.cyvilix.zjr.ui.table.adapter;

import android.content.Context;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;

/**
 * "精彩回放" grid of the live index (RoomFragment rv_list3, two columns), drawn like the live
 * grid; the count is of the people who watched. A tap, set by the fragment, opens the replay.
 */
public class RoomItem3Adapter extends BaseAdapter<RoomItem1Bean> {

    public RoomItem3Adapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int position, RoomItem1Bean item) {
        return R.layout.item_room_grid;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, RoomItem1Bean item, int position) {
        holder.setGlieuImage(R.id.riv_img, item.getRoomImage())
                .setText(R.id.tv_browse_count, item.getOnlineUserNumber() + "人看过")
                .setGlieuImage(R.id.riv_live_head, item.getUserInfo_HeadImg())
                .setText(R.id.tv_live_desc, item.getTitle());
    }
}
