/*
 * A member card for a chat. It shows avatar, nickname and a second name, plus buttons to follow,
 * open a private chat, see more, and, for members who are not Normal, mute or remove a user. The
 * nested Builder creates the dialog at once and each setter writes straight into its views and
 * fields; build returns that same instance. Clicks go to an OnFollowClickListener, and mute and
 * kick share one callback that tells them apart by duration. setUserId and setNickName should run
 * before show, since the buttons read groupId, userId and nickName when clicked.
 */
package com.cyvilix.zjr.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.TIMConversationType;
import com.tencent.TIMGroupMemberRoleType;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.ui.chat.activity.ChatActivity;
import com.cyvilix.zjr.ui.chat.fragment.ChatFragment;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.util.GlideuUtil;

public class ChatProhibitDialog extends Dialog {
    private LinearLayout llManage, llLayout;
    private RoundedImageView rivImg;
    private TextView tvNickName, tvCName, tvBtnKickOut, tvBtnGuanzhu, tvBtnChat, tvMore, tvBtnforbiddenWords;
    private ImageView ivClose;
    private EditText etExcuse;
    private FrameLayout flLayout;
    private OnFollowClickListener onFollowClickListener;
    private boolean isPublic;
    private TIMGroupMemberRoleType timGroupMemberRoleType;
    private ChatFragment.GOTYPE goType;
    /**
     * Filled only by the Builder; they stay null until setUserId and setNickName set them.
     */
    private String userId,nickName,groupId;
    private  UserBean  userBean;
    public ChatProhibitDialog(@NonNull Context context) {
        super(context, R.style.AlertDialogStyle);

        setContentView(R.layout.dialog_chat_prohinit);


        rivImg = findViewById(R.id.riv_img);
        ivClose = findViewById(R.id.iv_close);
        llManage = findViewById(R.id.ll_manage);
        tvMore = findViewById(R.id.tv_more);
        tvBtnKickOut = findViewById(R.id.tv_btn_kick_out);
        tvNickName = findViewById(R.id.tv_nick_name);
        tvCName = findViewById(R.id.tv_c_name);
        tvBtnGuanzhu = findViewById(R.id.tv_btn_guanzhu);
        tvBtnChat = findViewById(R.id.tv_btn_tichu);
        etExcuse = findViewById(R.id.et_excuse);
        llLayout = findViewById(R.id.ll_layout);
        tvBtnforbiddenWords = findViewById(R.id.tv_btn_forbidden_words);
        // The dialog closes only when a listener is present; without one this button does nothing.
        tvBtnGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFollowClickListener != null) {
                    dismiss();
                    onFollowClickListener.onFollowClick(userId);
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // Opens a one-to-one conversation with the shown user. nickName is still null here if
        // setNickName never got a non-empty name.
        tvBtnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                ChatActivity.start(getContext(), userId, nickName, TIMConversationType.C2C);
            }
        });
        // Unlike the other buttons, this one leaves the dialog open.
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onFollowClickListener != null) {
                    onFollowClickListener.onMoreCloick(userId);
                }
            }
        });

        // The dialog closes before the input is checked, so the empty-input toast appears after it
        // has gone. The text is read as a whole number and multiplied by 60, so an entry of "10"
        // is passed as 600.
        tvBtnforbiddenWords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (TextUtils.isEmpty(etExcuse.getText().toString())) {
                    ToastUtils.showToast("请输入禁言时间");
                } else {
                    if (onFollowClickListener != null) {
                        onFollowClickListener.onJinYanClick(groupId, userId, Long.parseLong(etExcuse.getText().toString()) * 60);

                    }
                }
            }
        });
        // No input is read here; the fixed duration -1 reaches the same callback as muting.
        tvBtnKickOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                /**
                 * 踢出群组：时长传 -1
                 */
                if (onFollowClickListener != null) {
                    onFollowClickListener.onJinYanClick(groupId, userId, -1);
                }

            }
        });

    }

    public interface OnFollowClickListener {
        /**
         * 关注
         */
        void onFollowClick(String userId);

        /**
         * 更多
         */
        void onMoreCloick(String userId);

        /**
         * 禁言，时长为 -1 时表示踢出群组
         */
        void onJinYanClick(String groupId, String userId, long finallTime);
    }

    @SuppressLint("SetTextI18n")
    public static class Builder {

        private Context context;
        private ChatProhibitDialog mLiveProhibitDialog;
        /**
         * The dialog and its views exist from here on, so every setter can touch them directly.
         */
        public Builder(Context context) {
            this.context = context;
            mLiveProhibitDialog = new ChatProhibitDialog(context);

        }

        /**
         * An empty URL leaves the image the layout defines.
         */
        public Builder setHeadImg(String headImg) {
            if (!TextUtils.isEmpty(headImg)) {
                GlideuUtil.loadImageView(context, headImg, mLiveProhibitDialog.rivImg);
            }
            return this;

        }

        /**
         * 是否展示
         * @param isPublic1
         * @return
         */
        public Builder isPublic(boolean isPublic1) {
            // The "more" button and the second name line are shown or hidden together.
            if (isPublic1) {
                mLiveProhibitDialog.tvMore.setVisibility(View.VISIBLE);
                mLiveProhibitDialog.tvCName.setVisibility(View.VISIBLE);
            } else {
                mLiveProhibitDialog.tvCName.setVisibility(View.GONE);
                mLiveProhibitDialog.tvMore.setVisibility(View.GONE);
            }

            return this;
        }

        /**
         * 设置群组与用户，并按角色展示管理操作
         * @param GroupId
         * @return
         */
        public Builder setUserId(String GroupId,String userId, ChatFragment.GOTYPE goType, TIMGroupMemberRoleType timGroupMemberRoleType) {
            mLiveProhibitDialog.groupId = GroupId;
            mLiveProhibitDialog.userId = userId;
            mLiveProhibitDialog.timGroupMemberRoleType = timGroupMemberRoleType;
            mLiveProhibitDialog.goType = goType;
            if (timGroupMemberRoleType == TIMGroupMemberRoleType.Normal) {
                mLiveProhibitDialog.llLayout.setVisibility(View.GONE);
                mLiveProhibitDialog.tvBtnforbiddenWords.setVisibility(View.GONE);
            } else {
                if (goType == ChatFragment.GOTYPE.CHANGLIAO) {
                    mLiveProhibitDialog.llManage.setVisibility(View.VISIBLE);
                    mLiveProhibitDialog.llLayout.setVisibility(View.VISIBLE);
                    mLiveProhibitDialog.tvBtnKickOut.setVisibility(View.GONE);
                    mLiveProhibitDialog.tvBtnforbiddenWords.setVisibility(View.VISIBLE);
                } else {
                    mLiveProhibitDialog.tvBtnforbiddenWords.setVisibility(View.VISIBLE);
                    mLiveProhibitDialog.llLayout.setVisibility(View.VISIBLE);
                    mLiveProhibitDialog.llManage.setVisibility(View.VISIBLE);
                    mLiveProhibitDialog.tvBtnKickOut.setVisibility(View.VISIBLE);
                }
                mLiveProhibitDialog.tvBtnforbiddenWords.setVisibility(View.VISIBLE);


            }
            return this;
        }

        /**
         * The label is set even for an empty or null name, but the field keeps its earlier value
         * then, so the chat button can open with a different name than the one shown.
         */
        public Builder setNickName(String name) {
            if (!TextUtils.isEmpty(name)) {
                mLiveProhibitDialog.nickName = name;

            }
            mLiveProhibitDialog.tvNickName.setText(name);
            return this;
        }

        /**
         * Despite the parameter name, the value only fills the second name line; an empty value
         * leaves the layout's text.
         */
        public Builder setCName(String userId) {
            if (!TextUtils.isEmpty(userId)) {
                mLiveProhibitDialog.tvCName.setText(userId);

            }
            return this;
        }

        /**
         * 1 shows the gray "已关注" style, 0 "关注", and 2 "互相关注". Any other value keeps the button as
         * it looks now, and the listener is stored in every case.
         */
        public Builder setOnClickListener(int followState, OnFollowClickListener onFollowClickListener) {
            if (followState ==1) {
                mLiveProhibitDialog.tvBtnGuanzhu.setBackgroundResource(R.drawable.bg_btn_gray);
                mLiveProhibitDialog.tvBtnGuanzhu.setText("已关注");
            } else if (followState ==0){
                mLiveProhibitDialog.tvBtnGuanzhu.setBackgroundResource(R.drawable.bg_btn);
                mLiveProhibitDialog.tvBtnGuanzhu.setText("关注");

            }else if (followState ==2){
                mLiveProhibitDialog.tvBtnGuanzhu.setBackgroundResource(R.drawable.bg_btn);
                mLiveProhibitDialog.tvBtnGuanzhu.setText("互相关注");

            }
            mLiveProhibitDialog.onFollowClickListener = onFollowClickListener;
            return this;
        }

        /**
         * Returns the instance made in the constructor, so setters called after build still change
         * the same dialog.
         */
        public ChatProhibitDialog build() {
            return mLiveProhibitDialog;
        }
    }

}
