package com.cyvilix.zjr.ui.chat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qcloud.presentation.viewfeatures.ChatView;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.utils.KeyboardUtils;

/**
 * The input bar under a chat: a text box with a send button, and a "+" that opens a panel with
 * the picture button and (item 2) the red packet button. Each button calls its ChatView method;
 * the screen decides what to check and send.
 */
public class ChatInput extends LinearLayout implements View.OnClickListener, TextWatcher {

    public enum InputMode {
        /**
         * Typing: the keyboard is up, the panel closed.
         */
        TEXT,
        /**
         * The "+" panel is open.
         */
        MORE,
        /**
         * Keyboard and panel closed.
         */
        NONE
    }

    private EditText editText;
    private View morePanel;
    private View btnHongBao;
    private ChatView chatView;
    private InputMode inputMode = InputMode.NONE;

    public ChatInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_chat_input, this);
        editText = findViewById(R.id.et_input);
        morePanel = findViewById(R.id.ll_more);
        btnHongBao = findViewById(R.id.btn_hongbao);
        findViewById(R.id.btn_send).setOnClickListener(this);
        findViewById(R.id.btn_add).setOnClickListener(this);
        findViewById(R.id.btn_image).setOnClickListener(this);
        btnHongBao.setOnClickListener(this);
        editText.addTextChangedListener(this);
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                setInputMode(InputMode.TEXT);
            }
        });
    }

    public void setChatView(ChatView chatView) {
        this.chatView = chatView;
    }

    /**
     * Shows or hides the red packet button (a private chat has none).
     */
    public void setItem2Show(boolean show) {
        btnHongBao.setVisibility(show ? VISIBLE : GONE);
    }

    public void setInputMode(InputMode mode) {
        if (mode == inputMode) {
            return;
        }
        inputMode = mode;
        switch (mode) {
            case TEXT:
                morePanel.setVisibility(GONE);
                editText.requestFocus();
                KeyboardUtils.showKeyBoard(getContext(), editText);
                break;
            case MORE:
                KeyboardUtils.hideKeyBoard(getContext(), editText);
                morePanel.setVisibility(VISIBLE);
                break;
            case NONE:
            default:
                KeyboardUtils.hideKeyBoard(getContext(), editText);
                morePanel.setVisibility(GONE);
                editText.clearFocus();
                break;
        }
    }

    /**
     * The text being typed; callers read it and may append to it (a draft).
     */
    public Editable getText() {
        return editText.getText();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    @Override
    public void onClick(View v) {
        if (chatView == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_send) {
            chatView.sendText();
        } else if (id == R.id.btn_add) {
            setInputMode(inputMode == InputMode.MORE ? InputMode.NONE : InputMode.MORE);
        } else if (id == R.id.btn_image) {
            chatView.sendImage();
        } else if (id == R.id.btn_hongbao) {
            chatView.sendHongBao();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Typing tells the screen, which may show the peer that the user is typing.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (chatView != null && s.length() > 0) {
            chatView.sending();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
