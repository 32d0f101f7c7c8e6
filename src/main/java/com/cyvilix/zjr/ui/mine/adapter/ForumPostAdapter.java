/*
 * Binds forum post rows from PostListBean.ResultBean into item_post, showing avatar, author,
 * column name, subject, view count, reply count and the post time.
 */
package com.cyvilix.zjr.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.PostListBean;
import com.cyvilix.zjr.utils.TimeUtils;

public class ForumPostAdapter extends BaseAdapter<PostListBean.ResultBean> {
    public ForumPostAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int position, PostListBean.ResultBean item) {
        return R.layout.item_post;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, PostListBean.ResultBean item, int position) {
        // A null avatar URL is replaced with an empty string before it reaches setForumGlieuImage.
        holder.setForumGlieuImage(R.id.riv_img, item.getUserImgUrl() == null ? "" : item.getUserImgUrl());
        holder.setText(R.id.tv_name, item.getAuthor());
        holder.setText(R.id.tv_column, item.getNAME());
        holder.setText(R.id.tv_desc, item.getSubject());
        holder.setText(R.id.tv_browse_count, item.getViews());
        // The time is set only for a non-empty dateline and is cleared otherwise.
        if (!TextUtils.isEmpty(item.getDateline())) {
            // The dateline goes through the project's TimeUtils.getDateToString with the pattern
            // "yyyy-MM-dd HH:mm".
            holder.setText(R.id.tv_time, TimeUtils.getDateToString(item.getDateline(), "yyyy-MM-dd HH:mm"));
        } else {
            holder.setText(R.id.tv_time, "");
        }

        holder.setText(R.id.tv_comment_count, item.getReplies());
    }
}
