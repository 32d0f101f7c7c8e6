/*
 * Adapter for a ListView-style widget over a list of strings. It shows each string in a Button
 * from item_job_work and marks one row as selected: the index last given to setCheck. getView
 * reuses recycled rows through a ViewHolder stored in the view's tag.
 */
package com.cyvilix.zjr.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.cyvilix.zjr.R;

import java.util.List;

public class GirdDropDownAdpter extends BaseAdapter {

    /**
     * Defaults to 0, so the first entry shows as selected until setCheck is called.
     */
    private int pos;

    public void setCheck(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    private List<String> beanList;
    private Context context;
    private LayoutInflater inflater;

    public GirdDropDownAdpter(Context context, List<String> list) {
        this.context = context;
        // The caller's list is held, not copied, so later changes to it appear after
        // notifyDataSetChanged.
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
            convertView = inflater.inflate(R.layout.item_job_work, parent, false);
            holder.tv = convertView.findViewById(R.id.tv);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv.setText(beanList.get(position));
        // Selected is set on every bind, true or false, which clears any state left on a recycled
        // row.
        holder.tv.setSelected(pos == position);
        return convertView;
    }

    class ViewHolder {
        private Button tv;
    }

}
