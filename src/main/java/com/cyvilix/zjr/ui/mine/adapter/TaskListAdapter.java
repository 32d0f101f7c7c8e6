/*
 * Renders task rows with the task name, a reward summary line, and a marker icon that is visible
 * only when the task's status flag is true.
 */
package com.cyvilix.zjr.ui.mine.adapter;

import android.content.Context;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.TaskListBean;

public class TaskListAdapter extends BaseAdapter<TaskListBean> {

    public TaskListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, TaskListBean taskListBean) {
        return R.layout.item_task_list;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, TaskListBean data, int position) {
        if(data.isStatus()){
            holder.setVisible(R.id.iv_task,true);
        }else {
            holder.setVisible(R.id.iv_task,false);
        }
        holder.setText(R.id.tv_title,data.getTaskName());
        // The three placeholders are filled in order with the contribution value, the points and
        // the gold rewards. With 5, 10 and 2 the line reads 贡献值+5、积分+10、金币+2.
        holder.setText(R.id.tv_info,String.format("贡献值+%s、积分+%s、金币+%s",data.getReturnContributionValue(),data.getReturnInteger(),data.getReturnGold()));
    }

}
