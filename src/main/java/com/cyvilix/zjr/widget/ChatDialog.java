/*
 * A full-screen dialog for typing a comment. Sending works two ways: the send icon, or the
 * keyboard's Done, Send or Enter action. Either way the input is trimmed and, if non-empty, passed
 * with the stored position to the listener. The keyboard is then hidden, the field cleared and the
 * dialog closed. Empty input shows a toast instead, and a tap on the outside frame just dismisses.
 * The listener must be set through setmOnTextSendListener before the first send, because both send
 * paths call it directly.
 */
package com.cyvilix.zjr.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cyvilix.zjr.R;

public class ChatDialog extends Dialog {

    private FrameLayout rlDlg;
    private EditText messageTextView;
    private ImageView confirmBtn;
    private InputMethodManager imm;
    private int mLastDiff;
    /**
     * Receives each sent message; it is typed as the listener interface of TCInputTextMsgDialog,
     * not the one nested here.
     */
    private TCInputTextMsgDialog.OnTextSendListener mOnTextSendListener;
    /**
     * Passed back unchanged with every message; it stays -1 until setPosition is called.
     */
    private int position = -1;
    private Context mContext;

    @SuppressLint("WrongViewCast")
    public ChatDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        setContentView(R.layout.dialog_input_text_v2);

        // Makes the dialog window fill the whole screen in both directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        messageTextView = findViewById(R.id.et_input_message);
        messageTextView.setInputType(InputType.TYPE_CLASS_TEXT);
        confirmBtn = findViewById(R.id.iv_send);

        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        //发送
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String textMsg = messageTextView.getText().toString().trim();

                // Whitespace-only input trims to "" and takes the toast branch.
                if (!TextUtils.isEmpty(textMsg)) {
                    mOnTextSendListener.onTextSend(textMsg, true, position);
                    imm.showSoftInput(messageTextView, InputMethodManager.SHOW_FORCED);

                    imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                    messageTextView.setText("");
                    dismiss();
                } else {
                    ToastUtils.showShort("请输入评论内容");
                }
                // Runs after both branches, so the field is also cleared when the toast is shown.
                messageTextView.setText(null);

            }
        });

        messageTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the Done or Send action ids, or a hardware Enter key on its down event
                // only, so one press sends once. Any other action returns false and keeps its
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                                && event.getAction() == KeyEvent.ACTION_DOWN) ||
                        actionId == EditorInfo.IME_ACTION_SEND) {

                    // Like the button, this checks the trimmed length, so whitespace-only input
                    // counts as empty and shows the toast.
                    if (v.getText().toString().trim().length() > 0) {
                        mOnTextSendListener.onTextSend(v.getText().toString().trim(), true, position);
                        imm.showSoftInput(messageTextView, InputMethodManager.SHOW_FORCED);

                        imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                        messageTextView.setText("");
                        dismiss();
                    } else {
                        ToastUtils.showShort("请输入评论内容");
                    }
                    // The action is consumed even when nothing was sent, so the editor does not
                    // also act on it.
                    return true;
                }
                return false;
            }
        });
        rlDlg = findViewById(R.id.rl_outside_view);
        rlDlg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setmOnTextSendListener(TCInputTextMsgDialog.OnTextSendListener textSendListener) {
        this.mOnTextSendListener = textSendListener;
    }

    @Override
    public void dismiss() {
        KeyboardUtils.hideSoftInput(messageTextView);
        super.dismiss();
        mLastDiff = 0;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Parameters as the send paths above fill them: the trimmed text, a flag they always pass as
     * true, and the position from setPosition.
     */
    public interface OnTextSendListener {
        void onTextSend(String msg, boolean send, int position);
    }
}
