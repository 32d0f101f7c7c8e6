// Stand-in for the old Tencent IM SDK: in-memory, in-process (see ImService), written from the app's callers.
package com.tencent;

import java.util.List;

/**
 * The logged-in user's conversation with one peer: another user (C2C) or a group. It is a view
 * onto ImService, so every instance for the same type and peer sees the same history, unread count
 * and draft. The app subclasses it (MyConversation) through the no-arg constructor; such an
 * instance has no peer and holds nothing.
 */
public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    public TIMConversation() {
        this(null, null);
    }

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    /** The newest count messages, newest first. */
    public List<TIMMessage> getLastMsgs(long count) {
        return ImService.history(type, peer, (int) Math.min(count, Integer.MAX_VALUE), null);
    }

    /** Up to count messages older than last (or the newest when last is null), newest first. */
    public void getMessage(int count, TIMMessage last, TIMValueCallBack<List<TIMMessage>> cb) {
        List<TIMMessage> page = ImService.history(type, peer, count, last);
        ImService.post(() -> cb.onSuccess(page));
    }

    public long getUnreadMessageNum() {
        return ImService.unread(type, peer);
    }

    /** Marks every message of the conversation read. */
    public void setReadMessage() {
        ImService.setRead(type, peer);
    }

    /** Sends as the logged-in user; see ImService for the checks and the error codes. */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        ImService.send(ImService.loginUser(), type, peer, msg, cb);
    }

    /** Keeps the draft, or drops it when draft is null. */
    public void setDraft(TIMMessageDraft draft) {
        ImService.setDraft(type, peer, draft);
    }

    public TIMMessageDraft getDraft() {
        return ImService.draft(type, peer);
    }
}
