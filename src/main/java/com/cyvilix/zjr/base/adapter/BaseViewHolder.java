package com.cyvilix.zjr.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cyvilix.zjr.utils.util.GlideuUtil;

/**
 * Row holder of BaseAdapter. Views are looked up once and kept; the setters return this so they
 * can be chained.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView tv = getView(viewId);
        tv.setTextColor(color);
        return this;
    }

    /**
     * VISIBLE or GONE.
     */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public BaseViewHolder setBackgroundResource(int viewId, int drawableRes) {
        getView(viewId).setBackgroundResource(drawableRes);
        return this;
    }

    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int drawableRes) {
        ImageView iv = getView(viewId);
        iv.setImageResource(drawableRes);
        return this;
    }

    /**
     * Loads the image at url, as given, into the ImageView.
     */
    public BaseViewHolder setGlieuImage(int viewId, String url) {
        ImageView iv = getView(viewId);
        GlideuUtil.loadImageView(itemView.getContext(), url, iv);
        return this;
    }

    /**
     * Loads a forum avatar or theme image. The forum keeps one URL per user avatar, so the image
     * is not cached and a changed avatar shows at once.
     */
    public BaseViewHolder setForumGlieuImage(int viewId, String url) {
        ImageView iv = getView(viewId);
        Glide.with(itemView.getContext())
                .load(url)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).skipMemoryCache(true))
                .into(iv);
        return this;
    }

    /**
     * Hides the divider line (xian) of the last row and shows it on the others.
     */
    public void setLastItemXian(int viewId, int position, int size) {
        getView(viewId).setVisibility(position == size - 1 ? View.GONE : View.VISIBLE);
    }
}
