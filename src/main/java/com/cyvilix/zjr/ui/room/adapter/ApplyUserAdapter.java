/*
 * Binds rows for pending group requests (TIMGroupPendencyItem) in layout item_appl_user. A row
 * still NOT_HANDLED shows ll_layout and hides tv_state; a handled row does the reverse and labels
 * tv_state from its operation type. Clicks on tv_tongyi and tv_jujue pass the row's item to the
 * OnHandleClickListener. The name, avatar and text come from the request message parsed as
 * ApplyUserBean.
 */
package com.cyvilix.zjr.ui.room.adapter;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.tencent.TIMGroupPendencyHandledStatus;
import com.tencent.TIMGroupPendencyItem;
import com.tencent.TIMGroupPendencyOperationType;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.ui.chat.util.TimeUtil;
import com.cyvilix.zjr.ui.room.bean.ApplyUserBean;

public class ApplyUserAdapter extends BaseAdapter<TIMGroupPendencyItem> {
    /**
     * Read when the click happens, not at bind time, so a listener set after rows are bound still
     * gets their clicks; while it is null, clicks do nothing.
     */
    private OnHandleClickListener onHandleClickListener;

    public void setOnHandleClickListener(OnHandleClickListener onHandleClickListener) {
        this.onHandleClickListener = onHandleClickListener;
    }

    public ApplyUserAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder viewHolder, TIMGroupPendencyItem item, int position) {
        try {
            if (item.getHandledStatus() == TIMGroupPendencyHandledStatus.NOT_HANDLED) {
                viewHolder.setVisible(R.id.ll_layout, true);
                viewHolder.setVisible(R.id.tv_state, false);
            } else {
                viewHolder.setVisible(R.id.ll_layout, false);
                viewHolder.setVisible(R.id.tv_state, true);
                // Only ACCEPT and REFUSE set a label here; for any other operation type, tv_state
                // keeps whatever text it already had.
                if (item.getOperationType() == TIMGroupPendencyOperationType.ACCEPT) {
                    viewHolder.setText(R.id.tv_state, "已同意");
                } else if (item.getOperationType() == TIMGroupPendencyOperationType.REFUSE) {
                    viewHolder.setText(R.id.tv_state, "已拒绝");
                }
            }
            // Listeners are attached again on every bind, so a recycled row reports the item it
            // shows now and not an earlier one.
            viewHolder.setOnClickListener(R.id.tv_tongyi, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onHandleClickListener != null) {
                        onHandleClickListener.onTongyiClick(item);
                    }
                }
            });
            viewHolder.setOnClickListener(R.id.tv_jujue, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onHandleClickListener != null) {
                        onHandleClickListener.onJujueClick(item);
                    }
                }
            });
            // The request message is read as JSON. If parsing fails or yields null, the code below
            // throws. Name and content then stay blank, and time and image are left unset for this
            // row.
            viewHolder.setText(R.id.tv_name, "").setText(R.id.tv_content, "");
            ApplyUserBean bean = JSON.parseObject(item.getRequestMsg(), ApplyUserBean.class);
            viewHolder.setText(R.id.tv_name, bean.getNickName())
                    .setText(R.id.tv_time, TimeUtil.getTimeStr(item.getAddTime()))
                    .setGlieuImage(R.id.riv_img, bean.getHeadImg());
            viewHolder.setText(R.id.tv_content, bean.getText());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getItemViewLayoutId(int viewType, TIMGroupPendencyItem item) {
        return R.layout.item_appl_user;
    }

    /**
     * Receives the item for the tv_tongyi or tv_jujue action; this adapter does not change the
     * item's handled status itself.
     */
    public interface OnHandleClickListener {
        void onTongyiClick(TIMGroupPendencyItem item);

        void onJujueClick(TIMGroupPendencyItem item);
    }
}
