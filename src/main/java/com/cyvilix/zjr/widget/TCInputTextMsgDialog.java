package com.cyvilix.zjr.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.utils.KeyboardUtils;
import com.cyvilix.zjr.utils.ToastUtils;

/**
 * Full-screen text input at the bottom of the screen (danmu, comments). The send button or the
 * IME action passes the trimmed text to the listener and closes the dialog; empty text only shows
 * a toast. A tap outside the input closes it.
 */
public class TCInputTextMsgDialog extends Dialog {

    public interface OnTextSendListener {
        /**
         * tanmuOpen is always true here (the text goes out as danmu); value is -1 (no reply
         * position).
         */
        void onTextSend(String msg, boolean tanmuOpen, int value);
    }

    private final EditText mEtInput;
    private OnTextSendListener mOnTextSendListener;

    public TCInputTextMsgDialog(Context ctx, int themeResId) {
        super(ctx, themeResId);
        setContentView(R.layout.widget_input_text_msg_dialog);
        if (getWindow() != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        mEtInput = findViewById(R.id.et_input_message);
        findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                    send();
                    return true;
                }
                return false;
            }
        });
        findViewById(R.id.rl_outside_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setmOnTextSendListener(OnTextSendListener listener) {
        mOnTextSendListener = listener;
    }

    private void send() {
        String msg = mEtInput.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showToast("请输入内容");
            return;
        }
        if (mOnTextSendListener != null) {
            mOnTextSendListener.onTextSend(msg, true, -1);
        }
        mEtInput.setText("");
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        mEtInput.requestFocus();
    }

    @Override
    public void dismiss() {
        KeyboardUtils.hideKeyBoard(getContext(), mEtInput);
        super.dismiss();
    }
}
