// Stand-in for the IM demo's presentation module: in-memory (on com.tencent.ImService), written from the app's callers.
package com.tencent.qcloud.presentation.viewfeatures;

import com.tencent.TIMMessage;
import com.tencent.TIMMessageDraft;
import com.tencent.TIMMessageLocator;

import java.util.List;

/** A chat screen, as ChatPresenter drives it. */
public interface ChatView {

    /** A new message of the conversation (or null: only refresh). */
    void showMessage(TIMMessage message);

    /** A page of history, newest first. */
    void showMessage(List<TIMMessage> messages);

    void clearAllMessage();

    void onSendMessageSuccess(TIMMessage message);

    void onSendMessageFail(int code, String desc, TIMMessage message);

    void sendImage();

    void sendPhoto();

    void sendVideo(String fileName);

    void sendFile();

    void sendText();

    void sending();

    void startSendVoice();

    void endSendVoice();

    void cancelSendVoice();

    void showDraft(TIMMessageDraft draft);

    void showToast(String msg);

    void showRevokeMessage(TIMMessageLocator locator);

    void sendHongBao();
}
