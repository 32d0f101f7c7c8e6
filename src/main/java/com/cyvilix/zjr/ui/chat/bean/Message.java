/*
 * Wraps a TIMMessage for the chat list and binds its shared parts to a ChatAdapter.ViewHolder,
 * while subclasses render content through showMessage and persist through save. getBubbleView does
 * most of the work: it shows the optional description, picks the left or right panel from
 * message.isSelf(), fills in time, avatar and sender details, and returns the bubble container
 * that a subclass fills. showStatus, checkRevoke and the summary methods read message.status() to
 * toggle indicators or build revoke text. The message field has no setter here, so it must be
 * assigned before these methods run, and setHasTime needs the previous message in list order.
 */
package com.cyvilix.zjr.ui.chat.bean;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.tencent.TIMConversationType;
import com.tencent.TIMGroupMemberRoleType;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageStatus;
import com.tencent.TIMUserProfile;
import com.cyvilix.zjr.app.App;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.chat.adapter.ChatAdapter;
import com.cyvilix.zjr.ui.chat.util.TimeUtil;
import com.cyvilix.zjr.utils.util.GlideuUtil;

public abstract class Message {
    protected final String              TAG                      = "Message";
    /**
     * Package-visible and assigned outside this class; most methods dereference it directly, and
     * only remove checks it for null.
     */
    TIMMessage     message;
    /**
     * Optional text that showDesc puts in rightDesc; null or empty hides that view.
     */
    private String desc;
    /**
     * Computed by setHasTime from the gap to the previous message and read back through
     * getHasTime.
     */
    private boolean           hasTime;

    // 本地定制消息文案
    private String msg_summary_revoke_by_self = "你的一条消息被撤回了";
    /**
     * Pattern with one positional argument, %1$s, which getSummary fills with the sender's display
     * name.
     */
    private String msg_summary_revoke_by_other = "'%1$s'的一条消息被撤回了";
    public abstract void save();


    public TIMMessage getMessage() {
        return message;
    }


    /**
     * 展示消息
     *
     * @param viewHolder 展示面板
     * @param context    content
     */
    public abstract void showMessage(ChatAdapter.ViewHolder viewHolder, Context context);

