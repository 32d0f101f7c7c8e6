/*
 * A Dagger-style factory that builds HttpHelperImpl from the AppApi supplied by its provider.
 */
package com.cyvilix.zjr.model.http;

import com.cyvilix.zjr.model.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpHelperImpl_Factory implements Factory<HttpHelperImpl> {
  private final Provider<AppApi> appApiProvider;

  public HttpHelperImpl_Factory(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  @Override
  public HttpHelperImpl get() {
    // Every call to get builds a new instance, reading the AppApi provider again each time.
    return new HttpHelperImpl(appApiProvider.get());
  }

  public static HttpHelperImpl_Factory create(Provider<AppApi> appApiProvider) {
    return new HttpHelperImpl_Factory(appApiProvider);
  }
}
