/*
 * Supplies CashPresenter instances: each get call builds a new presenter from whatever DataManager
 * the provider returns at that moment, holding no presenter of its own, and create simply wraps
 * the constructor.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashPresenter_Factory implements Factory<CashPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CashPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CashPresenter get() {
    return new CashPresenter(dataManagerProvider.get());
  }

  public static CashPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CashPresenter_Factory(dataManagerProvider);
  }
}
