/*
 * Serves the App passed at construction and maps HttpHelper to the injected HttpHelperImpl, so
 * consumers depend only on the interface.
 */
package com.cyvilix.zjr.di.module;

import com.cyvilix.zjr.app.App;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.http.HttpHelper;
import com.cyvilix.zjr.model.http.HttpHelperImpl;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * 应用级依赖：Application、网络帮助类和数据中心，整个应用各一份。
 */
@Module
public class AppModule {

    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    HttpHelper provideHttpHelper(HttpHelperImpl httpHelper) {
        return httpHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(HttpHelper httpHelper) {
        // Built over the bound singleton HttpHelper, so the DataManager shares the same helper
        // instance as every other HttpHelper consumer.
        return new DataManager(httpHelper);
    }
}
