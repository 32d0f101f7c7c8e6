/*
 * Builds MultiItemTypeAdapter row holders on top of BaseViewHolder's view cache; setBackgroundRes
 * only narrows the chained return type to ViewHolder.
 */
package com.cyvilix.zjr.base.adapter.recycleViewBaseAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvilix.zjr.base.adapter.BaseViewHolder;

/**
 * Row holder of MultiItemTypeAdapter: BaseViewHolder's cached views and chained setters.
 */
public class ViewHolder extends BaseViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // The parent supplies layout params but the view is not attached to it, since RecyclerView
        // adds rows itself.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(itemView);
    }

    public ViewHolder setBackgroundRes(int viewId, int drawableRes) {
        setBackgroundResource(viewId, drawableRes);
        return this;
    }
}
