// Stand-in for the old Tencent IM SDK: in-memory, in-process (see ImService), written from the app's callers.
package com.tencent;

/** Result of an IM call that returns nothing. Called on the main thread. */
public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
