/*
 * Lays out column entries as a grid of name and icon cells, three to a row. Each cell's height
 * comes from the screen width, and the divider is hidden after every third cell.
 */
package com.cyvilix.zjr.ui.mine.adapter;

import android.content.Context;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.ColumnListBean;
import com.cyvilix.zjr.utils.GetViewHeightUtils;

public class SelectColumnAdapter extends BaseAdapter<ColumnListBean.ResultBean> {

    public SelectColumnAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, ColumnListBean.ResultBean resultBean) {
        return R.layout.item_column;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, ColumnListBean.ResultBean resultBean, int position) {
        holder.setText(R.id.tv_name,resultBean.getName());
        holder.setForumGlieuImage(R.id.iv_icon,resultBean.getIMG());
        // The cell height is one third of the screen width minus the dm_33 offset, using integer
        // division. On a 1080 px wide screen with an offset that resolves to 30 px, this gives
        // (1080 - 30) / 3 = 350.
        int itemHeight = (holder.itemView.getContext().getResources().getDisplayMetrics().widthPixels -
                holder.itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.dm_33))/3;
        GetViewHeightUtils.changeViewHeight(holder.getView(R.id.rl_layout),itemHeight);
        // Positions 2, 5 and 8 close a row of three, so (position + 1) % 3 is zero there and the
        // divider is hidden. Every other position shows it.
        if((position+1) % 3 != 0){
            holder.setVisible(R.id.v_line,true);
        }else {
            holder.setVisible(R.id.v_line,false);
        }
    }

}
