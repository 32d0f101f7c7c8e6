/*
 * Sends GET or POST requests through the shared OkHttp client and turns the server's {Status,
 * Message, Result} envelope into one callback on the main thread. get puts the params into the URL
 * with OKHttpManager.urlWithParams, post serializes them to a JSON body with fastjson, and both
 * hand the request to enqueue. enqueue reports a non-2xx code, an unparsable body or a failed
 * conversion of Result as NET_ERROR, passes the server's Message on for a Status other than 1, and
 * otherwise converts Result through parseResult. Each outcome is posted with runOnMain and dropped
 * if isAlive rejects the context at that moment.
 */
package com.cyvilix.zjr.http;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyvilix.zjr.utils.network.OKHttpManager;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Calls to absolute URLs of the app's backend that answer with the {Status, Message, Result}
 * envelope. GET sends the params in the query, POST as a JSON body (as the Retrofit API does).
 * The callback gets the Result, on the main thread, unless the Activity passed has gone.
 */
public class HttpClient {
    private static final String TAG = "HttpClient";
    /**
     * Shown for transport errors, bad responses and a non-1 Status whose Message is empty.
     */
    private static final String NET_ERROR = "网络连接失败，请稍后重试";
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    public static <T> void get(Context context, String url, Map<String, ?> params, CallBack<T> callBack) {
        HttpUrl httpUrl = OKHttpManager.urlWithParams(url, params);
        // A URL that cannot be built is reported through the callback on the main thread instead
        // of throwing to the caller.
        if (httpUrl == null) {
            deliverFailure(context, callBack, NET_ERROR);
            return;
        }
        enqueue(context, new Request.Builder().url(httpUrl).get().build(), callBack);
    }

    public static <T> void post(Context context, String url, Map<String, ?> params, CallBack<T> callBack) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            deliverFailure(context, callBack, NET_ERROR);
            return;
        }
        // A null map is sent as {}, so the body is still valid JSON.
        String json = JSON.toJSONString(params != null ? params : new HashMap<String, Object>());
        Request request = new Request.Builder().url(httpUrl)
                .post(RequestBody.create(JSON_TYPE, json)).build();
        enqueue(context, request, callBack);
    }

    private static <T> void enqueue(Context context, Request request, CallBack<T> callBack) {
        // OkHttp runs these callbacks on its own worker thread, which is why every delivery below
        // goes through runOnMain.
        OKHttpManager.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, request.url().toString(), e);
                deliverFailure(context, callBack, NET_ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) {
                JSONObject envelope;
                T result;
                try {
                    // A non-2xx code is turned into an IOException so it takes the same catch path
                    // as a parse error: logged, then reported as NET_ERROR.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    String body = response.body() != null ? response.body().string() : "";
                    envelope = JSON.parseObject(body);
                    if (envelope == null) {
                        throw new IOException("empty body");
                    }
                    // getIntValue gives 0 for a missing Status, so that case fails too; {Status:0,
                    // Message:"x"} delivers "x", while an empty Message falls back to NET_ERROR.
                    if (envelope.getIntValue("Status") != 1) {
                        String message = envelope.getString("Message");
                        deliverFailure(context, callBack, TextUtils.isEmpty(message) ? NET_ERROR : message);
                        return;
                    }
                    result = parseResult(envelope, callBack.getType());
                } catch (Exception e) {
                    Log.e(TAG, request.url().toString(), e);
                    deliverFailure(context, callBack, NET_ERROR);
                    return;
                } finally {
                    // The finally block closes the response on success, on the early return for a
                    // non-1 Status and on every exception.
                    response.close();
                }
                // result is assigned inside the try and captured here; isAlive runs on the main
                // thread when the task executes, not when it is posted.
                OKHttpManager.runOnMain(() -> {
                    if (isAlive(context)) {
                        callBack.onSuccess(result);
                    }
                });
            }
        });
    }

    /**
     * For a String target, a string Result is returned as it is, an object or array is
     * re-serialized (Result {"a":1} gives the text {"a":1}), and null stays null; any other Type
     * goes through getObject with the full generic type.
     */
    @SuppressWarnings("unchecked")
    private static <T> T parseResult(JSONObject envelope, Type type) {
        Object raw = envelope.get("Result");
        if (type == String.class) {
            return (T) (raw == null ? null : raw instanceof String ? raw : JSON.toJSONString(raw));
        }
        return envelope.getObject("Result", type);
    }

    /**
     * isAlive is checked inside the posted task because the Activity can close between posting and
     * running.
     */
    private static <T> void deliverFailure(Context context, CallBack<T> callBack, String msg) {
        OKHttpManager.runOnMain(() -> {
            if (isAlive(context)) {
                callBack.onFailure(msg);
            }
        });
    }

    /**
     * A closed Activity gets no callback; its views are gone.
     */
    private static boolean isAlive(Context context) {
        // A context that is not an Activity, such as the application, always passes; an Activity
        // passes only while it is neither finishing nor destroyed.
        return !(context instanceof Activity) || !((Activity) context).isFinishing() && !((Activity) context).isDestroyed();
    }
}