    /**
     * 获取消息显示气泡
     * @param viewHolder viewholder
     * @return 气泡
     */
    public RelativeLayout getBubbleView(ChatAdapter.ViewHolder viewHolder) {
        // Runs before the side is chosen, so rightDesc is updated even when the left panel is the
        // one shown.
        showDesc(viewHolder);
        // Each branch sets the visibility of both panels, so the holder shows exactly one side
        // whatever state it was in before.
        if (message.isSelf()) {
            //自己是右边
            viewHolder.leftPanel.setVisibility(View.GONE);
            viewHolder.rightPanel.setVisibility(View.VISIBLE);
            viewHolder.tvRightTime.setText(TimeUtil.getChatTimeStr(message.timestamp()));
            // The own avatar comes from the logged-in user held by UserManager, not from the
            // message's sender profile.
            GlideuUtil.loadImageView(App.getContext(), UserManager.getUser().getUserInfo_HeadImg(), viewHolder.rightAvatar);
            return viewHolder.rightMessage;
        } else {
            //别人的信息，左边
            viewHolder.leftPanel.setVisibility(View.VISIBLE);
            viewHolder.rightPanel.setVisibility(View.GONE);
            viewHolder.tvLeftTime.setText(TimeUtil.getChatTimeStr(message.timestamp()));
            // Only group conversations show the sender row; in other conversations the sender
            // view's visibility is left unchanged here.
            if (message.getConversation().getType() == TIMConversationType.Group) {
                //群组显示头像、用户名、职务
                viewHolder.sender.setVisibility(View.VISIBLE);
                // The name falls back in order: group name card, then profile nickname, then the
                // raw sender id. For example, an empty card with nickname "nick7" gives "nick7".
                String senderName = "";
                if (message.getSenderGroupMemberProfile() != null) {
                    senderName = message.getSenderGroupMemberProfile().getNameCard();
                    TIMGroupMemberRoleType role = message.getSenderGroupMemberProfile().getRole();
                    // The manager tag is updated only when a group member profile exists; without
                    // one it keeps its earlier visibility.
                    if (TIMGroupMemberRoleType.Admin == message.getSenderGroupMemberProfile().getRole()) {
                        viewHolder.tvManager.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.tvManager.setVisibility(View.GONE);
                    }
                }
                if (senderName.equals("")) {
                    if (message.getSenderProfile() != null) {
                        senderName = message.getSenderProfile().getNickName();
                    }
                }
                if (senderName.equals("")) {
                    senderName = message.getSender();
                }
                viewHolder.sender.setText(senderName);
                if (message.getSenderProfile() != null) {
                    //头像
                    if (!TextUtils.isEmpty(message.getSenderProfile().getFaceUrl())) {
                        try {
                            // The face URL field holds a JSON object that is parsed into
                            // MyUserBean; if parsing or any later step throws, the catch loads the
                            // raw string as the image URL instead.
                            MyUserBean myUserBean = JSON.parseObject(message.getSenderProfile().getFaceUrl(), MyUserBean.class);
                            GlideuUtil.loadImageView(App.getContext(), myUserBean.getFaceURL(), viewHolder.leftAvatar);
                            viewHolder.tvCompanyName.setText("-" + myUserBean.getCompanyName());
                            viewHolder.tvCompanyName.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(myUserBean.getTypeName())) {
                                viewHolder.tvTypeName.setVisibility(View.GONE);
                            } else {
                                viewHolder.tvTypeName.setVisibility(View.VISIBLE);
                                viewHolder.tvTypeName.setText(myUserBean.getTypeName() + "-");
                            }

                            // Only the exact string "1" shows the ivNian badge; any other value
                            // hides it.
                            if (myUserBean.getYearOverdue().equals("1")) {
                                viewHolder.ivNian.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.ivNian.setVisibility(View.GONE);
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            GlideuUtil.loadImageView(App.getContext(), message.getSenderProfile().getFaceUrl(), viewHolder.leftAvatar);
                        }

                    } else {
                        GlideuUtil.loadImageView(App.getContext(), message.getSenderProfile().getFaceUrl(), viewHolder.leftAvatar);
                    }
                }


            } else {
                //其他情况，个人发的消息，只显示头像
                if (message.getSenderProfile() != null) {
                    // Handles the face URL as JSON the same way as the group branch, except that
                    // tvTypeName is not touched.
                    TIMUserProfile senderProfile = message.getSenderProfile();


                    //头像
                    if (!TextUtils.isEmpty(message.getSenderProfile().getFaceUrl())) {
                        try {
                            MyUserBean myUserBean = JSON.parseObject(senderProfile.getFaceUrl(), MyUserBean.class);
                            GlideuUtil.loadImageView(App.getContext(), myUserBean.getFaceURL(), viewHolder.leftAvatar);
                            viewHolder.tvCompanyName.setText("-" + myUserBean.getCompanyName());
                            viewHolder.tvCompanyName.setVisibility(View.VISIBLE);
                            if (myUserBean.getYearOverdue().equals("1")) {
                                viewHolder.ivNian.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.ivNian.setVisibility(View.GONE);
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            GlideuUtil.loadImageView(App.getContext(), senderProfile.getFaceUrl(), viewHolder.leftAvatar);
                        }
                    } else {
                        GlideuUtil.loadImageView(App.getContext(), senderProfile.getFaceUrl(), viewHolder.leftAvatar);

                    }
                }
            }
        }
        // Messages from others, in groups or not, return the left bubble container.
        return viewHolder.leftMessage;
    }



    /**
     * 展示状态
     *
     * @param viewHolder
     */
    public void showStatus(ChatAdapter.ViewHolder viewHolder) {
        // Statuses other than these three leave both indicators as they were.
        switch (message.status()) {
            case Sending:
                viewHolder.error.setVisibility(View.GONE);
                viewHolder.sending.setVisibility(View.VISIBLE);
                break;
            case SendSucc:
                viewHolder.error.setVisibility(View.GONE);
                viewHolder.sending.setVisibility(View.GONE);
                break;
            case SendFail:
                viewHolder.error.setVisibility(View.VISIBLE);
                viewHolder.sending.setVisibility(View.GONE);
                viewHolder.leftPanel.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 是自己
     *
     * @return
     */
    public boolean isSelf() {
        return message.isSelf();
    }

    /*
     * 获取消息摘要
     */
    public String getSummary() {
        // Returns null for any message that has not been revoked.
        if (message.status() == TIMMessageStatus.HasRevoked) {
            // 消息已被撤回
            String revokeStr = msg_summary_revoke_by_self;
            if (!message.isSelf()) {
                // The display name prefers a non-empty profile nickname over the id from
                // getSender; for example, nickname "nick7" gives "'nick7'的一条消息被撤回了".
                String name = getSender();
                if (message.getSenderProfile() != null && !TextUtils.isEmpty(message.getSenderProfile().getNickName())) {
                    name = message.getSenderProfile().getNickName();
                }
                revokeStr = String.format(msg_summary_revoke_by_other, name);
            }
            return revokeStr;
        }
        return null;
    }

    /**
     * 获取撤回的摘要，没撤回返回null
     * @return
     */
    String getRevokeSummary() {
        // Unlike getSummary, this always uses the raw sender id and never the nickname.
        if (message.status() == TIMMessageStatus.HasRevoked) {
            if (message.isSelf()) {
                return "你撤回了一条消息";
            } else {
                return String.format("'%1$s'撤回了一条消息", message.getSender());
            }
        }
        return null;
    }

    /**
     * 展示撤回的消息
     * @param viewHolder
     * @return
     */
    boolean checkRevoke(ChatAdapter.ViewHolder viewHolder) {
        // The boolean reports whether the message was revoked; when it was, both chat panels are
        // hidden and systemMessage receives the getSummary text.
        if (message.status() == TIMMessageStatus.HasRevoked) {
            // 消息已被撤回
            viewHolder.leftPanel.setVisibility(View.GONE);
            viewHolder.rightPanel.setVisibility(View.GONE);
            viewHolder.systemMessage.setVisibility(View.GONE);
            viewHolder.systemMessage.setText(getSummary());
            return true;
        }
        return false;
    }

    /**
     * 删除
     */
    public void remove() {
        // Checks for null before removing, so it can be called even if message was never assigned.
        if (message != null) {
            message.remove();
        }
    }


    public boolean getHasTime() {
        return hasTime;
    }

    /**
     * 展示时间
     *
     * @param preMsg 前一条消息
     */
    public void setHasTime(TIMMessage preMsg) {
        // The first message, which has no predecessor, always shows its time. Otherwise the gap is
        // compared with 5*60, i.e. in seconds: 1000 followed by 1301 gives 301 > 300 and shows the
        // time, while a gap of exactly 300 does not.
        if (preMsg == null) {
            this.hasTime = true;
            return;
        }
        // 和上一条消息时间间隔，大于5分钟，显示时间
        this.hasTime = (message.timestamp() - preMsg.timestamp() > 5 * 60);
    }

    /**
     * 是否发送失败
     *
     * @return
     */
    public boolean isSendFail() {
        return message.status() == TIMMessageStatus.SendFail;
    }

    /**
     * 清空气泡视图
     * @param holder
     */
    protected void clearView(ChatAdapter.ViewHolder holder) {
        // Each getBubbleView call repeats all the panel and avatar binding before returning the
        // container, so that binding runs twice here; the container's children and click listener
        // are then cleared for the subclass to refill.
        getBubbleView(holder).removeAllViews();
        getBubbleView(holder).setOnClickListener(null);

    }

    /**
     * sender
     *
     * @return 发信人的string
     */
    public String getSender() {
        // Maps a null sender to an empty string, so getSummary's fallback never formats null.
        if (message.getSender() == null) {
            return "";
        }
        return message.getSender();
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    private void showDesc(ChatAdapter.ViewHolder holder) {
        // Treats null and empty desc alike and hides the view for both.
        if (desc == null || desc.equals("")) {
            holder.rightDesc.setVisibility(View.GONE);
        } else {
            holder.rightDesc.setVisibility(View.VISIBLE);
            holder.rightDesc.setText(desc);

        }
    }
}
