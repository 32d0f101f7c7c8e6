// Stand-in for the old Tencent IM SDK: in-memory, in-process (see ImService), written from the app's callers.
package com.tencent;

/** An emoticon, by its index (the app draws assets/emoticon/<index>.gif). */
public class TIMFaceElem extends TIMElem {
    private int index;

    public int getIndex() {
        return index;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Face;
    }
}
