/*
 * Binds gold-coin sale listings into item_home_3 rows: company name, coin count, creation date,
 * price and the seller's avatar. A label appears where isYearOverdue is true, and the last row has
 * no divider.
 */
package com.cyvilix.zjr.ui.table.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.GoldShopListBean;
import com.cyvilix.zjr.utils.util.GlideuUtil;

public class HomeItem3Adapter extends BaseAdapter<GoldShopListBean.GoldListBean> {

    public HomeItem3Adapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, GoldShopListBean.GoldListBean model) {
        return R.layout.item_home_3;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, GoldShopListBean.GoldListBean model, int position) {
        holder.setText(R.id.tv_name, model.getCompanyName())
                .setText(R.id.tv_desc, "出售金币:" + model.getGoldNumber() + "个")
                .setText(R.id.tv_time, model.getCreateDate())
                .setText(R.id.tv_money, model.getPrice() + "");
        ImageView imageView = holder.getView(R.id.iv_head_img);
        GlideuUtil.loadImageView(getContext(), model.getUserInfo_HeadImg(), imageView);
        // Both branches set visibility because a recycled row may still carry the label from
        // earlier data.
        if (model.isYearOverdue()) {
            holder.setVisible(R.id.iv_user_label, true);
        } else {
            holder.setVisible(R.id.iv_user_label, false);
        }

        holder.setLastItemXian(R.id.v_xian, position, getDataSource().size());
    }
}
