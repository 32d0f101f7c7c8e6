/*
 * Dagger factory that turns a Retrofit instance from its provider into the AppApi service through
 * HttpModule.provideZLService. It links the Retrofit setup to the interface that the rest of the
 * app injects.
 */
package com.cyvilix.zjr.di.module;

import com.cyvilix.zjr.model.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HttpModule_ProvideZLServiceFactory implements Factory<AppApi> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideZLServiceFactory(HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApi get() {
    // Retrofit is resolved first, then the module builds the service. A null result throws
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNull(module.provideZLService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpModule_ProvideZLServiceFactory create(HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideZLServiceFactory(module, retrofitProvider);
  }

  // Static variant for callers holding a Retrofit instance.
  public static AppApi proxyProvideZLService(HttpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideZLService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
