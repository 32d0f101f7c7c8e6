/*
 * Builds each chat row of a ListView from a Message. getView recycles rows through a ViewHolder
 * kept in the view's tag, resets the shared parts, shows a time line when the message carries one,
 * and lets the Message fill its own bubble through showMessage. After that, for incoming messages
 * in a one-to-one conversation, the peer avatar and name given through the setters overwrite what
 * showMessage drew. The setters only store values; rows already on screen change when the list
 * next redraws them.
 */
package com.cyvilix.zjr.ui.chat.adapter;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.TIMConversationType;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.chat.bean.Message;
import com.cyvilix.zjr.ui.chat.util.TimeUtil;
import com.cyvilix.zjr.utils.util.GlideuUtil;

import java.util.List;

/**
 * Rows of a chat (ListView). Each row has a time line, the other side's panel on the left and
 * the user's own panel on the right; the Message fills the bubble of its side. In a private chat
 * the screen may give the peer's nickname and avatar (a URL, or an app image for the system
 * account), which then replace what the IM profile holds.
 */
public class ChatAdapter extends ArrayAdapter<Message> {
    /**
     * Layout inflated for each new row; ViewHolder looks up its ids in it.
     */
    private final int resourceId;
    private String nickName;
    private String headUrl;
    /**
     * 0 means unset; a nonzero drawable takes priority over headUrl for the left avatar.
     */
    private int imgRes;
    private OnLeftAvatarClickListener onLeftAvatarClickListener;

    public ChatAdapter(Context context, int resource, List<Message> objects) {
        super(context, resource, objects);
        this.resourceId = resource;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setImgRes(@DrawableRes int imgRes) {
        this.imgRes = imgRes;
    }

    public void setOnLeftAvatarClickListener(OnLeftAvatarClickListener onLeftAvatarClickListener) {
        this.onLeftAvatarClickListener = onLeftAvatarClickListener;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        // A recycled row already has its ViewHolder in the tag, so the findViewById lookups run
        // only for newly inflated rows.
        if (convertView != null) {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        final Message data = getItem(position);
        // A null item returns the row untouched, so a recycled row keeps whatever it last showed.
        if (data == null) {
            return view;
        }
        // A recycled row starts from the plain state; the message shows what it needs.
        viewHolder.sender.setVisibility(View.GONE);
        viewHolder.tvManager.setVisibility(View.GONE);
        viewHolder.tvCompanyName.setVisibility(View.GONE);
        viewHolder.tvTypeName.setVisibility(View.GONE);
        viewHolder.ivNian.setVisibility(View.GONE);
        if (data.getHasTime()) {
            viewHolder.systemMessage.setVisibility(View.VISIBLE);
            // getChatTimeStr formats the message's IM timestamp for the line above the bubble.
            viewHolder.systemMessage.setText(TimeUtil.getChatTimeStr(data.getMessage().timestamp()));
        } else {
            viewHolder.systemMessage.setVisibility(View.GONE);
        }
        // Runs before the overrides below, so the overrides win over whatever it sets on the left
        // avatar and sender.
        data.showMessage(viewHolder, getContext());
        // Only incoming messages in a C2C conversation get the overrides; a null conversation or
        // any other type skips them.
        if (!data.isSelf() && data.getMessage().getConversation() != null
                && data.getMessage().getConversation().getType() == TIMConversationType.C2C) {
            // Example: with imgRes set and headUrl also set, the drawable is used and the URL is
            // ignored. With imgRes 0 and an empty headUrl, the avatar stays as showMessage left
            // it.
            if (imgRes != 0) {
                viewHolder.leftAvatar.setImageResource(imgRes);
            } else if (!TextUtils.isEmpty(headUrl)) {
                GlideuUtil.loadImageView(getContext(), headUrl, viewHolder.leftAvatar);
            }
            // sender was hidden above, so it becomes visible again only with a non-empty nickName.
            if (!TextUtils.isEmpty(nickName)) {
                viewHolder.sender.setVisibility(View.VISIBLE);
                viewHolder.sender.setText(nickName);
            }
        }
        // Set on every bind, self messages included, so a recycled row never keeps the listener of
        // its previous Message.
        viewHolder.leftAvatar.setOnClickListener(v -> {
            // The listener field is read at tap time, not bind time, so a listener set later still
            // receives taps on rows already shown.
            if (onLeftAvatarClickListener != null) {
                onLeftAvatarClickListener.onLeftAvatarClick(data);
            }
        });
        return view;
    }

    public interface OnLeftAvatarClickListener {
        void onLeftAvatarClick(Message message);
    }

    /**
     * The views of item_message that Message and its kinds fill.
     */
    public static class ViewHolder {
        /**
         * Public so each Message kind can fill these views; a field is null where the layout lacks
         * its id.
         */
        public View leftPanel;
        public View rightPanel;
        public RelativeLayout leftMessage;
        public RelativeLayout rightMessage;
        public ImageView leftAvatar;
        public ImageView rightAvatar;
        public TextView sender;
        public TextView systemMessage;
        public TextView tvLeftTime;
        public TextView tvRightTime;
        public TextView tvCompanyName;
        public TextView tvTypeName;
        public TextView rightDesc;
        public View tvManager;
        public View sending;
        public View error;
        public View ivNian;

        ViewHolder(View view) {
            leftPanel = view.findViewById(R.id.left_panel);
            rightPanel = view.findViewById(R.id.right_panel);
            leftMessage = view.findViewById(R.id.left_message);
            rightMessage = view.findViewById(R.id.right_message);
            leftAvatar = view.findViewById(R.id.left_avatar);
            rightAvatar = view.findViewById(R.id.right_avatar);
            sender = view.findViewById(R.id.sender);
            systemMessage = view.findViewById(R.id.system_message);
            tvLeftTime = view.findViewById(R.id.tv_left_time);
            tvRightTime = view.findViewById(R.id.tv_right_time);
            tvCompanyName = view.findViewById(R.id.tv_company_name);
            tvTypeName = view.findViewById(R.id.tv_type_name);
            rightDesc = view.findViewById(R.id.right_desc);
            tvManager = view.findViewById(R.id.tv_manager);
            sending = view.findViewById(R.id.sending);
            error = view.findViewById(R.id.send_error);
            ivNian = view.findViewById(R.id.iv_nian);
        }
    }
}
