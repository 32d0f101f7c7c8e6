/*
 * Dagger factory for ReturnDetailPresenter. Each get() call asks the provider for a DataManager
 * and returns a new presenter; create wraps the constructor.
 */
package com.cyvilix.zjr.presener.order;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnDetailPresenter_Factory implements Factory<ReturnDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ReturnDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReturnDetailPresenter get() {
    return new ReturnDetailPresenter(dataManagerProvider.get());
  }

  public static ReturnDetailPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ReturnDetailPresenter_Factory(dataManagerProvider);
  }
}
