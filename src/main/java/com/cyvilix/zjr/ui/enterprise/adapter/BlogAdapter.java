/*
 * Binds a list of image URLs into item_bolg rows, showing the play icon on every row when the
 * adapter was built for video and sizing each image to the screen width. Each row tags its image
 * view with its URL before Glide loads the bitmap. The load callback compares that tag, so a row
 * that has since been bound to another URL is not given this item's picture or height.
 */
package com.cyvilix.zjr.ui.enterprise.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.tools.ScreenUtils;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;

public class BlogAdapter extends BaseAdapter<String> {
    /**
     * Fixed for the adapter's lifetime; it sets the play icon for all rows alike, not per item.
     */
    private boolean isVedio;

    public BlogAdapter(Context context, boolean isVedio) {
        super(context);
        this.isVedio = isVedio;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, String item, int position) {
        if (isVedio) {
            holder.setVisible(R.id.iv_play, true);
        } else {
            holder.setVisible(R.id.iv_play, false);
        }
        // The tag is read back in onResourceReady; if the view was bound to a different URL in the
        // meantime, the late bitmap is dropped.
        holder.getView(R.id.iv_img).setTag(R.id.iv_img, item);
        Glide.with(getContext()).asBitmap().load(item).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                int imgWidth = bitmap.getWidth();
                int imgHeight = bitmap.getHeight();

                ImageView imageView = (ImageView) holder.getView(R.id.iv_img);
                if (!item.equals(imageView.getTag(R.id.iv_img))) {
                    return;
                }

                FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) imageView.getLayoutParams(); //取控件当前的布局参数
                // Height scales by screen width over bitmap width: a 540x960 bitmap on a
                // 1080-pixel-wide screen gives 960 / (540 / 1080.0) = 1920.
                linearParams.height = (int) (imgHeight / (imgWidth / (double)ScreenUtils.getScreenWidth(getContext())));// 按屏幕宽度等比缩放控件的高
                imageView.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

                imageView.setImageBitmap(bitmap);

            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.item_bolg;
    }
}
