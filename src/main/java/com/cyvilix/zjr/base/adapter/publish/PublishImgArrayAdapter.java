/*
 * Shows one picked media item in the publish grid. The delegate claims every item whose mime type
 * is not -2, loads the best local file into iv_img, and reports taps on tv_delete to the listener
 * given at construction, along with the item's position.
 */
package com.cyvilix.zjr.base.adapter.publish;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.recycleViewBaseAdapter.ItemViewDelegate;
import com.cyvilix.zjr.base.adapter.recycleViewBaseAdapter.ViewHolder;
import com.cyvilix.zjr.utils.util.GlideuUtil;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * Grid cell of a picked image or video in the publish picker, with a delete button. The "+" cell
 * (mime type -2) is PublishImgPlaceAdapter's.
 */
public class PublishImgArrayAdapter implements ItemViewDelegate<LocalMedia> {
    private final OnDeleteListener mOnDeleteListener;

    public PublishImgArrayAdapter(OnDeleteListener onDeleteListener) {
        this.mOnDeleteListener = onDeleteListener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_publish_img;
    }

    @Override
    public boolean isForViewType(LocalMedia item, int position) {
        // This is the exact complement of PublishImgPlaceAdapter's test, so each item matches
        // exactly one of the two delegates.
        return item.getMimeType() != -2;
    }

    @Override
    public void convert(ViewHolder holder, LocalMedia localMedia, int position) {
        // Picks the compressed file, then the cropped one, then the original path, treating an
        // empty string as missing; with no compress path but a crop path, the crop path is used.
        String path = !TextUtils.isEmpty(localMedia.getCompressPath())
                ? localMedia.getCompressPath()
                : !TextUtils.isEmpty(localMedia.getCutPath()) ? localMedia.getCutPath() : localMedia.getPath();
        ImageView ivImg = holder.getView(R.id.iv_img);
        GlideuUtil.loadImageView(holder.itemView.getContext(), path, ivImg);
        // With a null listener, a tap on delete does nothing; the position passed is the one this
        // row was last bound with.
        holder.setOnClickListener(R.id.tv_delete, v -> {
            if (mOnDeleteListener != null) {
                mOnDeleteListener.onDelete(v, position);
            }
        });
    }

    public interface OnDeleteListener {
        /**
         * @param position the item's index in the adapter's data
         */
        void onDelete(View view, int position);
    }
}
