package com.cyvilix.zjr.utils.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads an image URL or local file path, as given, into an ImageView with Glide. A grey
 * placeholder shows while loading and when the load fails.
 */
public class GlideuUtil {

    public static void loadImageView(Context ctx, String url, ImageView iv) {
        if (ctx == null || iv == null) {
            return;
        }
        // Glide refuses loads for an activity that is already destroyed.
        if (ctx instanceof Activity && ((Activity) ctx).isDestroyed()) {
            return;
        }
        ColorDrawable placeholder = new ColorDrawable(Color.LTGRAY);
        Glide.with(ctx)
                .load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(iv);
    }
}
