/*
 * Firebase token callback that hands each newly issued FCM token to the Tencent IM SDK for offline
 * push.
 */
package com.cyvilix.zjr.ui.chat.util;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.tencent.TIMManager;
import com.tencent.TIMOfflinePushToken;

/**
 * 腾讯IM离线推送：接收FCM token并同步给TIM
 */
public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    private static final String TAG = "InstanceID";

    /**
     * Called when the InstanceID token is generated or updated.
     */
    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token");
        // Null or empty tokens are skipped; otherwise the token is wrapped with business ID 169
        // and registered with TIMManager, so offline push goes to the latest token.
        if (!TextUtils.isEmpty(refreshedToken)) {
            TIMOfflinePushToken param = new TIMOfflinePushToken();
            param.setToken(refreshedToken);
            param.setBussid(169);//业务 ID
            TIMManager.getInstance().setOfflinePushToken(param);
        }

    }
}
