/*
 * Binds one user record to each row of a list: the address and company line, the name and type,
 * the join date, several formatted counts, an official badge, a label and a three-state follow
 * button. Taps on a row open a detail screen or a one-to-one chat. Follow taps go to a listener
 * that the caller registers with setOnFollowClickListener, passing the row position and user ID so
 * the caller can do the follow request and refresh the row.
 */
package com.cyvilix.zjr.ui.celebrity.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.tencent.TIMConversationType;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.ui.celebrity.CelebrityInfoActivity;
import com.cyvilix.zjr.ui.chat.activity.ChatActivity;
import com.cyvilix.zjr.utils.util.StringUtil;

import java.text.SimpleDateFormat;

public class ZjCelebrityAdapter extends BaseAdapter<UserBean> {

    /**
     * Set by the caller and may stay null, in which case follow taps do nothing.
     */
    private OnFollowClickListener onFollowClickListener;

    public ZjCelebrityAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, UserBean itemData) {
        return R.layout.item_zj_celebrity;
    }

    public void setOnFollowClickListener(OnFollowClickListener onFollowClickListener) {
        this.onFollowClickListener = onFollowClickListener;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, UserBean item, int position) {
        try {
            // Joins the first two space-separated parts of the address with no separator, then
            // adds the company name. For example, "A B C" with company "X" shows "AB-X".
            holder.setText(R.id.tv_address, item.getAddressInfo().split(" ")[0] + item.getAddressInfo().split(" ")[1] + "-" + item.getCompanyName());
        } catch (ArrayIndexOutOfBoundsException e) {
            // Reached when the address has fewer than two space-separated parts; the whole address
            // string is shown instead.
            holder.setText(R.id.tv_address, item.getAddressInfo() + "-" + item.getCompanyName());

        }
        // The creation time string is parsed to milliseconds and formatted again as a date only,
        // with the join suffix added after a space.
        holder.setText(R.id.tv_user_name, item.getUserInfo_NickName() + "-" + item.getTypeName())
                .setText(R.id.tv_time, TimeUtils.millis2String(TimeUtils.string2Millis(item.getUserInfo_CreateTime()),
                        new SimpleDateFormat("yyyy-MM-dd")) + " 加入")
                .setText(R.id.tv_desc, item.getCompanyDescribe())
                .setGlieuImage(R.id.riv_img, item.getUserInfo_HeadImg())
                .setText(R.id.tv_follow, StringUtil.wanString(item.getWguanzhu()))
                .setText(R.id.tv_fans, StringUtil.wanString(item.getGuanzhuw()))
                .setText(R.id.tv_fabulous, StringUtil.wanString(item.getDianzhan()))
                .setText(R.id.iv_label1,  item.getLevel_Name());
        Drawable drawable= getContext().getResources().getDrawable(R.drawable.ic_dav);
        // setCompoundDrawables uses the bounds exactly as given, so they must be set here or the
        // badge is drawn with empty bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        TextView  textView = ((TextView)holder.getView(R.id.tv_user_name));
        // Both branches set the drawables because row views are recycled; without the else branch
        // a badge from an earlier row would stay on a non-official user.
        if (item.getIsGuanFang() == 1) {
            textView.setCompoundDrawablePadding(5);
            textView.setCompoundDrawables(null,null,drawable,null);
        } else {
            textView.setCompoundDrawables(null,null,null,null);
        }
        holder.setVisible(R.id.iv_label,item.isYearOverdue());
        // Values 1, 0 and 2 each set a colour and label; any other value leaves whatever text and
        // colour the recycled view last had.
        if (item.isGuanzhu() == 1) {
            holder.setTextColor(R.id.tv_btn_follow,R.color.white)
                    .setText(R.id.tv_btn_follow,"已关注");
        } else if (item.isGuanzhu() == 0) {
            holder.setTextColor(R.id.tv_btn_follow,R.color.tv_9F733A)
                    .setText(R.id.tv_btn_follow,"关注");
        }else if (item.isGuanzhu() == 2){
            holder.setTextColor(R.id.tv_btn_follow,R.color.tv_9F733A)
                    .setText(R.id.tv_btn_follow,"相互关注");
        }
        // Only the value 1 marks the button as selected; a value of 2 shares the look of 0 apart
        // from its label.
        holder.getView(R.id.tv_btn_follow).setSelected(item.isGuanzhu() == 1);
        holder.setOnClickListener(R.id.tv_private_letter, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatActivity.start(getContext(),item.getUserInfo_ID(),item.getUserInfo_NickName(), TIMConversationType.C2C);
            }
        });
        holder.setOnClickListener(R.id.tv_btn_follow, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFollowClickListener != null) {
                    // Passes the position captured at bind time, so the listener should use it
                    // before the data set changes.
                    onFollowClickListener.onFollowClick(position, item.getUserInfo_ID());
                }
            }
        });
        holder.setLastItemXian(R.id.v_xian,position,getDataSource().size());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the whole item to the detail screen, together with a fixed title string.
                CelebrityInfoActivity.start(getContext(),item,"妆家名人");
            }
        });
    }

    public interface OnFollowClickListener {
        void onFollowClick(int position, String userId);
    }
}
