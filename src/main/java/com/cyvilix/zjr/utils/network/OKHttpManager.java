/*
 * Sends form and query requests through one shared OkHttp client and hands every result to the
 * main thread. get and post parse the body into the callback's type through enqueue, while post1
 * passes the raw body and the HTTP code to an ObjectCallback. urlWithParams, runOnMain and
 * getClient are public, so other helpers can build requests the same way.
 */
package com.cyvilix.zjr.utils.network;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp calls to absolute URLs (the app's backend and the forum's twice_api). Parameters go
 * into the query string for GET and into a form body for POST. Every callback runs on the main
 * thread.
 */
public class OKHttpManager {
    private static final String TAG = "OKHttpManager";
    private static final String NET_ERROR = "网络连接失败，请稍后重试";

    /**
     * runOnMain always posts instead of running inline, so even a call made on the main thread
     * runs its callback after the current method returns.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static OkHttpClient sClient;

    /**
     * Answer of post1 (and of PayUtils): the raw body, or an HTTP code (-1 without one) and a
     * message.
     */
    public interface ObjectCallback {
        void onSuccess(String response);

        void onFailure(int code, String msg);
    }

    /**
     * The client shared by the app's direct HTTP helpers.
     */
    public static synchronized OkHttpClient getClient() {
        // The method is synchronized, so when two threads make their first call at the same time
        // only one client is built. Connect times out after 15 seconds, and read and write after
        // 20.
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();
        }
        return sClient;
    }

    /**
     * url with params added to its query (null values are left out), or null for a bad url.
     */
    public static HttpUrl urlWithParams(String url, Map<String, ?> params) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            return null;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                // Entries with null values are left out, and other values go through
                // String.valueOf. For example, an Integer 2 under "page" becomes the query
                // "page=2", with its encoding done by the builder.
                if (entry.getValue() != null) {
                    builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return builder.build();
    }

    public static void runOnMain(Runnable runnable) {
        sMainHandler.post(runnable);
    }

    public static <T> void get(String url, Map<String, ?> params, CommonCallBack<T> callBack) {
        HttpUrl httpUrl = urlWithParams(url, params);
        if (httpUrl == null) {
            // A URL that does not parse still gets its failure through the main handler, so the
            // callback never runs before get has returned.
            runOnMain(() -> callBack.onFailure(NET_ERROR));
            return;
        }
        enqueue(new Request.Builder().url(httpUrl).get().build(), callBack);
    }

    public static <T> void post(String url, Map<String, ?> params, CommonCallBack<T> callBack) {
        Request request = formRequest(url, params);
        if (request == null) {
            runOnMain(() -> callBack.onFailure(NET_ERROR));
            return;
        }
        enqueue(request, callBack);
    }

    /**
     * A form POST whose answer is handed over as the raw body.
     */
    public static void post1(String url, Map<String, ?> params, ObjectCallback callback) {
        Request request = formRequest(url, params);
        if (request == null) {
            runOnMain(() -> callback.onFailure(-1, NET_ERROR));
            return;
        }
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "post1 " + url, e);
                runOnMain(() -> callback.onFailure(-1, NET_ERROR));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's worker thread and only the finished string is
                // posted to the main thread.
                String body = response.body() != null ? response.body().string() : "";
                int code = response.code();
                // isSuccessful covers codes 200 to 299. A 404, for example, gives onFailure(404,
                // NET_ERROR) and the body that was read is dropped.
                if (response.isSuccessful()) {
                    runOnMain(() -> callback.onSuccess(body));
                } else {
                    runOnMain(() -> callback.onFailure(code, NET_ERROR));
                }
            }
        });
    }

    private static Request formRequest(String url, Map<String, ?> params) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            return null;
        }
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    // The form fields follow the same rules as the query: nulls are skipped and
                    // values go through String.valueOf.
                    form.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return new Request.Builder().url(httpUrl).post(form.build()).build();
    }

    /**
     * Parses the body into the callback's type on the worker thread, then calls back on the main
     * thread.
     */
    private static <T> void enqueue(Request request, CommonCallBack<T> callBack) {
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, request.url().toString(), e);
                runOnMain(() -> callBack.onFailure(NET_ERROR));
            }

            @Override
            public void onResponse(Call call, Response response) {
                T result;
                try {
                    // A non-2xx status is thrown so that it shares the catch below. CommonCallBack
                    // then only sees NET_ERROR and never the HTTP code.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    String body = response.body() != null ? response.body().string() : "";
                    // getType reads T from the anonymous subclass, so the JSON is parsed here on
                    // the worker thread and not on the main thread.
                    result = parse(body, callBack.getType());
                } catch (Exception e) {
                    Log.e(TAG, request.url().toString(), e);
                    runOnMain(() -> callBack.onFailure(NET_ERROR));
                    return;
                } finally {
                    // This runs on every path, including the early return in the catch, so each
                    // response is closed exactly once.
                    response.close();
                }
                // This is reached only when the try block finished, so result is always assigned.
                runOnMain(() -> callBack.onSuccess(result));
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> T parse(String body, Type type) {
        // A callback with no type argument resolves to String, and Object is treated the same way.
        // Both get the raw body, while any other type goes to fastjson, for example BaseBean.
        if (type == String.class || type == Object.class) {
            return (T) body;
        }
        return JSON.parseObject(body, type);
    }
}
