package com.cyvilix.zjr.base.adapter.recycleViewBaseAdapter;

/**
 * One kind of row of a MultiItemTypeAdapter: its layout, which items it shows, and how.
 */
public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
