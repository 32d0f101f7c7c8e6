/*
 * Dagger factory that builds a PayPresenter on each get() call, asking the provider for a
 * DataManager every time, so each call yields a new presenter.
 */
package com.cyvilix.zjr.presener.goldshop;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PayPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PayPresenter get() {
    return new PayPresenter(dataManagerProvider.get());
  }

  public static PayPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PayPresenter_Factory(dataManagerProvider);
  }
}
