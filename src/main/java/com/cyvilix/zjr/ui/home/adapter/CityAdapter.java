/*
 * Shows area names in item_city rows. An area's icon is shown when its entry in the map given to
 * setCheck is true.
 */
package com.cyvilix.zjr.ui.home.adapter;

import android.content.Context;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.AreaListBean;

import java.util.Map;

public class CityAdapter extends BaseAdapter<AreaListBean> {
    /**
     * Looked up by AreaListBean, so matching depends on that class's equals and hashCode.
     */
    private Map<AreaListBean, Boolean> gvChooseMap;

    public void setCheck(Map<AreaListBean, Boolean> gvChooseMap) {
        this.gvChooseMap = gvChooseMap;
        notifyDataSetChanged();
    }

    public CityAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int position, AreaListBean item) {
        return R.layout.item_city;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, AreaListBean item, int position) {
        holder.setText(R.id.tv, item.getAreaName());
        // A null or empty map leaves the icon untouched. A missing key or a false value hides it.
        if (gvChooseMap != null && gvChooseMap.size() > 0) {
            holder.setVisible(R.id.iv, Boolean.TRUE.equals(gvChooseMap.get(item)));
        }
    }


}
