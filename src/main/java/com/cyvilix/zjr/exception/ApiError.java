/*
 * Maps a failure to an error fit to show the user. The checks run from most to least specific, so
 * a SocketTimeoutException, itself an IOException, gets the timeout text before the generic
 * network one, and anything unmatched is returned unchanged.
 */
package com.cyvilix.zjr.exception;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import retrofit2.HttpException;

/**
 * 请求错误转换：把网络、HTTP 和数据解析错误换成带提示文字的 SysException，
 * 由 CommonSubscriber 直接提示给用户。SysException（服务端返回的业务错误）原样放行。
 */
public class ApiError {

    public static Throwable handleThrowable(Throwable throwable) {
        if (throwable instanceof SysException) {
            return throwable;
        }
        if (throwable instanceof HttpException) {
            // The HTTP status stays in the message; for example, a 404 response shows as
            // "网络错误(404)".
            return new SysException("网络错误(" + ((HttpException) throwable).code() + ")");
        }
        if (throwable instanceof SocketTimeoutException) {
            return new SysException("网络连接超时，请稍后重试");
        }
        if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
            return new SysException("网络连接失败，请检查网络");
        }
        if (throwable instanceof JsonParseException || throwable instanceof JSONException
                || throwable instanceof com.alibaba.fastjson.JSONException || throwable instanceof ParseException) {
            return new SysException("数据解析错误");
        }
        // Catch-all for other I/O failures; it must stay after the checks above, whose network
        // exceptions are also IOException subclasses.
        if (throwable instanceof IOException) {
            return new SysException("网络异常，请稍后重试");
        }
        return throwable;
    }
}
