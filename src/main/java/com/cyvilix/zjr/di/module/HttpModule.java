/*
 * Builds the network stack as one chain: a fresh OkHttpClient.Builder gets timeouts and the
 * interceptor, the resulting client goes into a fresh Retrofit.Builder, and that Retrofit creates
 * the AppApi proxy. Each step is a singleton, so all AppApi calls share one client and its
 * connection pool.
 */
package com.cyvilix.zjr.di.module;

import com.cyvilix.zjr.app.AppConstants;
import com.cyvilix.zjr.di.qualifiler.CPSUrl;
import com.cyvilix.zjr.intermediary.ParamsInterceptor;
import com.cyvilix.zjr.model.AppApi;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络依赖：OkHttp 客户端（POST 请求经 ParamsInterceptor 加上公共参数）、以 AppConstants.CPS_URL 为根地址的
 * Retrofit（Gson 解析，RxJava2 返回 Flowable）和接口 AppApi。客户端和 Retrofit 以 @CPSUrl 标明是本站接口用的那一份。
 */
@Module
public class HttpModule {

    /**
     * Applied to connect, read and write separately, so one slow request can take longer than 20
     * seconds in total.
     */
    private static final int TIMEOUT_SECONDS = 20;

    public HttpModule() {
    }

    @Singleton
    @Provides
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    @Singleton
    @Provides
    @CPSUrl
    OkHttpClient provideZLClient(OkHttpClient.Builder builder) {
        return builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new ParamsInterceptor())
                .build();
    }

    @Singleton
    @Provides
    @CPSUrl
    Retrofit provideZLRetrofit(Retrofit.Builder builder, @CPSUrl OkHttpClient client) {
        return builder.baseUrl(AppConstants.CPS_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    AppApi provideZLService(@CPSUrl Retrofit retrofit) {
        // Retrofit generates the AppApi implementation from its annotations; as a singleton it is
        // created once for the component.
        return retrofit.create(AppApi.class);
    }
}
