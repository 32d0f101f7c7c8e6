/*
 * Shows voucher images in item_voucher rows, one per string passed to setGlieuImage. Each row's
 * delete icon reports that row's position to the listener given to setOnDeleteClickListener.
 */
package com.cyvilix.zjr.ui.goldshop.adapter;

import android.content.Context;
import android.view.View;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;

public class VoucherAdapter extends BaseAdapter<String> {

    public VoucherAdapter(Context context) {
        super(context);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, String item, final int position) {
        holder.setGlieuImage(R.id.iv_img, item);
        holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onDelete(position);
                }
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int viewType, String item) {
        return R.layout.item_voucher;
    }

    /**
     * Null until a listener is set; clicks are ignored while it is null.
     */
    private OnDeleteClickListener onDeleteClickListener;

    public interface OnDeleteClickListener {
        void onDelete(int position);
    }
}
