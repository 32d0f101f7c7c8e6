package com.cyvilix.mylibrary.utils;

import android.content.Context;
import android.widget.ImageView;

import com.cyvilix.zjr.utils.util.GlideuUtil;

/**
 * Image loading for the library's views; the same load as GlideuUtil.loadImageView.
 */
public class GlideUtils {

    public static void LoadImage(Context ctx, String url, ImageView iv) {
        GlideuUtil.loadImageView(ctx, url, iv);
    }
}
