/*
 * Shows the title of each HeandLinesBean.ContextBean in an item_city row. The adapter has no
 * selection state.
 */
package com.cyvilix.zjr.ui.home.adapter;

import android.content.Context;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.HeandLinesBean;

public class TagAdapter extends BaseAdapter<HeandLinesBean.ContextBean> {

    public TagAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int position, HeandLinesBean.ContextBean item) {
        // Every row shares item_city, so its tv view holds the title.
        return R.layout.item_city;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, HeandLinesBean.ContextBean item, int position) {
        holder.setText(R.id.tv, item.getTitle());
    }


}
