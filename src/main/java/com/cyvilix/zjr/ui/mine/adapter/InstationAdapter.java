package com.cyvilix.zjr.ui.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.tencent.TIMConversationType;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.ui.chat.activity.ChatActivity;
import com.cyvilix.zjr.ui.chat.bean.MyConversation;

/**
 * Lists one-to-one conversations.
 */
public class InstationAdapter extends BaseAdapter<MyConversation> {
    public InstationAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int position, MyConversation item) {
        return R.layout.item_instation;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, MyConversation item, int position) {
        // A row without a user bean gets no text, avatar, badge or click listener. Only the two
        // views hidden at the end are set.
        if (item.getUserBean() != null) {
            holder.setGlieuImage(R.id.riv_img, item.getUserBean().getUserInfo_HeadImg())
                    .setText(R.id.tv_name, item.getUserBean().getUserInfo_NickName())
                    .setText(R.id.tv_time, item.getLastTime())
                    .setText(R.id.tv_msgNum, item.getTimConversation().getUnreadMessageNum() + "")
                    .setText(R.id.tv_desc, item.getLastMsg());
            holder.setVisible(R.id.iv_label, item.getUserBean().isYearOverdue());

            // setCompoundDrawables draws using the bounds already set on the drawable. Without
            // setBounds the icon would have zero size.
            Drawable avDrawable = getContext().getResources().getDrawable(R.drawable.ic_dav);
            avDrawable.setBounds(0, 0, avDrawable.getMinimumWidth(), avDrawable.getMinimumHeight());
            TextView tv_name = (TextView) holder.getView(R.id.tv_name);
            tv_name.setCompoundDrawablePadding(5);
            // The icon is shown only when getIsGuanFang() is 1 and cleared otherwise, so recycled
            // rows do not keep it.
            if (item.getUserBean().getIsGuanFang() == 1) {
                tv_name.setCompoundDrawables(null, null, avDrawable, null);
            } else {
                tv_name.setCompoundDrawables(null, null, null, null);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens a C2C chat with this user's ID and nickname.
                    ChatActivity.start(getContext(), item.getUserBean().getUserInfo_ID(), item.getUserBean().getUserInfo_NickName(), TIMConversationType.C2C);
                }
            });
        }

        // These two views are always hidden in this list.
        holder.setVisible(R.id.ll_go_room, false);
        holder.setVisible(R.id.tv_tongyi, false);
    }
}
