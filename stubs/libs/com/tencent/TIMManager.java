// Stand-in for the old Tencent IM SDK: in-memory, in-process (see ImService), written from the app's callers.
package com.tencent;

import java.util.List;

/** Login, conversations and message listeners of the in-process IM. */
public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private TIMOfflinePushToken offlinePushToken;

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * Logs in as identifier, ending any earlier login. An empty identifier or signature fails with
     * 6017. The signature is not checked further: the backend issued it.
     */
    public void login(String identifier, String userSig, TIMCallBack cb) {
        ImService.login(identifier, userSig, cb);
    }

    public void logout(TIMCallBack cb) {
        ImService.logout(cb);
    }

    /** The logged-in user's id, or null. */
    public String getLoginUser() {
        return ImService.loginUser();
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    /** The logged-in user's conversations that hold messages, the latest first. */
    public List<TIMConversation> getConversationList() {
        return ImService.conversations();
    }

    /** listener gets, on the main thread, every new message of the logged-in user's conversations. */
    public void addMessageListener(TIMMessageListener listener) {
        ImService.addListener(listener);
    }

    /** Keeps the device's push token; there is no push service here to hand it to. */
    public void setOfflinePushToken(TIMOfflinePushToken token) {
        offlinePushToken = token;
    }
}
