/*
 * Loads each string into a rounded image cell whose width is a third of the screen less 45dp. The
 * full address depends on the string's form. Strings already containing the image base URL or
 * /storage/ are loaded as given, and the others get a base URL prepended.
 */
package com.cyvilix.zjr.ui.table.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.AppConstants;
import com.cyvilix.zjr.base.adapter.recycleViewBaseAdapter.CommonAdapter;
import com.cyvilix.zjr.base.adapter.recycleViewBaseAdapter.ViewHolder;
import com.cyvilix.zjr.utils.util.GlideuUtil;
import com.cyvilix.zjr.widget.RoundedImageView;

public class ImageAdapter extends CommonAdapter<String> {
    /**
     * At 1080px wide and density 3 this is (1080 - 135) / 3 = 315px per cell.
     */
    private int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(45)) / 3;

    public ImageAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, String model, int position) {
        RoundedImageView imageView = holder.getView(R.id.riv_img);
        if (model.contains(AppConstants.ZJR_IMG_URL) || model.contains("/storage/")) {
            GlideuUtil.loadImageView(mContext, model, imageView);
        } else {
            if (model.substring(1).equals("/")) {
                GlideuUtil.loadImageView(mContext, AppConstants.ZJR_VIDEO_URL + model, imageView);
            } else {
                GlideuUtil.loadImageView(mContext, AppConstants.ZJR_IMG_URL + model, imageView);
            }
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // Only the width is set here. The height keeps whatever the item layout gave it.
        layoutParams.width = width;
        imageView.setLayoutParams(layoutParams);
    }
}
