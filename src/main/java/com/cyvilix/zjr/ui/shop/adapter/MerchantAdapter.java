/*
 * Turns each MerchantBean into an item_merchant row. The avatar loads through the holder's image
 * helper, the text fields are set in one chained call, and the type line is built from the store's
 * type list. The owning screen supplies the click through setOnItemClickListener.
 */
package com.cyvilix.zjr.ui.shop.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.MerchantBean;

/**
 * Store rows: avatar, company name, address and the kinds of goods it sells. A tap, set by the
 * screen, opens the store's page.
 */
public class MerchantAdapter extends BaseAdapter<MerchantBean> {

    public MerchantAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int position, MerchantBean item) {
        return R.layout.item_merchant;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, MerchantBean item, int position) {
        // A null list and an empty one both give "", which the chained call then hides; a list
        // ["A","B"] gives "A | B".
        String types = item.getTypeList() == null ? "" : TextUtils.join(" | ", item.getTypeList());
        holder.setGlieuImage(R.id.riv_img, item.getUserInfo_HeadImg())
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_address, item.getAddress())
                .setText(R.id.tv_type, types)
                .setVisible(R.id.tv_type, !types.isEmpty());
        // The size is read at every bind, so it is the list's count at that moment.
        holder.setLastItemXian(R.id.v_xian, position, getDataSource().size());
    }
}
