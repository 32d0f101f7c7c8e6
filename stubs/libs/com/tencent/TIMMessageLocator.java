// Stand-in for the old Tencent IM SDK: in-memory, in-process (see ImService), written from the app's callers.
package com.tencent;

/** Points at one message (see TIMMessage.getMessageLocator and checkEquals). */
public class TIMMessageLocator {
    final long msgUniqueId;

    TIMMessageLocator(long msgUniqueId) {
        this.msgUniqueId = msgUniqueId;
    }
}
