/*
 * Lays out goods cards for item_home_4 and sizes them from the screen width, with half the width
 * less 30dp per column. Image size, card width and side padding depend on whether the list holds
 * exactly two goods or some other count. Padding also depends on position: the first card gets a
 * 15dp left inset, and with two goods the second card gets a 15dp right inset.
 */
package com.cyvilix.zjr.ui.table.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.GoodsBean;
import com.cyvilix.zjr.utils.util.StringUtil;
import com.cyvilix.zjr.widget.RoundedImageView;

public class HomeItem4Adapter extends BaseAdapter<GoodsBean> {
    /**
     * On a 1080px-wide screen at density 3 this gives (1080 - 90) / 2 = 495px.
     */
    private int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30)) / 2;

    public HomeItem4Adapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, GoodsBean model) {
        return R.layout.item_home_4;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, GoodsBean model, int position) {
        holder.setText(R.id.tv_goods_desc, model.getGoods_Name())
                .setText(R.id.tv_qp, model.getGoods_LimitCount() + "件起批")
                .setText(R.id.tv_sale, StringUtil.wanString(model.getGoods_MonthCount()) + "人付款")
                .setText(R.id.tv_address, model.getCompanyAddress())
                .setText(R.id.tv_money, StringUtil.mString(model.getGoods_Price()))
                .setGlieuImage(R.id.riv_img, model.getGoods_ImaPath());
        RoundedImageView roundedImageView = holder.getView(R.id.riv_img);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) roundedImageView.getLayoutParams();
        // Continuing that example, two goods give a square image of 495 - 48 = 447px, and any
        // other count gives 495 - 24 = 471px.
        if (getDataSource().size() == 2) {
            layoutParams.width = width - SizeUtils.dp2px(16);
            layoutParams.height = width - SizeUtils.dp2px(16);
        } else {
            layoutParams.width = width - SizeUtils.dp2px(8);
            layoutParams.height = width - SizeUtils.dp2px(8);
        }
        roundedImageView.setLayoutParams(layoutParams);

        LinearLayout linearLayout = holder.getView(R.id.ll_layout);
        RelativeLayout relativeLayout = holder.getView(R.id.rl_layout);
        LinearLayout.LayoutParams layoutParamsR = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
        // The card takes the full column width for two goods and 8dp less otherwise.
        if (getDataSource().size() == 2) {
            layoutParamsR.width = width;
        } else {
            layoutParamsR.width = width - SizeUtils.dp2px(8);
        }
        relativeLayout.setLayoutParams(layoutParamsR);

        // With two goods the positions are only 0 and 1, so both outer insets are set. For any
        // other count, only position 0 gets an inset, and every later position is reset to zero so
        // a recycled view loses padding left by an earlier bind.
        if (getDataSource().size() == 2) {
            if (position == 0) {
                linearLayout.setPadding(SizeUtils.dp2px(15), linearLayout.getPaddingTop(), 0, linearLayout.getPaddingBottom());
            } else if (position == (getDataSource().size() - 1)) {
                linearLayout.setPadding(0, linearLayout.getPaddingTop(), SizeUtils.dp2px(15), linearLayout.getPaddingBottom());
            }
        } else {
            if (position == 0) {
                linearLayout.setPadding(SizeUtils.dp2px(15), linearLayout.getPaddingTop(), 0, linearLayout.getPaddingBottom());
            } else {
                linearLayout.setPadding(0, linearLayout.getPaddingTop(), 0, linearLayout.getPaddingBottom());
            }
        }
    }
}
