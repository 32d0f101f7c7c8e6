package com.cyvilix.zjr.utils.network;

import com.cyvilix.zjr.utils.ToastUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Callback of OKHttpManager.get/post. It receives the whole response body parsed into T (e.g.
 * BaseBean, PostListBean); the caller checks the status itself. A raw use gets the body as a
 * String. Both calls come on the main thread.
 */
public abstract class CommonCallBack<T> {

    protected abstract void onSuccess(T result);

    /**
     * The request failed or the body could not be parsed.
     */
    protected void onFailure(String msg) {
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
