/*
 * Adapter for a plain list-type widget over UserTypeBean items, each row a name and a checkbox
 * from item_job_work4. The tick state comes from the map handed to setCheck, looked up by the item
 * itself rather than by its position. Rows are recycled through a ViewHolder held in the view's
 * tag.
 */
package com.cyvilix.zjr.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.model.bean.ShangBean;

import java.util.List;
import java.util.Map;

public class GirdDropDownAdpter5 extends BaseAdapter {


    /**
     * Keyed through UserTypeBean's equals and hashCode, not by row position.
     */
    private Map<ShangBean.UserTypeBean, Boolean> gvChooseMap;

    public void setCheck(Map<ShangBean.UserTypeBean, Boolean> gvChooseMap) {
        this.gvChooseMap = gvChooseMap;
        notifyDataSetChanged();
    }

    private List<ShangBean.UserTypeBean> beanList;
    private Context context;
    private LayoutInflater inflater;

    public GirdDropDownAdpter5(Context context, List<ShangBean.UserTypeBean> list) {
        this.context = context;
        beanList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the layout params on the XML root are not applied.
            convertView = inflater.inflate(R.layout.item_job_work4, null);
            holder.tv_work = convertView.findViewById(R.id.tv_work);
            holder.check = convertView.findViewById(R.id.check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_work.setText(beanList.get(position).getTypeName());

        // When the map is null or empty the checkbox is not set, so it keeps the state of the
        // inflated or recycled row.
        if (gvChooseMap != null && gvChooseMap.size() > 0) {
            Boolean chosen = gvChooseMap.get(beanList.get(position));
            // A missing key returns null, which counts as unchecked instead of failing on
            // unboxing.
            holder.check.setChecked(chosen != null && chosen);
        }
        return convertView;
    }

    class ViewHolder {
        private TextView tv_work;
        private CheckBox check;
    }

}
