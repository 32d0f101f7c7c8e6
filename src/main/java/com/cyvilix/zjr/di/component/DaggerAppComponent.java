/*
 * Wires the application graph. The builder collects AppModule and HttpModule, and initialize then
 * chains providers from the OkHttp builder through the client, Retrofit and the AppApi service up
 * to HttpHelper and DataManager. Each provider wrapped in DoubleCheck creates its value on the
 * first get and returns that same value afterwards, so one component holds one client, one service
 * and one DataManager. Builder.build must run, with an AppModule set, before any getter is used.
 */
package com.cyvilix.zjr.di.component;

import com.cyvilix.zjr.app.App;
import com.cyvilix.zjr.di.module.AppModule;
import com.cyvilix.zjr.di.module.AppModule_ProvideApplicationContextFactory;
import com.cyvilix.zjr.di.module.AppModule_ProvideDataManagerFactory;
import com.cyvilix.zjr.di.module.AppModule_ProvideHttpHelperFactory;
import com.cyvilix.zjr.di.module.HttpModule;
import com.cyvilix.zjr.di.module.HttpModule_ProvideOkHttpBuilderFactory;
import com.cyvilix.zjr.di.module.HttpModule_ProvideRetrofitBuilderFactory;
import com.cyvilix.zjr.di.module.HttpModule_ProvideZLClientFactory;
import com.cyvilix.zjr.di.module.HttpModule_ProvideZLRetrofitFactory;
import com.cyvilix.zjr.di.module.HttpModule_ProvideZLServiceFactory;
import com.cyvilix.zjr.model.AppApi;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.http.HttpHelper;
import com.cyvilix.zjr.model.http.HttpHelperImpl;
import com.cyvilix.zjr.model.http.HttpHelperImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<App> provideApplicationContextProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  private Provider<OkHttpClient> provideZLClientProvider;

  private Provider<Retrofit> provideZLRetrofitProvider;

  private Provider<AppApi> provideZLServiceProvider;

  /**
   * This field holds the plain factory, not a DoubleCheck wrapper, so each get on it builds a new
   * HttpHelperImpl. The caching happens one level up, in provideHttpHelperProvider.
   */
  private HttpHelperImpl_Factory httpHelperImplProvider;

  private Provider<HttpHelper> provideHttpHelperProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private DaggerAppComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here, because each factory captures the provider fields that are passed to it
   * when it is created. For example, swapping the OkHttp builder and client lines would hand a
   * null provider to the client factory.
   */
  private void initialize(final Builder builder) {  
    this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
    this.provideRetrofitBuilderProvider = DoubleCheck.provider(HttpModule_ProvideRetrofitBuilderFactory.create(builder.httpModule));
    this.provideOkHttpBuilderProvider = DoubleCheck.provider(HttpModule_ProvideOkHttpBuilderFactory.create(builder.httpModule));
    this.provideZLClientProvider = DoubleCheck.provider(HttpModule_ProvideZLClientFactory.create(builder.httpModule, provideOkHttpBuilderProvider));
    this.provideZLRetrofitProvider = DoubleCheck.provider(HttpModule_ProvideZLRetrofitFactory.create(builder.httpModule, provideRetrofitBuilderProvider, provideZLClientProvider));
    this.provideZLServiceProvider = DoubleCheck.provider(HttpModule_ProvideZLServiceFactory.create(builder.httpModule, provideZLRetrofitProvider));
    this.httpHelperImplProvider = HttpHelperImpl_Factory.create(provideZLServiceProvider);
    // Wrapping the uncached HttpHelperImpl factory here means that DataManager and anyone else
    // asking for HttpHelper share one instance.
    this.provideHttpHelperProvider = DoubleCheck.provider(AppModule_ProvideHttpHelperFactory.create(builder.appModule, httpHelperImplProvider));
    this.provideDataManagerProvider = DoubleCheck.provider(AppModule_ProvideDataManagerFactory.create(builder.appModule, provideHttpHelperProvider));
  }

  @Override
  public App getContext() {  
    return provideApplicationContextProvider.get();
  }

  @Override
  public DataManager getDataManager() {  
    return provideDataManagerProvider.get();
  }

  @Override
  public HttpHelperImpl getHttpHelper() {  
    // This getter builds a new HttpHelperImpl on every call, so the result is a different object
    // from the HttpHelper that DataManager holds. Both still use the same cached AppApi.
    return new HttpHelperImpl(provideZLServiceProvider.get());
  }

  public static final class Builder {  
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {  
    }

    /**
     * A missing AppModule fails with IllegalStateException, while a missing HttpModule is replaced
     * by a new default instance. Only appModule must therefore be called before build.
     */
    public AppComponent build() {  
      if (appModule == null) {  
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (httpModule == null) {  
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {  
      // A null module is rejected here with a NullPointerException rather than later in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {  
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }
  }
}
