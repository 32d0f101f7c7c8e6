/*
 * A profile dialog for a live-room manager, showing a user's details with a follow button and one
 * action button that either mutes or kicks. The Builder creates the dialog in its own constructor,
 * its setters write straight into the dialog's views and fields, and build returns that same
 * instance. isManage records which duration field was touched last (0 none, 1 kick, 2 mute), and
 * isClick turns true on the first such touch. Tapping the action button converts the entered
 * minutes to seconds and calls OnManageClickListener, while the follow button dismisses the dialog
 * and then reports userId.
 */
package com.cyvilix.zjr.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.utils.KeyboardUtils;
import com.cyvilix.zjr.utils.util.GlideuUtil;

public class LiveProhibitDialog extends Dialog {
    private RoundedImageView rivImg;
    private ImageView ivClose;
    private TextView tvNickName, tvPhone, tvUserType, tvFans, tvGuanz, tvCName, tvZan, tvBtnGuanzhu, tvBtnTichu;
    private EditText etExcuse, etKickOut;
    private LinearLayout llLayout;

    private OnManageClickListener onManageClickListener;

    /**
     * Uses ChatProhibitDialog's follow interface, so one listener type serves several dialogs.
     */
    private ChatProhibitDialog.OnFollowClickListener onFollowClickListener;

    /**
     * Stays null unless setUserId receives a non-empty value; both listeners receive it as given.
     */
    private String userId;

