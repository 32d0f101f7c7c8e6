// Stand-in for the old Tencent IM SDK: in-memory, in-process (see ImService), written from the app's callers.
package com.tencent;

import java.util.List;

/** Receives the new messages of the logged-in user's conversations (see TIMManager.addMessageListener). */
public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
