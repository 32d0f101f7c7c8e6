// Stand-in for the IM demo's presentation module: in-memory (on com.tencent.ImService), written from the app's callers.
package com.tencent.qcloud.presentation.presenter;

import com.tencent.TIMCallBack;
import com.tencent.TIMFriendshipManager;

/** The logged-in user's own IM profile. */
public class FriendshipManagerPresenter {

    private FriendshipManagerPresenter() {
    }

    public static void setMyNick(String nickName, TIMCallBack callBack) {
        TIMFriendshipManager.getInstance().setNickName(nickName, callBack);
    }
}
