/*
 * Dagger factory that produces a PayPresenter around the DataManager the provider supplies.
 */
package com.cyvilix.zjr.presener.shop;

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
    // A new PayPresenter is created on every get(), each with whatever DataManager the provider
    // returns at that moment.
    return new PayPresenter(dataManagerProvider.get());
  }

  /**
   * Stores the provider only; no presenter exists until get() is called.
   */
  public static PayPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PayPresenter_Factory(dataManagerProvider);
  }
}
