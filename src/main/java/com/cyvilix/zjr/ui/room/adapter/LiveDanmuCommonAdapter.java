/*
 * Renders chat messages in layout item_layout_danmu_common as one text view whose format and color
 * depend on the message type.
 */
package com.cyvilix.zjr.ui.room.adapter;

import android.content.Context;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.DanMuBean;

public class LiveDanmuCommonAdapter extends BaseAdapter<DanMuBean> {
    public LiveDanmuCommonAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, DanMuBean item, int position) {
        // Type 0 gives "A:hi" in white. Type 1 joins name and message with no colon, as in "Ahi",
        // in tv_FAEB02. Any other type uses the colon form in tv_FAEB02, the same color as type 1.
        if (item.getType() == 0) {
            holder.setText(R.id.tv_content, item.getNickName() + ":" + item.getMsg());
            holder.setTextColor(R.id.tv_content, R.color.white);
        } else if (item.getType() == 1) {
            holder.setText(R.id.tv_content, item.getNickName() + item.getMsg());
            holder.setTextColor(R.id.tv_content, R.color.tv_FAEB02);
        } else {
            holder.setText(R.id.tv_content, item.getNickName() + ":" + item.getMsg());
            holder.setTextColor(R.id.tv_content, R.color.tv_FAEB02);
        }
    }

    @Override
    protected int getItemViewLayoutId(int viewType, DanMuBean danMuBean) {
        return R.layout.item_layout_danmu_common;
    }

}
