/*
 * Renders price-range options in item_right_menu rows and copies each bean's select flag onto the
 * text view's selected state, so the layout's selected styling marks the chosen range. The adapter
 * only reads the flag; whoever supplies the beans must change it.
 */
package com.cyvilix.zjr.ui.goldshop.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.RightMenuBean;

public class RightMenuAdapter extends BaseAdapter<RightMenuBean> {

    public RightMenuAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, RightMenuBean item, int position) {
        // For minPrice 10 and maxPrice 50 the label reads "¥10- ¥50".
        holder.setText(R.id.tv_select_price, "¥" + item.getMinPrice() + "- ¥" + item.getMaxPrice());
        TextView textView=(TextView) holder.getView(R.id.tv_select_price);
        // Both states are set because reused rows would otherwise keep the previous item's
        // selection.
        if (item.isSelect()){
            textView.setSelected(true);
        }else {
            textView.setSelected(false);
        }
    }

    @Override
    protected int getItemViewLayoutId(int viewType, RightMenuBean item) {
        return R.layout.item_right_menu;
    }
}
