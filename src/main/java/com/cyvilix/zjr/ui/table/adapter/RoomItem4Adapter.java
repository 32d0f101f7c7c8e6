package com.cyvilix.zjr.ui.table.adapter;

import android.content.Context;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;

/**
 * Group chat rooms of tab 1 (RoomFragmentV2): cover, name, description, member count and, for a
 * room limited to a region, that region. The "进入" button hands the room to the fragment, which
 * checks membership and either opens the room or offers to apply.
 */
public class RoomItem4Adapter extends BaseAdapter<RoomItem1Bean> {
    private OnGoRoomClickListener onGoRoomClickListener;

    public RoomItem4Adapter(Context context) {
        super(context);
    }

    public void setOnGoRoomClickListener(OnGoRoomClickListener onGoRoomClickListener) {
        this.onGoRoomClickListener = onGoRoomClickListener;
    }

    @Override
    protected int getItemViewLayoutId(int position, RoomItem1Bean item) {
        return R.layout.item_room_group;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, RoomItem1Bean item, int position) {
        holder.setGlieuImage(R.id.riv_img, item.getRoomImage())
                .setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_desc, item.getRoomDesc())
                .setText(R.id.tv_people, item.getOnlineUserNumber() + "人")
                .setText(R.id.tv_address, item.getRegionAddress())
                .setVisible(R.id.tv_address, item.getRegionLimit() != 0)
                .setOnClickListener(R.id.tv_go, v -> {
                    if (onGoRoomClickListener != null) {
                        onGoRoomClickListener.onGoRoom(item);
                    }
                });
        holder.setLastItemXian(R.id.v_xian, position, getDataSource().size());
    }

    public interface OnGoRoomClickListener {
        void onGoRoom(RoomItem1Bean bean);
    }
}
