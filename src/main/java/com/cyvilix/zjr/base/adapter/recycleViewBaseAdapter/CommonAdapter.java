/*
 * Makes MultiItemTypeAdapter a single-layout adapter: the constructor registers one delegate that
 * accepts every item and forwards binding to the subclass's convert.
 */
package com.cyvilix.zjr.base.adapter.recycleViewBaseAdapter;

import android.content.Context;

/**
 * MultiItemTypeAdapter with one kind of row: every item uses layoutId and convert.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    public CommonAdapter(Context context, final int layoutId) {
        super(context);
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Registered first, so every row gets view type 0 and getItemViewType never
                // reaches its exception; delegates added later are never chosen.
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
