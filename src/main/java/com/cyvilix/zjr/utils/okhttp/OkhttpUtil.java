/*
 * Runs a GET with query parameters on OKHttpManager's client and URL builder. Parsing is left to
 * the callback's onParseResponse on the worker thread, and its result or failure is posted to the
 * main thread.
 */
package com.cyvilix.zjr.utils.okhttp;

import com.cyvilix.zjr.utils.network.OKHttpManager;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asynchronous GET with query parameters, through the client of OKHttpManager.
 */
public class OkhttpUtil {

    public static <T> void okHttpGet(String url, Map<String, ?> paramsMap, CallBackUtil<T> callBack) {
        HttpUrl httpUrl = OKHttpManager.urlWithParams(url, paramsMap);
        if (httpUrl == null) {
            // No Call exists yet, so onFailure gets null for it.
            OKHttpManager.runOnMain(() -> callBack.onFailure(null, new IOException("bad url " + url)));
            return;
        }
        Request request = new Request.Builder().url(httpUrl).get().build();
        OKHttpManager.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OKHttpManager.runOnMain(() -> callBack.onFailure(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                T result;
                try {
                    // An exception thrown by onParseResponse reaches onFailure together with the
                    // real call. The finally block closes the response whether parsing succeeded
                    // or not.
                    result = callBack.onParseResponse(call, response);
                } catch (Exception e) {
                    OKHttpManager.runOnMain(() -> callBack.onFailure(call, e));
                    return;
                } finally {
                    response.close();
                }
                OKHttpManager.runOnMain(() -> callBack.onResponse(result));
            }
        });
    }
}
