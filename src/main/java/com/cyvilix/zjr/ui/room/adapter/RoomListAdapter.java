/*
 * Binds room cards in layout item_room_2, two across. The room image is resized to a square, and
 * the address label is set to the same width, which is computed once from the screen width. Each
 * card also shows the online count, host head image, title and region address; the address is
 * visible only when the region limit is 1.
 */
package com.cyvilix.zjr.ui.room.adapter;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.widget.RoundedImageView;

public class RoomListAdapter extends BaseAdapter<RoomItem1Bean> {
    /**
     * For example, 1080 px at 3x density gives (1080 - 135) / 2 = 472 px, with integer division
     * dropping the half pixel.
     */
    private int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(45)) / 2;

    public RoomListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, RoomItem1Bean item, int position) {
        //修改图片尺寸
        RoundedImageView imageView = (RoundedImageView) holder.getView(R.id.riv_img);
        TextView c_address = (TextView) holder.getView(R.id.tv_c_address);
        // Both casts need riv_img and tv_c_address to sit directly in a FrameLayout; otherwise
        // binding throws ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) c_address.getLayoutParams();

        holder.setGlieuImage(R.id.riv_img, item.getRoomImage());
        holder.setText(R.id.tv_browse_count, item.getOnlineUserNumber() + "");
        holder.setGlieuImage(R.id.riv_live_head, item.getUserInfo_HeadImg());
        holder.setText(R.id.tv_live_desc, item.getTitle());
        holder.setText(R.id.tv_c_address, item.getRegionAddress());
        if (item.getRegionLimit() == 1) {
            holder.setVisible(R.id.tv_c_address, true);
        } else {
            holder.setVisible(R.id.tv_c_address, false);
        }
        // Setting the sizes on every bind keeps recycled cards at the computed width, whatever
        // their earlier params held.
        layoutParams.width = layoutParams.height = width;
        layoutParams1.width = width;
        imageView.setLayoutParams(layoutParams);
        c_address.setLayoutParams(layoutParams1);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, RoomItem1Bean roomItem1Bean) {
        return R.layout.item_room_2;
    }
}
