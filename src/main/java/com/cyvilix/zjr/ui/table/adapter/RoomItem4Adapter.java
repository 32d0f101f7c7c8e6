/*
 * Binds group-chat room rows with cover, name, description, online count and region, and passes
 * taps on each row's go-room button to a listener that the owner sets. The listener field is read
 * at tap time rather than at bind time, so it can be set before or after data arrives. With no
 * listener set, taps do nothing.
 */
package com.cyvilix.zjr.ui.table.adapter;

import android.content.Context;
import android.view.View;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;

/**
 * Group-chat rooms (图文直播). Each row has a button that hands the room to the go-room listener,
 * which decides whether the user may enter.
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
    protected int getItemViewLayoutId(int viewType, RoomItem1Bean item) {
        return R.layout.item_room_item4;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, RoomItem1Bean item, int position) {
        holder.setGlieuImage(R.id.riv_img, item.getRoomImage())
                .setText(R.id.tv_room_name, item.getTitle())
                .setText(R.id.tv_desc, item.getRoomDesc())
                .setText(R.id.tv_people, item.getOnlineUserNumber() + "人")
                .setText(R.id.tv_address, item.getRegionAddress());
        // The region text is bound on every row but hidden when getRegionLimit() is 0, so a
        // recycled row never keeps another room's visibility.
        holder.setVisible(R.id.tv_address, item.getRegionLimit() != 0);
        // A new listener, capturing this row's item, is set on each bind, so a recycled row
        // reports the room it now shows.
        holder.setOnClickListener(R.id.tv_go_room, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGoRoomClickListener != null) {
                    onGoRoomClickListener.onGoRoom(item);
                }
            }
        });
        // Receives the row position and the list size from getDataSource() at bind time, for
        // example position 4 of 5.
        holder.setLastItemXian(R.id.v_xian, position, getDataSource().size());
    }

    public interface OnGoRoomClickListener {
        void onGoRoom(RoomItem1Bean bean);
    }
}
