/*
 * Shows collected dynamic posts (MyDynamicListBean) as list rows, with getItemViewLayoutId picking
 * a row layout from the show type and image count and bindDataToItemView filling the image slots
 * that layout holds. In edit mode each row shows a selection toggle. Tapping it flips the item's
 * select flag, redraws the row and posts a CollectionEvent of type 5000003 whose data is true only
 * when every item in the data source is selected, so a listener can follow a select-all state.
 * Tapping the content area opens DynamicDetailsActivity.
 */
package com.cyvilix.zjr.ui.mine.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.eventbus.CollectionEvent;
import com.cyvilix.zjr.model.bean.MyDynamicListBean;
import com.cyvilix.zjr.ui.chat.util.TimeUtil;
import com.cyvilix.zjr.ui.enterprise.DynamicDetailsActivity;

import org.greenrobot.eventbus.EventBus;

public class EnterpriseCollectionAdapter extends BaseAdapter<MyDynamicListBean> {
    public EnterpriseCollectionAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int position, MyDynamicListBean item) {
        // Show type 1 gets item_heand_lines_4 whatever the images are. Show type 0 picks by image
        // count, and any other show type falls back to item_heand_lines_1.
        if (item.getShowType() == 1) {
            return R.layout.item_heand_lines_4;
        } else if (item.getShowType() == 0) {
            // Worked mapping for show type 0: 0 images give item_heand_lines_2, 1 gives
            // item_heand_lines, 2 gives item_heand_lines_3, and 3 or more give item_heand_lines_1.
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

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, MyDynamicListBean item, int position) {
        if (item.getShowType() == 1) {
            // Show type 1 binds only the first image, into riv_img.
            holder.setGlieuImage(R.id.riv_img, item.getImage().get(0));
        } else if (item.getShowType() == 0) {
            // For show type 0 the slots filled follow the image count: none for an empty list,
            // riv_img for one, riv_img and riv_img1 for two, and the first three for three or
            // more. Other show types bind no image.
            if (item.getImage().size() != 0)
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
        // The createDate string is parsed to milliseconds and divided by 1000, so
        // TimeUtil.getTimeStr receives seconds; for example 1,600,000,000,000 ms is passed as
        // 1,600,000,000.
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, TimeUtil.getTimeStr(TimeUtils.string2Millis(item.getCreateDate()) / 1000))
                .setText(R.id.tv_user_name, item.getUserInfo_NickName());
        // Only type 1 shows a reply count, with "回答" appended to the number (3 becomes "3回答").
        // Other types hide the view.
        if (item.getType() == 1) {
            holder.setText(R.id.tv_reply_count, item.getReplyCount() + "回答");
            holder.setVisible(R.id.tv_reply_count, true);
        } else {
            holder.setVisible(R.id.tv_reply_count, false);
        }

        // The toggle's visibility follows the edit flag, and its selected state is set on every
        // bind so a recycled view shows this item's state.
        if (item.isEdit()) {
            holder.setVisible(R.id.iv_select, true);
        } else {
            holder.setVisible(R.id.iv_select, false);
        }
        holder.getView(R.id.iv_select).setSelected(item.isSelect());
        holder.setOnClickListener(R.id.iv_select, view -> {
            // The flag is flipped before the scan below, so the scan already sees the new value.
            item.setSelect(!item.isSelect());
            notifyItemChanged(position);
            // The scan stops at the first unselected item and posts false. True is posted only
            // when the loop finds none, so each tap posts exactly one event.
            for (MyDynamicListBean bean : getDataSource()) {
                if (!bean.isSelect()) {
                    EventBus.getDefault().post(new CollectionEvent().setEventType(5000003).setData(false));
                    return;
                }
            }
            EventBus.getDefault().post(new CollectionEvent().setEventType(5000003).setData(true));

        });
        holder.setLastItemXian(R.id.v_xian, position, getDataSource().size());
        holder.setVisible(R.id.right, false);
        holder.setOnClickListener(R.id.content, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item's id and type are passed so the detail screen opens the matching post.
                DynamicDetailsActivity.start(getContext(), item.getId(), item.getType());
            }
        });
    }
}
