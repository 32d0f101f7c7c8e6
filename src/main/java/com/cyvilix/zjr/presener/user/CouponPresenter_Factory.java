/*
 * Supplies CouponPresenter instances: each get call builds a new presenter from the DataManager
 * the provider currently returns, keeping no instance of its own, and create is a static shortcut
 * for the constructor.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CouponPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CouponPresenter get() {
    return new CouponPresenter(dataManagerProvider.get());
  }

  public static CouponPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CouponPresenter_Factory(dataManagerProvider);
  }
}
