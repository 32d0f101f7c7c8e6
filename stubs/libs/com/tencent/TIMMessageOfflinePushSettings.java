// Stand-in for the old Tencent IM SDK: in-memory, in-process (see ImService), written from the app's callers.
package com.tencent;

/** The text a device would show for the message when the receiver is offline. */
public class TIMMessageOfflinePushSettings {
    private String descr = "";

    public TIMMessageOfflinePushSettings() {
    }

    public void setDescr(String descr) {
        this.descr = descr == null ? "" : descr;
    }
}
