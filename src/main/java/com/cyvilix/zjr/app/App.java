/*
 * Runs once per process, before any activity is created. It stores the application in a static
 * field, starts the utility library and Firebase, and builds the app-wide Dagger component. The
 * static getters return null if they are called before onCreate has run.
 */
package com.cyvilix.zjr.app;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.cyvilix.zjr.di.component.AppComponent;
import com.cyvilix.zjr.di.component.DaggerAppComponent;
import com.cyvilix.zjr.di.module.AppModule;
import com.cyvilix.zjr.di.module.HttpModule;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

/**
 * 应用入口：保存实例、初始化工具库、创建整个应用共用的 Dagger AppComponent（网络和数据中心）。
 */
public class App extends Application {

    private static App instance;

    /**
     * Built only in onCreate. MvpActivity and MvpFragment build their own components on top of it,
     * so it has to exist before any screen opens.
     */
    private static AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        // getToken depends on FirebaseInstanceId, which needs this initialisation to have happened
        // first.
        FirebaseApp.initializeApp(this);
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule())
                .build();
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * 推送的设备 token，登录时上报。推送服务还没有生成 token 时为 null。
     */
    public static String getToken() {
        return FirebaseInstanceId.getInstance().getToken();
    }
}
