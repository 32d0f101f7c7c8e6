// Stand-in for the old Tencent IM SDK: in-memory, in-process (see ImService), written from the app's callers.
package com.tencent;

/** Whether a join request is still open, or was answered by the logged-in user or by someone else. */
public enum TIMGroupPendencyHandledStatus {
    NOT_HANDLED,
    HANDLED_BY_SELF,
    HANDLED_BY_OTHER
}
