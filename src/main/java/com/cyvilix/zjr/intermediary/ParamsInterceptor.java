/*
 * OkHttp interceptor that adds a Timestamp in seconds and a Sing field to POST bodies before they
 * are sent; Sing is the MD5 of a fixed salt joined to that timestamp. Multipart bodies get the two
 * fields as new form parts placed ahead of the originals. Form bodies are rebuilt with the two
 * fields appended. Any other body is read as JSON text, the two keys are merged into it, and it is
 * posted again as application/json. JSON arrays, GET and every other method go on unchanged.
 */
package com.cyvilix.zjr.intermediary;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 拦截器，为 POST 请求添加公共参数
 *
 */

public class ParamsInterceptor implements Interceptor {

    /**
     * Content type for rebuilt JSON bodies; it replaces whatever type the original body declared.
     */
    public static final MediaType json = MediaType.parse("application/json; charset=utf-8");

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // The request is reassigned in the branches below, and whichever version remains is the
        // one handed to chain.proceed.
        Request request = chain.request();
        String method = request.method();
        try {
            // Method names are compared case-sensitively, so only the exact strings GET and POST
            // are matched and any other method falls through untouched.
            if (method.equals("GET")) {
            } else if (method.equals("POST")) {
                RequestBody requestBody = request.body();
                // Multipart bodies are handled apart because their parts, files included, cannot
                // be flattened into a string map.
                if (requestBody instanceof MultipartBody) {
                    MultipartBody newMultipartBody = addParamsToMultipartBody((MultipartBody) requestBody);
                    request = request
                            .newBuilder()
                            .post(newMultipartBody)
                            .build();
                } else {
                    // 构建新的请求体 只支持普通参数 因为同一个name 的文件 只会取上最后一条
                    HashMap<String, String> maps = new HashMap<>();
                    if (requestBody instanceof FormBody) {
                        FormBody.Builder formBuilder = new FormBody.Builder();
                        // Each field is copied with encodedName, encodedValue and addEncoded, so
                        // values that are already percent-encoded are not encoded a second time.
                        for (int i = 0; i < ((FormBody) requestBody).size(); i++) {
                            maps.put(((FormBody) requestBody).encodedName(i), ((FormBody) requestBody).encodedValue(i));
                            formBuilder.addEncoded(((FormBody) requestBody).encodedName(i), ((FormBody) requestBody).encodedValue(i));
                        }
                        // 公共参数 时间戳
                        long currentTime = TimeUtils.getNowMills() / 1000;
                        // Plain add is used because these values are raw; for example, 1234567 ms
                        // from getNowMills becomes "1234".
                        formBuilder.add("Timestamp", currentTime + "");
                        formBuilder.add("Sing", EncryptUtils.encryptMD5ToString("YOUR_SIGN_SALT" + currentTime));
                        request = request
                                .newBuilder()
                                .post(formBuilder.build())
                                .build();
                    } else {
                        // Any other body is written into a buffer and read back as UTF-8, so its
                        // JSON text can be parsed.
                        Buffer buf = new Buffer();
                        requestBody.writeTo(buf);
                        String queryParamsJson = buf.readUtf8();
                        // 列表请求体（JSON 数组）原样发送
                        if (queryParamsJson.startsWith("[")) return chain.proceed(request);
                        HashMap queryParamsMap;
                        try {
                            // Malformed text throws JSONException and is replaced by an empty map,
                            // so the original content is dropped and only the two common fields
                            // are sent.
                            queryParamsMap = JSON.parseObject(queryParamsJson, HashMap.class);
                        } catch (JSONException ex) {
                            // 参数错误
                            queryParamsMap = new HashMap();
                        }
                        // 空请求体解析结果为 null
                        if (queryParamsMap == null) {
                            queryParamsMap = new HashMap();
                        }
                        // 公共参数 时间戳
                        long currentTime = TimeUtils.getNowMills() / 1000;
                        // Because put replaces existing entries, any Timestamp or Sing already
                        // present in the JSON is overwritten.
                        queryParamsMap.put("Timestamp", currentTime + "");
                        String sing = EncryptUtils.encryptMD5ToString("YOUR_SIGN_SALT" + currentTime);
                        queryParamsMap.put("Sing", sing);
                        // Serializing the HashMap may put the keys in a different order than the
                        // original JSON had.
                        String newParams = JSON.toJSONString(queryParamsMap);
                        requestBody = RequestBody.create(json, newParams);
                        request = request
                                .newBuilder()
                                .post(requestBody)
                                .build();
                    }
                }
            }
        } catch (JsonSyntaxException e) {
            // Only Gson's JsonSyntaxException is caught here; IOException from writeTo propagates
            // to the caller.
            e.printStackTrace();
        }

        // GET requests, other methods and unmatched bodies also arrive here with the request they
        // started with.
        return chain.proceed(request);
    }


    /**
     * 向MultipartBody 的request 添加公共参数
     *
     * @param multipartBody 原请求体
     * @return 带公共参数的新 MultipartBody
     */
    private MultipartBody addParamsToMultipartBody(MultipartBody multipartBody) {
        // A new builder has its own boundary, so the original boundary is not reused.
        MultipartBody.Builder newMultiPartBodyBuilder = new MultipartBody.Builder();
        // 默认类型是 multipart/mixed，这里改为表单类型
        newMultiPartBodyBuilder.setType(MultipartBody.FORM);
        // 公用参数
        long currentTime = TimeUtils.getNowMills() / 1000;
        // The common fields are added before the original parts, so they come first in the body.
        newMultiPartBodyBuilder.addFormDataPart("Timestamp", currentTime + "");
        String sing = EncryptUtils.encryptMD5ToString("YOUR_SIGN_SALT" + currentTime);
        newMultiPartBodyBuilder.addFormDataPart("Sing", sing);

        // 再添加原有的各部分
        for (int i = 0; i < multipartBody.size(); i++) {
            // addPart carries each original part over with its own headers and body, so file parts
            // stay intact.
            newMultiPartBodyBuilder.addPart(multipartBody.part(i));
        }
        // 构建出一个不可变的 MultipartBody
        return newMultiPartBodyBuilder.build();
    }
}
