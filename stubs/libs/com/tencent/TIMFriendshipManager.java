// Stand-in for the old Tencent IM SDK: in-memory, in-process (see ImService), written from the app's callers.
package com.tencent;

/** The logged-in user's own profile. */
public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    private TIMFriendshipManager() {
    }

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public void setNickName(String nickName, TIMCallBack cb) {
        ImService.setOwnProfile(nickName, null, cb);
    }

    public void setFaceUrl(String faceUrl, TIMCallBack cb) {
        ImService.setOwnProfile(null, faceUrl, cb);
    }
}
