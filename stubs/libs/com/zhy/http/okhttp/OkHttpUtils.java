// Stand-in for the okhttputils library (2.6 API), written from the app's callers.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Requests through OkHttp: {@code OkHttpUtils.get().url(url).build().execute(callback)} runs the
 * GET on OkHttp's threads and gives the outcome to the callback on the main thread.
 */
public final class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private OkHttpUtils() {
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static final class GetBuilder {
        private String url;

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(new Request.Builder().url(url).get().build());
        }
    }

    public static final class RequestCall {
        /**
         * The id is fixed at 0 in this stub; the library passes the id set on the builder with
         * id(...), which is 0 when none is set.
         */
        private static final int ID = 0;
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        public void execute(final FileCallBack callback) {
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    MAIN.post(() -> callback.onError(call, e, ID));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (Response r = response) {
                        if (!r.isSuccessful()) {
                            throw new IOException("request failed with HTTP " + r.code());
                        }
                        File file = callback.saveFile(r, ID);
                        MAIN.post(() -> callback.onResponse(file, ID));
                    } catch (IOException e) {
                        MAIN.post(() -> callback.onError(call, e, ID));
                    }
                }
            });
        }
    }
}
