// Stand-in for the old Tencent IM SDK: in-memory, in-process (see ImService), written from the app's callers.
package com.tencent;

/** How a handled join request was answered. */
public enum TIMGroupPendencyOperationType {
    ACCEPT,
    REFUSE
}
