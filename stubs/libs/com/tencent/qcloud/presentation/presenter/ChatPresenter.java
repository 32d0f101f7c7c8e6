// Stand-in for the IM demo's presentation module: in-memory (on com.tencent.ImService), written from the app's callers.
package com.tencent.qcloud.presentation.presenter;

import com.tencent.ImService;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageDraft;
import com.tencent.TIMValueCallBack;
import com.tencent.qcloud.presentation.event.MessageEvent;
import com.tencent.qcloud.presentation.viewfeatures.ChatView;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Drives one chat screen on one conversation. start() shows the history and the draft and then
 * passes on every new message of the conversation (from MessageEvent) to view.showMessage, except
 * the ones this presenter sent. A message sent with sendMessage or sendGoodsCustomMessage comes
 * back through view.onSendMessageSuccess; a failed one is shown and reported through
 * view.onSendMessageFail. The notices of sendCustomMessage (entering, mute, kick, gift, ...) go to
 * the others only.
 */
public class ChatPresenter implements Observer {
    /** History page size. */
    private static final int PAGE = 10;
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final ChatView view;
    private final TIMConversation conversation;
    private final Set<TIMMessage> sent = Collections.newSetFromMap(new WeakHashMap<TIMMessage, Boolean>());
    private int session = -1;

    /** The kinds of notice sent by sendCustomMessage, with the desc their receivers test. */
    public enum CustomMessageType {
        BROWSE("browse"),
        QINYAN("qinyan"),
        TICHU("tichu"),
        GUANLIVE("guanLive"),
        HONGBAO("hongbao"),
        GIFT("gift"),
        UPDATEUSER("updateuser");

        private final String desc;

        CustomMessageType(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    public ChatPresenter(ChatView view, String identify, TIMConversationType type) {
        this.view = view;
        this.conversation = TIMManager.getInstance().getConversation(type, identify);
    }

    public void start() {
        session = ImService.session();
        MessageEvent.getInstance().addObserver(this);
        getMessage(null);
        TIMMessageDraft draft = conversation.getDraft();
        if (draft != null) {
            view.showDraft(draft);
        }
    }

    public void stop() {
        MessageEvent.getInstance().deleteObserver(this);
    }

    /** Shows the page of history before message (the newest page when it is null). */
    public void getMessage(TIMMessage message) {
        conversation.getMessage(PAGE, message, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                view.showToast(desc);
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                view.showMessage(messages);
            }
        });
    }

    public void sendMessage(TIMMessage message) {
        sent.add(message);
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                view.showMessage(message);
                view.onSendMessageFail(code, desc, message);
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                view.onSendMessageSuccess(msg);
            }
        });
    }

    /** Sends, reporting only to callBack. */
    public void sendMessage(TIMMessage message, TIMValueCallBack<TIMMessage> callBack) {
        sent.add(message);
        conversation.sendMessage(message, callBack);
    }

    public void sendCustomMessage(String data, CustomMessageType type) {
        TIMMessage message = custom(data, type.getDesc());
        sendCustomMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                view.onSendMessageFail(code, desc, message);
            }

            @Override
            public void onSuccess(TIMMessage msg) {
            }
        });
    }

    public void sendCustomMessage(String data, CustomMessageType type, TIMValueCallBack<TIMMessage> callBack) {
        sendCustomMessage(custom(data, type.getDesc()), callBack);
    }

    /** A card shown in the chat (desc "goods" or "hongbao"), sent and shown like any message. */
    public void sendGoodsCustomMessage(String data, String desc) {
        sendMessage(custom(data, desc));
    }

    /** Keeps the message's elements as the conversation's draft; null drops the draft. */
    public void saveDraft(TIMMessage message) {
        TIMMessageDraft draft = null;
        if (message != null) {
            draft = new TIMMessageDraft();
            for (int i = 0; i < message.getElementCount(); i++) {
                draft.addElem(message.getElement(i));
            }
        }
        conversation.setDraft(draft);
    }

    public void readMessages() {
        conversation.setReadMessage();
    }

    @Override
    public void update(Observable observable, Object data) {
        if (session != ImService.session()) {
            // The IM was reset or another login began since start(): this screen is stale.
            observable.deleteObserver(this);
            return;
        }
        if (!(data instanceof TIMMessage) || sent.contains(data)) {
            return;
        }
        TIMMessage message = (TIMMessage) data;
        TIMConversation of = message.getConversation();
        if (of != null && of.getType() == conversation.getType() && of.getPeer().equals(conversation.getPeer())) {
            view.showMessage(message);
        }
    }

    private void sendCustomMessage(TIMMessage message, TIMValueCallBack<TIMMessage> callBack) {
        sent.add(message);
        conversation.sendMessage(message, callBack);
    }

    private static TIMMessage custom(String data, String desc) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData((data == null ? "" : data).getBytes(UTF8));
        elem.setDesc(desc);
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        return message;
    }
}
