// Stand-in for the old Tencent IM SDK: in-memory, in-process (see ImService), written from the app's callers.
package com.tencent;

/** A device push token with its business id, handed to TIMManager.setOfflinePushToken. */
public class TIMOfflinePushToken {
    private String token = "";
    private long bussid;

    public TIMOfflinePushToken() {
    }

    public void setToken(String token) {
        this.token = token == null ? "" : token;
    }

    public void setBussid(long bussid) {
        this.bussid = bussid;
    }
}
