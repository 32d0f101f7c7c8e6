/*
 * Red-packet dialog with amount and count fields, a close icon and a send button whose action the
 * caller supplies through Builder. The dialog is not cancelable, so only the close icon dismisses
 * it. On send, callers read getNum and getCount. Each one checks its field, and on failure it
 * shows a toast and returns an empty string; when valid it returns the field's raw text.
 */
package com.cyvilix.zjr.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.utils.KeyboardUtils;
import com.cyvilix.zjr.utils.ToastUtils;

public class HongBaoDialog extends Dialog {

    private ImageView ivClose;
    private EditText etGlodNum;
    private EditText etGlodCount;
    private TextView tvConfirmSend;

    public HongBaoDialog(@NonNull Context context) {
        super(context);

        setContentView(R.layout.dialog_haobao);

        ivClose = findViewById(R.id.iv_close);
        etGlodNum = findViewById(R.id.et_glod_num);
        etGlodCount = findViewById(R.id.et_glod_count);
        tvConfirmSend = findViewById(R.id.tv_confirm_send);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideKeyBoard(getContext(), view);
                dismiss();
            }
        });

        setCancelable(false);
    }


    public static class Builder {
        private HongBaoDialog hongBaoDialog;

        public Builder(Context context) {
            hongBaoDialog = new HongBaoDialog(context);
        }

        /**
         * A null listener is ignored, which leaves the send button without a click handler. build
         * returns the same instance that was created here.
         */
        public HongBaoDialog.Builder setConfirmSendClickListener(View.OnClickListener onClickListener) {
            if (onClickListener != null) {
                hongBaoDialog.tvConfirmSend.setOnClickListener(onClickListener);
            }
            return this;
        }

        public HongBaoDialog build() {
            return hongBaoDialog;
        }
    }

    /**
     * Empties both fields without closing the dialog, so one built instance can be reused.
     */
    public void clear() {
        etGlodNum.setText("");
        etGlodCount.setText("");
    }

    /**
     * 获取红包金额
     */
    public String getNum() {
        if (TextUtils.isEmpty(etGlodNum.getText().toString())) {
            ToastUtils.showToast(etGlodNum.getHint().toString());
            return "";
        }else {

            // Accepted amounts run from 1 to 9999. Text "0" fails the first check and "10000"
            // fails the second.
            int value;
            try {
                value = Integer.parseInt(etGlodNum.getText().toString());
            } catch (NumberFormatException e) {
                // Only digits can be typed, so this is a number too large for an int.
                ToastUtils.showToast("红包金额必须小于10000");
                return "";
            }
            if (value<=0){
                ToastUtils.showToast("红包金额必须大于0");
                return "";
            }

            if (value>=10000){
                ToastUtils.showToast("红包金额必须小于10000");
                return "";
            }

            // The raw text is returned, not the parsed value, so "0050" passes as 50 but comes
            // back as "0050".
            return etGlodNum.getText().toString();
        }
    }


    /***
     * 获取红包个数
     */
    public String getCount() {
        if (TextUtils.isEmpty(etGlodCount.getText().toString())) {
            ToastUtils.showToast(etGlodCount.getHint().toString());
            return "";
        }else {

            int value;
            try {
                value = Integer.parseInt(etGlodCount.getText().toString());
            } catch (NumberFormatException e) {
                // Only digits can be typed, so this is a number too large for an int.
                ToastUtils.showToast("红包个数必须小于20");
                return "";
            }
            if (value<=0){
                ToastUtils.showToast("红包个数必须大于0");
                return "";
            }

            // Counts from 1 to 20 inclusive pass, and "21" is rejected.
            if (value>20){
                ToastUtils.showToast("红包个数必须小于20");
                return "";
            }

            return etGlodCount.getText().toString();
        }
    }

}
