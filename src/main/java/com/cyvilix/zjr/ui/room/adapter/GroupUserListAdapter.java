/*
 * Shows each user's nickname and head image in layout item_group_user_list. The image is resized
 * to a square sized so that five fit across the screen after a fixed margin.
 */
package com.cyvilix.zjr.ui.room.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.widget.RoundedImageView;

public class GroupUserListAdapter extends BaseAdapter<UserBean> {
    /**
     * Computed once per adapter from the screen width at construction. For example, a screen 1080
     * px wide at 3x density gives (1080 - 150) / 5 = 186 px.
     */
    private int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50)) / 5;

    public GroupUserListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, UserBean item, int position) {
        holder.setText(R.id.tv_name, item.getUserInfo_NickName())
                .setGlieuImage(R.id.riv_img, item.getUserInfo_HeadImg());
        //修改图片大小
        RoundedImageView imageView = (RoundedImageView) holder.getView(R.id.riv_img);
        // The cast requires riv_img's parent in the layout to be a LinearLayout; otherwise binding
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.height = layoutParams.width = width;
        imageView.setLayoutParams(layoutParams);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, UserBean userBean) {
        return R.layout.item_group_user_list;
    }
}
