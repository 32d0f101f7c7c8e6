package com.cyvilix.zjr.ui.shop.adapter;

import android.content.Context;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.BrandBeanV2;

/**
 * Brands of the chosen plate in BrandActivityV2's three-column grid: logo and name. A tap,
 * set by the screen, lists the brand's goods.
 */
public class BrandItemAdapter extends BaseAdapter<BrandBeanV2> {

    public BrandItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int position, BrandBeanV2 item) {
        return R.layout.item_brand;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, BrandBeanV2 item, int position) {
        holder.setGlieuImage(R.id.iv_img, item.getBrand_Image())
                .setText(R.id.tv_name, item.getBrand_Name());
    }
}
