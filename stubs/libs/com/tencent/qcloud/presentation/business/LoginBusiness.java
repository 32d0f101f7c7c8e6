// Stand-in for the IM demo's presentation module: in-memory (on com.tencent.ImService), written from the app's callers.
package com.tencent.qcloud.presentation.business;

import com.tencent.TIMCallBack;
import com.tencent.TIMManager;

/** IM login and logout. */
public class LoginBusiness {

    private LoginBusiness() {
    }

    /** Logs into IM; an empty identifier or signature fails (6017). */
    public static void loginIm(String identify, String userSig, TIMCallBack callBack) {
        TIMManager.getInstance().login(identify, userSig, callBack);
    }

    public static void logout(TIMCallBack callBack) {
        TIMManager.getInstance().logout(callBack);
    }
}
