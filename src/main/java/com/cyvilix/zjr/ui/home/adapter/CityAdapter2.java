/*
 * Lists user types in item_job_work4 rows, each with a checkbox that is ticked when the type maps
 * to true in the map passed to setCheck.
 */
package com.cyvilix.zjr.ui.home.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.ShangBean;

import java.util.Map;

public class CityAdapter2 extends BaseAdapter<ShangBean.UserTypeBean> {


    /**
     * Keys are UserTypeBean objects, so a row finds its entry through that class's equals.
     */
    private Map<ShangBean.UserTypeBean, Boolean> gvChooseMap;

    public void setCheck(Map<ShangBean.UserTypeBean, Boolean> gvChooseMap) {
        this.gvChooseMap = gvChooseMap;
        notifyDataSetChanged();
    }


    public CityAdapter2(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int position, ShangBean.UserTypeBean item) {
        return R.layout.item_job_work4;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, ShangBean.UserTypeBean item, int position) {
        holder.setText(R.id.tv_work, item.getTypeName());
        CheckBox view = holder.getView(R.id.check);
        // A null or empty map leaves each checkbox as it was. Otherwise the box is cleared first,
        // so a row with no entry ends up unchecked.
        if (gvChooseMap != null && gvChooseMap.size() > 0) {
            view.setChecked(false);
            for (Map.Entry<ShangBean.UserTypeBean, Boolean> entry : gvChooseMap.entrySet()) {
                if (!item.equals(entry.getKey())) {
                    continue;
                }
                // The Boolean is unboxed here, so a null value stored for a matching key throws.
                if (entry.getValue()) {
                    view.setChecked(true);
                } else {
                    view.setChecked(false);
                }
            }
        }
    }
}
