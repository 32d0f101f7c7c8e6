/*
 * Shows each FindItemBean as a row of its text and image resource, and draws the v_xian divider
 * under every row except the last.
 */
package com.cyvilix.zjr.ui.table.adapter;

import android.content.Context;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.recycleViewBaseAdapter.CommonAdapter;
import com.cyvilix.zjr.base.adapter.recycleViewBaseAdapter.ViewHolder;
import com.cyvilix.zjr.model.bean.FindItemBean;

public class FindAdapter extends CommonAdapter<FindItemBean> {
    public FindAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, FindItemBean model, int position) {
        holder.setText(R.id.tv_title_name, model.getText())
                .setImageResource(R.id.iv_img, model.getResId());

        // With 3 items, positions 0 and 1 show the divider and position 2 hides it. Both branches
        // set visibility because rows are recycled.
        if (position == getDatas().size() - 1) {
            holder.setVisible(R.id.v_xian, false);
        } else {
            holder.setVisible(R.id.v_xian, true);
        }
    }
}
