// Stand-in for the QQ SDK (com.tencent.tauth), written from the app's callers.
package com.tencent.tauth;

/** The outcome of a QQ share or sign-in. */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
