/*
 * Declares the application-wide Singleton graph built from AppModule and HttpModule. Its three
 * provision methods are also the only app-level bindings that dependent components can inject.
 */
package com.cyvilix.zjr.di.component;

import com.cyvilix.zjr.app.App;
import com.cyvilix.zjr.di.module.AppModule;
import com.cyvilix.zjr.di.module.HttpModule;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.http.HttpHelperImpl;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Describe: 管理整个application的接口
 */
@Singleton
@Component(modules = {AppModule.class,
        HttpModule.class})
public interface AppComponent {

    App getContext(); // 提供 App 的 Context

    DataManager getDataManager(); //数据中心

    /**
     * 提供网络帮助类
     */
    HttpHelperImpl getHttpHelper();

}
