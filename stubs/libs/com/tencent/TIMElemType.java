// Stand-in for the old Tencent IM SDK: in-memory, in-process (see ImService), written from the app's callers.
package com.tencent;

/** Kinds of message element. */
public enum TIMElemType {
    Text,
    Face,
    Image,
    Custom
}
