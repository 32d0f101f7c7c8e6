/*
 * Lists forum posts in one of two modes set by isReply. Post mode shows the theme image and the
 * subject. Reply mode shows the user image, the post title and a reply line prefixed "我的回复：". Both
 * modes show author, column, views, time and reply count.
 */
package com.cyvilix.zjr.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.PostListBean;
import com.cyvilix.zjr.utils.TimeUtils;

public class MyPostAdapter extends BaseAdapter<PostListBean.ResultBean> {

    /**
     * Stays false when the one-argument constructor is used, which selects post mode.
     */
    private boolean isReply;

    public MyPostAdapter(Context context) {
        super(context);
    }

    public MyPostAdapter(Context context, boolean isReply) {
        super(context);
        this.isReply = isReply;
    }

    @Override
    protected int getItemViewLayoutId(int position, PostListBean.ResultBean item) {
        return R.layout.item_my_post;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, PostListBean.ResultBean item, int position) {
        // The avatar source depends on the mode. A null URL skips the image call.
        if (isReply) {
            if (item.getUserImgUrl() != null) {
                holder.setForumGlieuImage(R.id.riv_img, item.getUserImgUrl());
            }
        } else {
            if (item.getThemeImgUrl() != null) {
                holder.setForumGlieuImage(R.id.riv_img, item.getThemeImgUrl());
            }
        }

        holder.setText(R.id.tv_name, item.getAuthor());
        holder.setText(R.id.tv_column, item.getNAME());
        holder.setText(R.id.tv_browse_count, item.getViews());
        // The time is shown only for a non-empty dateline; otherwise it is cleared.
        if (!TextUtils.isEmpty(item.getDateline())) {
            holder.setText(R.id.tv_time, TimeUtils.getDateToString(item.getDateline(), "yyyy-MM-dd HH:mm"));
        } else {
            holder.setText(R.id.tv_time, "");
        }

        holder.setText(R.id.tv_comment_count, item.getReplies());

        // The reply block is visible only in reply mode.
        holder.setVisible(R.id.ll_reply, isReply);

        // In reply mode tv_desc holds the post title, and the user image also goes into iv_icon.
        // In post mode tv_desc holds the subject.
        if (isReply) {
            holder.setText(R.id.tv_reply_content, String.format("我的回复：%s", item.getMessage()));
            if (item.getUserImgUrl() != null) {
                holder.setForumGlieuImage(R.id.iv_icon, item.getUserImgUrl());
            }
            holder.setText(R.id.tv_desc, item.getTitle());
        } else {
            holder.setText(R.id.tv_desc, item.getSubject());
        }
    }
}
