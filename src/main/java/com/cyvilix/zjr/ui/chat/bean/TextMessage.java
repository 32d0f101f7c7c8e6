package com.cyvilix.zjr.ui.chat.bean;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.widget.TextView;

import com.tencent.TIMElem;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.cyvilix.zjr.ui.chat.adapter.ChatAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A text message: one text element (callers may add an empty custom element after it), shown as
 * text with its face elements as images.
 */
public class TextMessage extends Message {

    public TextMessage(TIMMessage message) {
        this.message = message;
    }

    public TextMessage(String s) {
        message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(s);
        message.addElement(elem);
    }

    /**
     * The text of the input box as typed.
     */
    public TextMessage(Editable s) {
        this(s.toString());
    }

    /**
     * Text of a message's elements: text elements as they are, face elements as their images.
     * Used for the chat row, a draft put back into the input box and live-room danmu.
     */
    public static SpannableStringBuilder getString(List<TIMElem> elems, Context context) {
        return MyConversation.getString(elems, context);
    }

    private List<TIMElem> getElems() {
        List<TIMElem> elems = new ArrayList<>();
        for (int i = 0; i < message.getElementCount(); i++) {
            elems.add(message.getElement(i));
        }
        return elems;
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, Context context) {
        clearView(viewHolder);
        if (checkRevoke(viewHolder)) {
            return;
        }
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Own messages sit on the dark right bubble.
        tv.setTextColor(isSelf() ? Color.WHITE : Color.BLACK);
        tv.setText(getString(getElems(), context));
        getBubbleView(viewHolder).addView(tv);
        showStatus(viewHolder);
    }

    /**
     * The text itself, so a notification shows what was written.
     */
    @Override
    public String getSummary() {
        String revoke = super.getSummary();
        if (revoke != null) {
            return revoke;
        }
        StringBuilder text = new StringBuilder();
        for (TIMElem elem : getElems()) {
            if (elem instanceof TIMTextElem) {
                text.append(((TIMTextElem) elem).getText());
            }
        }
        return text.toString();
    }

    /**
     * A text has nothing to keep on the device.
     */
    @Override
    public void save() {
    }
}
