package com.cyvilix.zjr.utils.okhttp;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Callback of OkhttpUtil: onParseResponse turns the response into T on the worker thread, then
 * onResponse (or onFailure) runs on the main thread.
 */
public abstract class CallBackUtil<T> {

    public abstract T onParseResponse(Call call, Response response);

    public abstract void onFailure(Call call, Exception e);

    public abstract void onResponse(T response);
}
