/*
 * Banner image loader that hands each item, of whatever type, to Glide to load into the banner's
 * ImageView.
 */
package com.cyvilix.zjr.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object o, ImageView imageView) {
        Glide.with(context).load(o).into(imageView);
    }
}
