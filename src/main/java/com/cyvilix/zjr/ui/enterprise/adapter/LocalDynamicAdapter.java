/*
 * Binds LocalDynamicBean items into list rows and fills in title, time, author, an optional reply
 * count and a click through to the detail screen. The row layout depends on the item's show type
 * and image count. getItemViewLayoutId and bindDataToItemView must agree: the layout chosen for an
 * item has to contain every image view that bind later fills, so changing the branches of one
 * means changing the other. Show type 1 is a video row with one cover image and a play button, and
 * show type 0 shows up to three images.
 */
package com.cyvilix.zjr.ui.enterprise.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.LocalDynamicBean;
import com.cyvilix.zjr.ui.chat.util.TimeUtil;
import com.cyvilix.zjr.ui.enterprise.DynamicDetailsActivity;

public class LocalDynamicAdapter extends BaseAdapter<LocalDynamicBean> {

    public LocalDynamicAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, final LocalDynamicBean item, int position) {
        // Show type 1 reads image index 0 as the cover, so such items need at least one image in
        // the list.
        if (item.getShowType() == 1) {
            holder.setGlieuImage(R.id.riv_img, item.getImage().get(0))
                    .setOnClickListener(R.id.iv_play, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PictureVideoPlayActivity.start(getContext(), item.getVideoUrl());
                        }
                    });
        } else if (item.getShowType() == 0) {
            if (item.getImage().size() != 0) {
                if (item.getImage().size() == 1) {
                    holder.setGlieuImage(R.id.riv_img, item.getImage().get(0));
                } else if (item.getImage().size() == 2) {
                    holder.setGlieuImage(R.id.riv_img, item.getImage().get(0));
                    holder.setGlieuImage(R.id.riv_img1, item.getImage().get(1));
                } else {
                    holder.setGlieuImage(R.id.riv_img, item.getImage().get(0));
                    holder.setGlieuImage(R.id.riv_img1, item.getImage().get(1));
                    holder.setGlieuImage(R.id.riv_img2, item.getImage().get(2));
                }
            }
        }
        // createDate is parsed to milliseconds and divided by 1000, so the value passed to
        // TimeUtil.getTimeStr is in seconds.
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, TimeUtil.getTimeStr((TimeUtils.string2Millis(item.getCreateDate())/1000)))
                .setText(R.id.tv_user_name, item.getUserInfo_NickName());

        // Only type 1 items show a count, for example 5 replies gives "5回答". Each bind sets the
        // visibility explicitly either way.
        if (item.getType() == 1) {
            holder.setText(R.id.tv_reply_count, item.getReplyCount() + "回答");
            holder.setVisible(R.id.tv_reply_count, true);
        } else {
            holder.setVisible(R.id.tv_reply_count, false);
        }


        holder.setLastItemXian(R.id.v_xian, position, getDataSource().size());
        holder.setVisible(R.id.right, false);

        holder.setOnClickListener(R.id.content, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DynamicDetailsActivity.start(getContext(), item.getId(), item.getType());
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, LocalDynamicBean item) {
        // Show type 1 always uses the video layout. Show type 0 picks by image count (0, 1, 2, or
        // 3 and more). Any other show type falls back to the three-image layout.
        if (item.getShowType() == 1) {
            return R.layout.item_heand_lines_4;
        } else if (item.getShowType() == 0) {
            if (item.getImage().size() == 0) {
                return R.layout.item_heand_lines_2;
            } else if (item.getImage().size() == 1) {
                return R.layout.item_heand_lines;
            } else if (item.getImage().size() == 2) {
                return R.layout.item_heand_lines_3;
            } else if (item.getImage().size() == 3) {
                return R.layout.item_heand_lines_1;
            } else {
                return R.layout.item_heand_lines_1;
            }
        } else {
            return R.layout.item_heand_lines_1;
        }
    }


}
