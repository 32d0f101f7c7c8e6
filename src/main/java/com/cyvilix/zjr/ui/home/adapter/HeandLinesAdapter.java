/*
 * Binds headline items to several row layouts. Type 0 items are posts, whose layout depends on
 * show type and image count; type 1 items are banner-style events. bindDataToItemView must set
 * only the image views that the layout chosen in getItemViewLayoutId holds. Tapping a post's
 * content opens DynamicDetailsActivity, and when isMy is set a delete control reports the post id
 * and position to the listener. Tapping an event image fires a VIEW intent for its link.
 */
package com.cyvilix.zjr.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.HeandLinesBean;
import com.cyvilix.zjr.ui.chat.util.TimeUtil;
import com.cyvilix.zjr.ui.enterprise.DynamicDetailsActivity;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.util.StringUtil;

public class HeandLinesAdapter extends BaseAdapter<HeandLinesBean> {
    /**
     * Set through setMy, which does not refresh the list, so it affects only rows bound
     * afterwards.
     */
    private boolean isMy;
    /**
     * Optional. While it is null, tapping delete does nothing.
     */
    private OnDeleteHeandLinesClickListener onDeleteHeandLinesClickListener;

    public HeandLinesAdapter(Context context) {
        super(context);
    }

    public void setMy(boolean my) {
        isMy = my;
    }

    @Override
    protected int getItemViewLayoutId(int position, HeandLinesBean item) {
        // Example: a post with showType 0 and two images gets item_heand_lines_3, and one with a
        // null or empty image list gets item_heand_lines_2. showType 1 gets item_heand_lines_4
        // whatever its images. Three or more images, an unknown showType and any item type other
        // than 0 or 1 all fall back to item_heand_lines_1.
        if (item.getType() == 0) {
            if (item.getContext().getShowType() == 1) {
                return R.layout.item_heand_lines_4;
            } else if (item.getContext().getShowType() == 0) {
                if (item.getContext().getImage() != null) {
                    if (item.getContext().getImage().size() == 0) {
                        return R.layout.item_heand_lines_2;
                    } else if (item.getContext().getImage().size() == 1) {
                        return R.layout.item_heand_lines;

                    } else if (item.getContext().getImage().size() == 2) {
                        return R.layout.item_heand_lines_3;

                    } else if (item.getContext().getImage().size() == 3) {
                        return R.layout.item_heand_lines_1;

                    } else {
                        return R.layout.item_heand_lines_1;

                    }
                } else {
                    return R.layout.item_heand_lines_2;
                }


            } else {
                return R.layout.item_heand_lines_1;

            }

        } else if (item.getType() == 1) {
            return R.layout.item_heand_lines_5;
        } else {
            return R.layout.item_heand_lines_1;

        }
    }

    public void setOnDeleteHeandLinesClickListener(OnDeleteHeandLinesClickListener onDeleteHeandLinesClickListener) {
        this.onDeleteHeandLinesClickListener = onDeleteHeandLinesClickListener;
    }

    /**
     * Only delegates to the base class, so the view type still comes from the base adapter.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, HeandLinesBean item, int position) {
        if (item.getType() == 0) {


            if (item.getContext().getShowType() == 1) {
                // A show-type 1 post with no images loads its video URL into riv_img instead.
                if (item.getContext().getImage() == null || item.getContext().getImage().size() == 0) {
                    holder.setGlieuImage(R.id.riv_img, item.getContext().getVideoUrl());
                } else {
                    holder.setGlieuImage(R.id.riv_img, item.getContext().getImage().get(0));
                }
            } else if (item.getContext().getShowType() == 0) {
                if (item.getContext().getImage() != null) {
                    // Zero images binds no image view. Lists with three or more images bind only
                    // the first three.
                    if (item.getContext().getImage().size() == 0) {
                    } else if (item.getContext().getImage().size() == 1) {
                        holder.setGlieuImage(R.id.riv_img, item.getContext().getImage().get(0));

                    } else if (item.getContext().getImage().size() == 2) {
                        holder.setGlieuImage(R.id.riv_img, item.getContext().getImage().get(0));
                        holder.setGlieuImage(R.id.riv_img1, item.getContext().getImage().get(1));

                    } else {
                        holder.setGlieuImage(R.id.riv_img, item.getContext().getImage().get(0));
                        holder.setGlieuImage(R.id.riv_img1, item.getContext().getImage().get(1));
                        holder.setGlieuImage(R.id.riv_img2, item.getContext().getImage().get(2));

                    }
                }
            }
            item.getContext().getCreateDate();
            holder.setText(R.id.tv_title, item.getContext().getTitle()).setText(R.id.tv_time, item.getContext().getCreateDate())
                    .setText(R.id.tv_user_name, item.getContext().getUserInfo_NickName())
            ;
            // The reply count shows only for content type 1; for example, a count of 5 reads
            // "5回答".
            if (item.getContext().getType() == 1) {
                holder.setText(R.id.tv_reply_count, item.getContext().getReplyCount() + "回答");
                holder.setVisible(R.id.tv_reply_count, true);
            } else {
                holder.setVisible(R.id.tv_reply_count, false);

            }
            if (isMy) {
                holder.setVisible(R.id.right, true);
                holder.setOnClickListener(R.id.right, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onDeleteHeandLinesClickListener != null) {
                            // Reports the position captured at bind time, so the list must be
                            // rebound after removals for it to stay accurate.
                            onDeleteHeandLinesClickListener.onDelete(item.getContext().getId(), position);
                        }
                    }
                });
            } else {
                holder.setVisible(R.id.right, false);

            }
            holder.setOnClickListener(R.id.content, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the details screen only when fastClick from the base adapter returns
                    // true.
                    if (item.getType() == 0 && fastClick())
                        DynamicDetailsActivity.start(getContext(), item.getContext().getId(), item.getContext().getType());
                }
            });

        } else if (item.getType() == 1) {

            holder.setText(R.id.tv_title, item.getContext().getName());
            // With no begin date, tv_time is left unchanged.
            if (!TextUtils.isEmpty(item.getContext().getBeginDate())){
                // string2Millis gives milliseconds, and dividing by 1000 turns them into seconds
                // for TimeUtil.getTimeStr; for example, 90000 ms becomes 90.
                holder.setText(R.id.tv_time, TimeUtil.getTimeStr(TimeUtils.string2Millis(item.getContext().getBeginDate())/1000));

            }
            holder.setGlieuImage(R.id.riv_img, item.getContext().getBanner_Url());

            holder.setOnClickListener(R.id.riv_img, view -> {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // The link is opened only if StringUtil.isTopURL accepts it. Otherwise the "链接有误"
                // toast is shown and nothing starts.
                if (StringUtil.isTopURL(item.getContext().getBanner_LinkUrl())) {
                    Uri content_url = Uri.parse(item.getContext().getBanner_LinkUrl());
                    intent.setData(content_url);
                    getContext().startActivity(intent);
                } else {
                    ToastUtils.showToast("链接有误");
                }

            });
        }
    }


    public interface OnDeleteHeandLinesClickListener {
        void onDelete(String id, int pos);
    }

}
