// Stand-in for the old Tencent IM SDK: in-memory, in-process (see ImService), written from the app's callers.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

/** The unsent elements kept for a conversation (see TIMConversation.setDraft). */
public class TIMMessageDraft {
    private final List<TIMElem> elems = new ArrayList<>();

    public TIMMessageDraft() {
    }

    public void addElem(TIMElem elem) {
        if (elem != null) {
            elems.add(elem);
        }
    }

    public List<TIMElem> getElems() {
        return elems;
    }
}
