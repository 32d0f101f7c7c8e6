/*
 * Dagger factory that builds a DataManager by asking AppModule.provideDataManager for one, using
 * an HttpHelper taken from the injected provider. Each get() call resolves the HttpHelper again
 * and runs the module method again. Any caching comes from how the component wraps this factory.
 */
package com.cyvilix.zjr.di.module;

import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.http.HttpHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<HttpHelper> httpHelperProvider;

  public AppModule_ProvideDataManagerFactory(AppModule module,
      Provider<HttpHelper> httpHelperProvider) {
    this.module = module;
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public DataManager get() {
    // A null return from the module method becomes a NullPointerException with this message rather
    // than a null DataManager.
    return Preconditions.checkNotNull(module.provideDataManager(httpHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideDataManagerFactory create(AppModule module,
      Provider<HttpHelper> httpHelperProvider) {
    return new AppModule_ProvideDataManagerFactory(module, httpHelperProvider);
  }

  // Static path for callers that already hold an HttpHelper. It runs the same null check without
  // going through a Provider.
  public static DataManager proxyProvideDataManager(AppModule instance, HttpHelper httpHelper) {
    return Preconditions.checkNotNull(instance.provideDataManager(httpHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
