/*
 * Lists area names in item_area rows and highlights exactly one row, the one at index pos, with a
 * tinted label and a visible marker icon.
 */
package com.cyvilix.zjr.ui.home.adapter;

import android.content.Context;
import android.view.View;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.AreaListBean;

public class AreaAdapter extends BaseAdapter<AreaListBean> {
    public Context context;
    /**
     * Starts at 0, so the first row shows as selected before setCheck is called. An index outside
     * the list highlights nothing.
     */
    public int pos = 0;

    public void setCheck(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    public AreaAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, AreaListBean item) {
        return R.layout.item_area;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, AreaListBean item, int position) {
        holder.setText(R.id.tv, item.getAreaName());
        if (position == pos) {
            holder.setTextColor(R.id.tv, R.color.tv_9F733A);
            holder.getView(R.id.iv).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space, so the label does not shift between selected and
            // unselected rows.
            holder.setTextColor(R.id.tv, R.color.black);
            holder.getView(R.id.iv).setVisibility(View.INVISIBLE);
        }

    }


}
