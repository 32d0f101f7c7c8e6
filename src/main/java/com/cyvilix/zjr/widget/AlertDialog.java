/*
 * builder inflates the layout, hides the title, message, both buttons and the divider, and creates
 * the dialog at 80% of the screen width. The setters fill in and reveal parts; the two button
 * setters also record that their button is wanted. show sets the final visibility of the buttons
 * and the divider from those flags, so it must be the last call, after builder and the setters.
 */
package com.cyvilix.zjr.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvilix.zjr.R;

/**
 * A centred confirm dialog built in one chain: new AlertDialog(ctx).builder().setTitle(..)
 * .setMsg(..).setNegativeButton(..).setPositiveButton(..).show(). Each button closes the dialog
 * and then calls its listener; a button that is not set is not shown.
 */
public class AlertDialog {

    private final Context mContext;
    private Dialog mDialog;
    private TextView mTxtTitle;
    private TextView mTxtMsg;
    private TextView mBtnNeg;
    private TextView mBtnPos;
    private View mBtnLine;
    /**
     * Set by the button setters and read only in show; both buttons stay hidden until then.
     */
    private boolean mShowNeg;
    private boolean mShowPos;

    public AlertDialog(Context ctx) {
        mContext = ctx;
    }

    public AlertDialog builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_alert_dialog, null);
        mTxtTitle = view.findViewById(R.id.txt_title);
        mTxtMsg = view.findViewById(R.id.txt_msg);
        mBtnNeg = view.findViewById(R.id.btn_neg);
        mBtnPos = view.findViewById(R.id.btn_pos);
        mBtnLine = view.findViewById(R.id.img_line);
        mTxtTitle.setVisibility(View.GONE);
        mTxtMsg.setVisibility(View.GONE);
        mBtnNeg.setVisibility(View.GONE);
        mBtnPos.setVisibility(View.GONE);
        mBtnLine.setVisibility(View.GONE);

        mDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        // 80% of the width in pixels, truncated: 1080 px gives 864.
        int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8f);
        mDialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AlertDialog setTitle(String title) {
        // Unlike setMsg, the title is shown even for an empty text, which falls back to "提示".
        mTxtTitle.setText(TextUtils.isEmpty(title) ? "提示" : title);
        mTxtTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        mTxtMsg.setText(msg);
        mTxtMsg.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        mShowPos = true;
        setButton(mBtnPos, TextUtils.isEmpty(text) ? "确定" : text, listener);
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        mShowNeg = true;
        setButton(mBtnNeg, TextUtils.isEmpty(text) ? "取消" : text, listener);
        return this;
    }

    private void setButton(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        // The wrapper closes the dialog before calling the caller's listener, and a null listener
        // only closes it. Calling the setter again replaces the earlier wrapper.
        button.setOnClickListener(v -> {
            mDialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    public void show() {
        if (!mShowPos && !mShowNeg) {
            // With no button set, one "确定" closes the dialog.
            setPositiveButton("确定", null);
        }
        mBtnPos.setVisibility(mShowPos ? View.VISIBLE : View.GONE);
        mBtnNeg.setVisibility(mShowNeg ? View.VISIBLE : View.GONE);
        // The divider between the buttons is shown only when both buttons are, so a single button
        // has no line beside it.
        mBtnLine.setVisibility(mShowPos && mShowNeg ? View.VISIBLE : View.GONE);
        mDialog.show();
    }
}
