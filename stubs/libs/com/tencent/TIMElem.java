// Stand-in for the old Tencent IM SDK: in-memory, in-process (see ImService), written from the app's callers.
package com.tencent;

/** One part of a message: text, face, image or custom data. */
public abstract class TIMElem {
    public abstract TIMElemType getType();
}
