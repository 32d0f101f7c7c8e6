/*
 * Binds UserTypeBean items to list rows that show the type name and a selected or unselected icon.
 * A tap on a row goes to an OnSelectListener with the bean and its position. The adapter never
 * changes the selection itself; the listener decides and then refreshes the list.
 */
package com.cyvilix.zjr.ui.login.adapter;

import android.content.Context;
import android.view.View;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.recycleViewBaseAdapter.CommonAdapter;
import com.cyvilix.zjr.base.adapter.recycleViewBaseAdapter.ViewHolder;
import com.cyvilix.zjr.model.bean.UserTypeBean;

public class ClassifyAdapter extends CommonAdapter<UserTypeBean>{

    /**
     * Optional; taps are ignored while it is null.
     */
    private OnSelectListener onSelectListener;

    public ClassifyAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void setOnSelectListener(ClassifyAdapter.OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    public void convert(ViewHolder holder, UserTypeBean classifyBean, final int position) {
        holder.setText(R.id.tv_text,classifyBean.getTypeName());
        if (classifyBean.isSelect()){
            holder.setBackgroundRes(R.id.iv_select_state,R.drawable.ic_select);
        } else {
            holder.setBackgroundRes(R.id.iv_select_state,R.drawable.ic_no_select);
        }

        // The position is captured when the row is bound, so the list must be rebound after its
        // data changes for taps to report the right index.
        holder.setOnClickListener(R.id.rl_select, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectListener != null){
                    onSelectListener.onSelect(classifyBean,position);
                }
            }
        });
    }

    public interface OnSelectListener{
        void onSelect(UserTypeBean bean, int position);
    }
}
