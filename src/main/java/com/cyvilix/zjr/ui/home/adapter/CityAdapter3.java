/*
 * Shows one string per item_job_work row. setCheck stores a string-to-flag map and refreshes the
 * list, but binding sets only the row text, so the map does not change what the rows display.
 */
package com.cyvilix.zjr.ui.home.adapter;

import android.content.Context;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;

import java.util.Map;

public class CityAdapter3 extends BaseAdapter<String> {
    private Map<String, Boolean> gvChooseMap;

    public void setCheck(Map<String, Boolean> gvChooseMap) {
        this.gvChooseMap = gvChooseMap;
        notifyDataSetChanged();
    }

    public CityAdapter3(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        // Every row uses the same layout, whatever its position or value.
        return R.layout.item_job_work;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, String item, int position) {
        holder.setText(R.id.tv, item);
    }


}
