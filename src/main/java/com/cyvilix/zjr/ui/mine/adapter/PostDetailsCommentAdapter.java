/*
 * Binds the comment entries of a post's details to rows of the item_post_comment layout through
 * the shared BaseAdapter and BaseViewHolder helpers. Each row shows the author, a formatted time,
 * the message with HTML tags removed by StringUtil, and an avatar image. The divider line is
 * hidden only on the last row, so the list ends without a trailing separator.
 */
package com.cyvilix.zjr.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.PostDetailsBean;
import com.cyvilix.zjr.utils.TimeUtils;
import com.cyvilix.zjr.utils.util.StringUtil;

public class PostDetailsCommentAdapter extends BaseAdapter<PostDetailsBean.ResultBean.FidarrBean> {

    public PostDetailsCommentAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, PostDetailsBean.ResultBean.FidarrBean postDetailsBean) {
        return R.layout.item_post_comment;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, PostDetailsBean.ResultBean.FidarrBean bean, int position) {
        // With five items, positions 0 to 3 keep the divider and position 4 hides it. Both
        // branches set visibility because a recycled holder keeps whatever state its last row
        // left.
        if((getItemCount() - 1) == position){
            holder.setVisible(R.id.v_line,false);
        }else {
            holder.setVisible(R.id.v_line,true);
        }
        holder.setText(R.id.tv_name,bean.getAuthor());
        // A null or empty dateline clears the time text instead of going to TimeUtils, so a
        // recycled row never shows an older comment's time.
        if(!TextUtils.isEmpty(bean.getDateline())){
            holder.setText(R.id.tv_time, TimeUtils.getDateToString(bean.getDateline(), "yyyy-MM-dd HH:mm"));
        }else {
            holder.setText(R.id.tv_time, "");
        }
        holder.setText(R.id.tv_desc, StringUtil.delHTMLTag(bean.getMessage()));
        holder.setForumGlieuImage(R.id.riv_img, bean.getUserImgUrl());
    }

}
