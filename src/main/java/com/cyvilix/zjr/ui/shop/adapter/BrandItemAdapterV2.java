package com.cyvilix.zjr.ui.shop.adapter;

import android.content.Context;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.PlateDetailBean;

/**
 * Brands of the chosen plate in BrandActivity's three-column grid, as the plate detail request
 * types them: logo and name.
 */
public class BrandItemAdapterV2 extends BaseAdapter<PlateDetailBean> {

    public BrandItemAdapterV2(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int position, PlateDetailBean item) {
        return R.layout.item_brand;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, PlateDetailBean item, int position) {
        holder.setGlieuImage(R.id.iv_img, item.getBrand_Image())
                .setText(R.id.tv_name, item.getBrand_Name());
    }
}
