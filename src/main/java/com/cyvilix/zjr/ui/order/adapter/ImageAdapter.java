package com.cyvilix.zjr.ui.order.adapter;

import android.content.Context;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;

/**
 * Pictures in a grid, by URL. Type {@link #TYPE_SHOW} only shows them (reviews, verification
 * papers, comment photos); type {@link #TYPE_EDIT} adds a delete mark on each, for pictures the
 * user is about to send (refund evidence, review photos).
 */
public class ImageAdapter extends BaseAdapter<String> {
    public static final int TYPE_EDIT = 0;
    public static final int TYPE_SHOW = 1;

    private final int type;
    private OnDeleteClickListener onDeleteClickListener;

    public ImageAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.item_image;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, String item, int position) {
        holder.setGlieuImage(R.id.iv_img, item)
                .setVisible(R.id.iv_delete, type == TYPE_EDIT)
                .setOnClickListener(R.id.iv_delete, v -> {
                    // The picture leaves this grid; the screen drops its own copy of the path.
                    getDataSource().remove(position);
                    notifyDataSetChanged();
                    if (onDeleteClickListener != null) {
                        onDeleteClickListener.onDelete(position);
                    }
                });
    }

    public interface OnDeleteClickListener {
        void onDelete(int position);
    }
}
