/*
 * Renders balance-change records: a title, a creation time, a signed amount coloured by payment
 * type, and a leading icon on the title chosen by record type. The icon is attached as a compound
 * drawable on the left of the title, with its bounds set explicitly.
 */
package com.cyvilix.zjr.ui.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.WealthBean;
import com.cyvilix.zjr.utils.util.StringUtil;

public class WealthAdapter extends BaseAdapter<WealthBean.RecordListBean> {

    public WealthAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, WealthBean.RecordListBean integerBean) {
        return R.layout.item_wealth;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, WealthBean.RecordListBean data, int position) {
        holder.setText(R.id.tv_title,data.getLevel_Name())
                .setText(R.id.tv_time, data.getBuyRecord_CreateTime());
        // For a Level_Money of 100 and payType 0, the amount shows as "-" followed by
        // StringUtil.mString's text for 100, in the tv_16E34B colour. payType 1 gives "+" in the
        // tv_D40000 colour instead.
        if(data.getPayType() == 0){
            holder.setTextColor(R.id.tv_money,R.color.tv_16E34B)
                    .setText(R.id.tv_money,"-"+ StringUtil.mString(data.getLevel_Money()));
        }else if(data.getPayType() == 1){
            holder.setTextColor(R.id.tv_money,R.color.tv_D40000)
                    .setText(R.id.tv_money,"+"+StringUtil.mString(data.getLevel_Money()));
        }
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        Drawable drawableLive = getContext().getResources().getDrawable(R.drawable.ic_w_live);
        Drawable drawableTz = getContext().getResources().getDrawable(R.drawable.ic_w_tz);
        // Type 1 gets the live icon. Every other type, including 0, gets the investment icon.
        if(data.getType()==1){//直播
            // setCompoundDrawables draws a drawable using the bounds it already has, so each
            // branch first sets the bounds to the drawable's minimum size.
            drawableLive.setBounds(0, 0, drawableLive.getMinimumWidth(), drawableLive.getMinimumHeight()); //设置边界
            tvTitle.setCompoundDrawables(drawableLive, null,null,null);
        }else {//投资
            drawableTz.setBounds(0, 0, drawableTz.getMinimumWidth(), drawableTz.getMinimumHeight()); //设置边界
            tvTitle.setCompoundDrawables(drawableTz, null, null,null);
        }
        // The padding of 5 is in pixels and sets the gap between the icon and the title text.
        tvTitle.setCompoundDrawablePadding(5);
    }
}
