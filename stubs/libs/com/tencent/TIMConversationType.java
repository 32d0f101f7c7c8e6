// Stand-in for the old Tencent IM SDK: in-memory, in-process (see ImService), written from the app's callers.
package com.tencent;

/** One-to-one or group conversation. */
public enum TIMConversationType {
    C2C,
    Group
}
