/*
 * A read-only profile card for a live-room user, offering only close and follow actions. The
 * Builder creates the dialog at once and fills its views through chained setters, and build
 * returns that same instance. The follow button dismisses the dialog before reporting userId to
 * ChatProhibitDialog's follow listener, and does nothing while no listener is set.
 */
package com.cyvilix.zjr.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.utils.util.GlideuUtil;

public class LiveUserDialog extends Dialog {
    private RoundedImageView rivImg;
    private TextView tvNickName, tvPhone, tvUserType, tvFans, tvGuanz, tvCName, tvZan, tvBtnGuanzhu;
    private ImageView imageView;
    private LinearLayout llayout;

    /**
     * Stays null until the Builder sets it, and the follow button checks it before acting.
     */
    private ChatProhibitDialog.OnFollowClickListener onFollowClickListener;

    private boolean isPublic;
    /**
     * Stays null unless setUserId receives a non-empty value; it is passed to the follow listener
     * unchanged.
     */
    private String userId;

    public LiveUserDialog(@NonNull Context context) {
        super(context, R.style.AlertDialogStyle);
        setContentView(R.layout.dialog_live_user);

        rivImg = findViewById(R.id.riv_img);
        tvNickName = findViewById(R.id.tv_nick_name);
        tvCName = findViewById(R.id.tv_c_name);
        tvPhone = findViewById(R.id.tv_phone);
        tvUserType = findViewById(R.id.tv_user_type);
        tvFans = findViewById(R.id.tv_fans);
        tvGuanz = findViewById(R.id.tv_guanz);
        tvZan = findViewById(R.id.tv_zan);
        tvBtnGuanzhu = findViewById(R.id.tv_btn_guanzhu);
        imageView = findViewById(R.id.iv_close);
        llayout = findViewById(R.id.ll_layout);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveUserDialog.this.dismiss();
            }
        });

        // Dismissing first and then calling back lets the listener open other UI without this
        // dialog still on top.
        tvBtnGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onFollowClickListener != null) {
                    LiveUserDialog.this.dismiss();
                    onFollowClickListener.onFollowClick(userId);
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public static class Builder {
        private Context context;
        private LiveUserDialog mLiveUserDialog;

        public Builder(Context context) {
            this.context = context;
            mLiveUserDialog = new LiveUserDialog(context);
        }

        public Builder setHeadImg(String url) {
            if (!TextUtils.isEmpty(url)) {
                GlideuUtil.loadImageView(context, url, mLiveUserDialog.rivImg);
            }
            return this;
        }

        public Builder setNickName(String nickName) {
            if (!TextUtils.isEmpty(nickName)) {
                mLiveUserDialog.tvNickName.setText(nickName);
            }
            return this;
        }

        public Builder setCName(String name) {
            if (!TextUtils.isEmpty(name)) {
                mLiveUserDialog.tvCName.setText(name);
            }
            return this;
        }

        /**
         * Only toggles ll_layout between VISIBLE and GONE; the boolean is not stored.
         */
        public Builder setPublic(boolean isPublic) {
            if (isPublic) mLiveUserDialog.llayout.setVisibility(View.VISIBLE);
            else mLiveUserDialog.llayout.setVisibility(View.GONE);
            return this;
        }

        public Builder setPhone(String phone) {
            if (!TextUtils.isEmpty(phone)) {
                mLiveUserDialog.tvPhone.setText(phone);
            }
            return this;
        }

        public Builder setUserType(String userType) {
            if (!TextUtils.isEmpty(userType)) {
                mLiveUserDialog.tvUserType.setText(userType);
            }
            return this;
        }

        /**
         * The count is shown after a fixed prefix, for example "粉丝：" plus "12" gives "粉丝：12".
         */
        public Builder setFans(String fans) {
            if (!TextUtils.isEmpty(fans)) {
                mLiveUserDialog.tvFans.setText("粉丝：" + fans);
            }
            return this;
        }

        public Builder setGuanz(String guanz) {
            if (!TextUtils.isEmpty(guanz)) {
                mLiveUserDialog.tvGuanz.setText("关注：" + guanz);
            }
            return this;
        }

        public Builder setZan(String zan) {
            if (!TextUtils.isEmpty(zan)) {
                mLiveUserDialog.tvZan.setText("点赞：" + zan);
            }
            return this;
        }

        /**
         * An empty id is ignored, so any earlier value or null remains.
         */
        public Builder setUserId(String userId) {
            if (!TextUtils.isEmpty(userId)) {
                mLiveUserDialog.userId = userId;
            }
            return this;
        }

        /**
         * Values other than 0, 1 and 2 leave the button's background and label as the layout
         * defines them.
         */
        public Builder setIsGuanZ(int status) {
            if (status == 1) {
                //已关注
                mLiveUserDialog.tvBtnGuanzhu.setBackgroundResource(R.drawable.bg_btn_gray);
                mLiveUserDialog.tvBtnGuanzhu.setText("已关注");
            } else if (status == 0) {
                //未关注
                mLiveUserDialog.tvBtnGuanzhu.setBackgroundResource(R.drawable.bg_btn);
                mLiveUserDialog.tvBtnGuanzhu.setText("关注");
            } else if (status == 2) {
                //相互关注
                mLiveUserDialog.tvBtnGuanzhu.setBackgroundResource(R.drawable.bg_btn_gray);
                mLiveUserDialog.tvBtnGuanzhu.setText("相互关注");
            }
            return this;
        }

        public Builder setOnFollowClickListener(ChatProhibitDialog.OnFollowClickListener onFollowClickListener) {
            this.mLiveUserDialog.onFollowClickListener = onFollowClickListener;
            return this;
        }

        /**
         * Returns the single dialog built in the constructor; later setter calls still change it,
         * even after it is shown.
         */
        public LiveUserDialog build() {
            return mLiveUserDialog;
        }
    }
}
