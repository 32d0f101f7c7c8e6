/*
 * Binds collected goods rows, loading the image through GlideuUtil and showing name, description,
 * price (through MoneyUtils.showRMB) and store name. In edit mode each row shows a selection
 * toggle. A tap flips the item's select flag, redraws the row and posts a CollectionEvent of type
 * 5000003 whose data is true only when every goods item in the data source is selected.
 */
package com.cyvilix.zjr.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.eventbus.CollectionEvent;
import com.cyvilix.zjr.model.bean.MyGoodsCollectionBean;
import com.cyvilix.zjr.utils.pay.MoneyUtils;
import com.cyvilix.zjr.utils.util.GlideuUtil;

import org.greenrobot.eventbus.EventBus;

public class GoodsCollectionAdapter extends BaseAdapter<MyGoodsCollectionBean> {
    public GoodsCollectionAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int position, MyGoodsCollectionBean item) {
        return R.layout.item_collection_goods_list;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, MyGoodsCollectionBean item, int position) {
        GlideuUtil.loadImageView(holder.itemView.getContext(), item.getGoods_ImaPath(), (ImageView) holder.getView(R.id.iv_img));
        holder.setText(R.id.tv_goods_name, item.getGoods_Name());
        holder.setText(R.id.tv_desc, item.getGoods_Describe());
        MoneyUtils.showRMB((TextView) holder.getView(R.id.tv_price), item.getGoods_Price());
        if (item.isEdit()) {
            holder.setVisible(R.id.iv_select, true);
        } else {
            holder.setVisible(R.id.iv_select, false);
        }
        // The selected state is set on every bind so a recycled view does not keep the previous
        // row's state.
        holder.getView(R.id.iv_select).setSelected(item.isSelect());
        holder.setOnClickListener(R.id.iv_select, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped before the scan below, so the scan already counts this tap.
                item.setSelect(!item.isSelect());
                notifyItemChanged(position);
                // The first unselected item posts false and ends the handler. Reaching the end
                // posts true, so each tap posts exactly one event.
                for (MyGoodsCollectionBean bean : getDataSource()) {
                    if (!bean.isSelect()) {
                        EventBus.getDefault().post(new CollectionEvent().setEventType(5000003).setData(false));
                        return;
                    }
                }
                EventBus.getDefault().post(new CollectionEvent().setEventType(5000003).setData(true));

            }
        });
        holder.setText(R.id.tv_c_name, item.getStoreName());
    }
}
