// Stand-in for the QQ SDK (com.tencent.tauth), written from the app's callers.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * The QQ entry point. There is no QQ client behind this stand-in and no user is signed in, so
 * every share is reported to the listener's onError; nothing is reported as a success.
 */
public class Tencent {
    private static final int ERROR_NOT_SIGNED_IN = -6;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** Share to a QQ friend: answered with onError. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notSignedIn(listener);
    }

    /** Share to Qzone: answered with onError. */
    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notSignedIn(listener);
    }

    private void notSignedIn(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_NOT_SIGNED_IN, "QQ is not installed or not signed in",
                    "app " + appId));
        }
    }
}
