/*
 * Fills each item_home_5 row with fixed sample text for the name, the address and a more-info
 * label, and does not read the MerchantBean. Only the position and the list size matter, and they
 * serve to hide the last row's divider.
 */
package com.cyvilix.zjr.ui.table.adapter;

import android.content.Context;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.MerchantBean;

public class HomeItem5Adapter extends BaseAdapter<MerchantBean> {

    public HomeItem5Adapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, MerchantBean model) {
        return R.layout.item_home_5;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, MerchantBean model, int position) {
        holder.setText(R.id.tv_name,"示例商城")
                .setText(R.id.tv_address, "湖北省武汉市")
                .setText(R.id.tv_more_info, "更多商户信息");

        holder.setLastItemXian(R.id.v_xian, position, getDataSource().size());
    }
}
