/*
 * Dagger factory that gets an OkHttpClient.Builder from its provider and passes it to
 * HttpModule.provideZLClient, which turns it into the client. The builder is requested on every
 * get(), so repeated calls build separate clients unless the component scopes this binding.
 */
package com.cyvilix.zjr.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HttpModule_ProvideZLClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public HttpModule_ProvideZLClientFactory(HttpModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    // Throws NullPointerException if provideZLClient returns null.
    return Preconditions.checkNotNull(module.provideZLClient(builderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpModule_ProvideZLClientFactory create(HttpModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new HttpModule_ProvideZLClientFactory(module, builderProvider);
  }

  // Direct call with a caller-supplied builder, under the same null check as get().
  public static OkHttpClient proxyProvideZLClient(HttpModule instance,
      OkHttpClient.Builder builder) {
    return Preconditions.checkNotNull(instance.provideZLClient(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
