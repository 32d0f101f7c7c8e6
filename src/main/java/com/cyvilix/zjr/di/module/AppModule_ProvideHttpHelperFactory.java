/*
 * Supplies the HttpHelper interface by handing a concrete HttpHelperImpl from its provider to
 * AppModule.provideHttpHelper. This binds the interface to that implementation for everything that
 * injects HttpHelper, including the DataManager factory.
 */
package com.cyvilix.zjr.di.module;

import com.cyvilix.zjr.model.http.HttpHelper;
import com.cyvilix.zjr.model.http.HttpHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Use this class to create unscoped or singleton instances of HttpHelper.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideHttpHelperFactory implements Factory<HttpHelper> {
  private final AppModule module;

  // Supplies the concrete implementation. The module method decides what is returned under the
  // interface type.
  private final Provider<HttpHelperImpl> httpHelperProvider;

  public AppModule_ProvideHttpHelperFactory(AppModule module,
      Provider<HttpHelperImpl> httpHelperProvider) {
    this.module = module;
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public HttpHelper get() {
    // The implementation is fetched first, then passed through the module. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideHttpHelper(httpHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideHttpHelperFactory create(AppModule module,
      Provider<HttpHelperImpl> httpHelperProvider) {
    return new AppModule_ProvideHttpHelperFactory(module, httpHelperProvider);
  }

  // Lets generated component code call the module directly with an existing HttpHelperImpl.
  public static HttpHelper proxyProvideHttpHelper(AppModule instance, HttpHelperImpl httpHelper) {
    return Preconditions.checkNotNull(instance.provideHttpHelper(httpHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