    @SuppressLint("ClickableViewAccessibility")
    public LiveProhibitDialog(@NonNull Context context) {
        super(context, R.style.AlertDialogStyle);
        setContentView(R.layout.dialog_live_prohinit);

        rivImg = findViewById(R.id.riv_img);
        ivClose = findViewById(R.id.iv_close);
        tvNickName = findViewById(R.id.tv_nick_name);
        tvPhone = findViewById(R.id.tv_phone);
        tvUserType = findViewById(R.id.tv_user_type);
        tvFans = findViewById(R.id.tv_fans);
        tvGuanz = findViewById(R.id.tv_guanz);
        tvCName = findViewById(R.id.tv_c_name);
        tvZan = findViewById(R.id.tv_zan);
        tvBtnGuanzhu = findViewById(R.id.tv_btn_guanzhu);
        tvBtnTichu = findViewById(R.id.tv_btn_tichu);
        etExcuse = findViewById(R.id.et_excuse);
        etKickOut = findViewById(R.id.et_kick_out);
        llLayout = findViewById(R.id.ll_layout);

        ivClose.setOnClickListener(view -> LiveProhibitDialog.this.dismiss());

        // The dialog is dismissed before the callback and only when a listener is set; without one
        // the tap does nothing.
        tvBtnGuanzhu.setOnClickListener(view -> {
            if (onFollowClickListener != null) {
                LiveProhibitDialog.this.dismiss();
                onFollowClickListener.onFollowClick(userId);
            }
        });

        tvBtnTichu.setOnClickListener(view -> {
            if (onManageClickListener != null) {
                // isClick is false until one of the duration fields has been touched, so an
                // earlier tap skips both callbacks and the dismiss and only hides the keyboard.
                if (isClick) {
                    if (isManage == 2) {
                        // If the field is empty no callback fires, but the dialog is still
                        // dismissed below.
                        if (!TextUtils.isEmpty(etExcuse.getText().toString())) {
                            // Minutes are converted to seconds: an entry of "5" becomes 300.
                            onManageClickListener.onJinYanClick(userId, Long.parseLong(etExcuse.getText().toString()) * 60);
                        }
                    } else if (isManage == 1) {
                        if (!TextUtils.isEmpty(etKickOut.getText().toString())) {
                            onManageClickListener.onTichuClick(userId, Long.parseLong(etKickOut.getText().toString()) * 60);
                        }
                    }
                    // Runs whether or not a callback fired, as long as a mode was chosen.
                    LiveProhibitDialog.this.dismiss();
                }
                // Runs on every tap while a manage listener is set, including taps that have just
                // dismissed the dialog.
                KeyboardUtils.hideKeyBoard(getContext(), getCurrentFocus());
            }
        });

        // Touching the kick field switches to mode 1, relabels the button and clears the mute
        // field, so only one duration is ever pending.
        etKickOut.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The guard makes repeated touches in a field that is already active do nothing,
                // which keeps its entered text.
                if (isManage == 0 || isManage == 2) {
                    isManage = 1;
                    tvBtnTichu.setText("踢出");
                    tvBtnTichu.setBackgroundResource(R.drawable.bg_btn);
                    etExcuse.setText("");
                    isClick = true;
                }
            }
            // Returning false lets the EditText still handle the touch itself, so it gains focus
            // and the keyboard opens.
            return false;
        });

        // This mirrors the kick field: a touch here switches to mode 2 and clears the kick field.
        etExcuse.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                if (isManage == 0 || isManage == 1) {
                    isManage = 2;
                    tvBtnTichu.setText("禁言");
                    tvBtnTichu.setBackgroundResource(R.drawable.bg_btn);
                    etKickOut.setText("");
                    isClick = true;
                }
            }
            return false;
        });
    }

    @SuppressLint("SetTextI18n")
    public static class Builder {
        private Context context;
        private LiveProhibitDialog mLiveProhibitDialog;

        public Builder(Context context) {
            this.context = context;
            mLiveProhibitDialog = new LiveProhibitDialog(context);
        }

        public Builder setHeadImg(String url) {
            if (!TextUtils.isEmpty(url)) {
                GlideuUtil.loadImageView(context, url, mLiveProhibitDialog.rivImg);
            }
            return this;
        }

        public Builder setNickName(String nickName) {
            if (!TextUtils.isEmpty(nickName)) {
                mLiveProhibitDialog.tvNickName.setText(nickName);
            }
            return this;
        }

        public Builder setCName(String name) {
            if (!TextUtils.isEmpty(name)) {
                mLiveProhibitDialog.tvCName.setText(name);
            }
            return this;
        }

        public Builder setPhone(String phone) {
            if (!TextUtils.isEmpty(phone)) {
                mLiveProhibitDialog.tvPhone.setText(phone);
            }
            return this;
        }

        public Builder setUserType(String userType) {
            if (!TextUtils.isEmpty(userType)) {
                mLiveProhibitDialog.tvUserType.setText(userType);
            }
            return this;
        }

        /**
         * Shows or hides ll_layout; the action handling does not depend on this visibility.
         */
        public Builder isPublic(boolean isPublic) {
            if (isPublic) mLiveProhibitDialog.llLayout.setVisibility(View.VISIBLE);
            else mLiveProhibitDialog.llLayout.setVisibility(View.GONE);
            return this;
        }

        public Builder setUserId(String userId) {
            if (!TextUtils.isEmpty(userId)) {
                mLiveProhibitDialog.userId = userId;
            }
            return this;
        }

        public Builder setFans(String fans) {
            if (!TextUtils.isEmpty(fans)) {
                // The label prefix is joined to the raw string without any formatting of the
                // number.
                mLiveProhibitDialog.tvFans.setText("粉丝：" + fans);
            }
            return this;
        }

        public Builder setGuanz(String guanz) {
            if (!TextUtils.isEmpty(guanz)) {
                mLiveProhibitDialog.tvGuanz.setText("关注：" + guanz);
            }
            return this;
        }

        public Builder setZan(String zan) {
            if (!TextUtils.isEmpty(zan)) {
                mLiveProhibitDialog.tvZan.setText("点赞：" + zan);
            }
            return this;
        }

        /**
         * 1 means followed, 0 not followed and 2 mutual. Any other value leaves the button as the
         * layout defines it.
         */
        public Builder setIsGuanz(int status) {
            if (status == 1) {
                mLiveProhibitDialog.tvBtnGuanzhu.setBackgroundResource(R.drawable.bg_btn_gray);
                mLiveProhibitDialog.tvBtnGuanzhu.setText("已关注");
            } else if (status == 0) {
                mLiveProhibitDialog.tvBtnGuanzhu.setBackgroundResource(R.drawable.bg_btn);
                mLiveProhibitDialog.tvBtnGuanzhu.setText("关注");
            } else if (status == 2) {
                mLiveProhibitDialog.tvBtnGuanzhu.setBackgroundResource(R.drawable.bg_btn_gray);
                mLiveProhibitDialog.tvBtnGuanzhu.setText("相互关注");
            }
            return this;
        }

        public Builder setOnFollowClickListener(ChatProhibitDialog.OnFollowClickListener onFollowClickListener) {
            this.mLiveProhibitDialog.onFollowClickListener = onFollowClickListener;
            return this;
        }

        public Builder setOnManageClickListener(OnManageClickListener onManageClickListener) {
            this.mLiveProhibitDialog.onManageClickListener = onManageClickListener;
            return this;
        }

        /**
         * Returns the instance created in the constructor, so repeated build calls hand back the
         * same dialog.
         */
        public LiveProhibitDialog build() {
            return mLiveProhibitDialog;
        }
    }

    /**
     * Becomes true once either duration field is touched and is never reset to false afterwards.
     */
    private boolean isClick;
    /**
     * Defaults to 0, meaning no mode; the touch listeners move it between 1 and 2.
     */
    private int isManage;

    /**
     * Both methods receive the target id and a duration in seconds, derived from minutes times 60.
     */
    public interface OnManageClickListener {
        void onTichuClick(String memid, long baseTime);

        void onJinYanClick(String memid, long baseTime);
    }
}
