// Stand-in for the old Tencent IM SDK: in-memory, in-process (see ImService), written from the app's callers.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

/**
 * A message: a list of elements, with its sender, conversation, time and status. A new message
 * belongs to the logged-in user; sending it (TIMConversation.sendMessage) sets its conversation,
 * time and status and stores it in that conversation's history.
 */
public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    private final long msgUniqueId = ImService.nextId();
    String sender;
    /** Conversation type and target (the receiver's id, or the group id); null until sent. */
    TIMConversationType type;
    String target;
    long timestamp = System.currentTimeMillis() / 1000;
    TIMMessageStatus status = TIMMessageStatus.Sending;
    /** The sender's member record in the group when the message was sent; null for C2C. */
    TIMGroupMemberInfo senderMember;
    private TIMMessageOfflinePushSettings offlinePushSettings;

    public TIMMessage() {
        sender = ImService.loginUser();
    }

    /** Returns 0, or 1 when elem is null. */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elements.add(elem);
        return 0;
    }

    /** The element at i, or null when there is none. */
    public TIMElem getElement(int i) {
        return i >= 0 && i < elements.size() ? elements.get(i) : null;
    }

    public int getElementCount() {
        return elements.size();
    }

    /** True when the logged-in user sent it. */
    public boolean isSelf() {
        return sender != null && sender.equals(ImService.loginUser());
    }

    /** Seconds. */
    public long timestamp() {
        return timestamp;
    }

    /** The conversation as the logged-in user sees it (peer = the other user, or the group), null until sent. */
    public TIMConversation getConversation() {
        if (type == null) {
            return null;
        }
        if (type == TIMConversationType.C2C && !isSelf()) {
            return new TIMConversation(type, sender);
        }
        return new TIMConversation(type, target);
    }

    public String getSender() {
        return sender;
    }

    public TIMUserProfile getSenderProfile() {
        return ImService.profile(sender == null ? "" : sender);
    }

    public TIMGroupMemberInfo getSenderGroupMemberProfile() {
        return senderMember;
    }

    public TIMMessageStatus status() {
        return status;
    }

    /** Deletes the message: it is marked HasDeleted and left out of the history from now on. */
    public boolean remove() {
        status = TIMMessageStatus.HasDeleted;
        return true;
    }

    public long getMsgUniqueId() {
        return msgUniqueId;
    }

    public TIMMessageLocator getMessageLocator() {
        return new TIMMessageLocator(msgUniqueId);
    }

    public boolean checkEquals(TIMMessageLocator locator) {
        return locator != null && locator.msgUniqueId == msgUniqueId;
    }

    public void setOfflinePushSettings(TIMMessageOfflinePushSettings settings) {
        this.offlinePushSettings = settings;
    }
}
