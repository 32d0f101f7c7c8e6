package com.cyvilix.zjr.http;

import com.cyvilix.zjr.utils.ToastUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Callback of HttpClient. It receives the Result of the {Status, Message, Result} envelope parsed
 * into T, only when Status is 1. Both calls come on the main thread.
 */
public abstract class CallBack<T> {

    public abstract void onSuccess(T result);

    /**
     * The server's Message for another status, or the network error.
     */
    public void onFailure(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * T as written by the anonymous subclass, or String when it names none.
     */
    Type getType() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            return ((ParameterizedType) superclass).getActualTypeArguments()[0];
        }
        return String.class;
    }
}
