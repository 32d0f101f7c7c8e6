/*
 * Shows room users as a row of head images in layout item_live_head, loading getUserInfo_HeadImg
 * into riv_img.
 */
package com.cyvilix.zjr.ui.room.adapter;

import android.content.Context;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.RoomUserBean;

public class LiveBrowseAdapter extends BaseAdapter<RoomUserBean> {
    private int userType;

    public LiveBrowseAdapter(Context context) {
        super(context);
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, RoomUserBean item, int position) {
        // Each row binds only the image; no name or count is set.
        holder.setGlieuImage(R.id.riv_img, item.getUserInfo_HeadImg());
    }

    @Override
    protected int getItemViewLayoutId(int viewType, RoomUserBean roomUserBean) {
        return R.layout.item_live_head;
    }
}
