package com.cyvilix.zjr.base.adapter.publish;

import android.view.View;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.recycleViewBaseAdapter.ItemViewDelegate;
import com.cyvilix.zjr.base.adapter.recycleViewBaseAdapter.ViewHolder;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * The "+" cell (mime type -2) of the publish picker. It is always the last item, so its position
 * is the number of media picked; once that reaches the count it hides.
 */
public class PublishImgPlaceAdapter implements ItemViewDelegate<LocalMedia> {
    private int mCount = 9;

    public void setCount(int count) {
        this.mCount = count;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_publish_place;
    }

    @Override
    public boolean isForViewType(LocalMedia item, int position) {
        return item.getMimeType() == -2;
    }

    @Override
    public void convert(ViewHolder holder, LocalMedia localMedia, int position) {
        holder.itemView.setVisibility(position >= mCount ? View.GONE : View.VISIBLE);
    }
}
