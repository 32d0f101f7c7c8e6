package com.cyvilix.zjr.ui.chat.bean;

import com.tencent.TIMElem;
import com.tencent.TIMMessage;

/**
 * Wraps an IM message in the Message kind that shows it. The kind is read from element 0 only: a
 * text message may carry an empty custom element after its text and stays a TextMessage.
 */
public class MessageFactory {

    private MessageFactory() {
    }

    /**
     * Null for a message without elements or of a kind the app does not show.
     */
    public static Message getMessage(TIMMessage message) {
        if (message == null || message.getElementCount() == 0) {
            return null;
        }
        TIMElem elem = message.getElement(0);
        switch (elem.getType()) {
            case Text:
            case Face:
                return new TextMessage(message);
            case Image:
                return new ImageMessage(message);
            case Custom:
                return new CustomMessage(message);
            default:
                return null;
        }
    }
}
