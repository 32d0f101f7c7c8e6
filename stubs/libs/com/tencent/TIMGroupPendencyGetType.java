// Stand-in for the old Tencent IM SDK: in-memory, in-process (see ImService), written from the app's callers.
package com.tencent;

/** APPLY_BY_SELF: a user asked to join; INVITED_BY_OTHER: a user was invited. */
public enum TIMGroupPendencyGetType {
    APPLY_BY_SELF,
    INVITED_BY_OTHER
}
