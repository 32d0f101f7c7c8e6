package com.cyvilix.zjr.presener.order;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. get() returns a new RefundPresenter each time, taking the DataManager from the
 * provider at that point.
 */
public final class RefundPresenter_Factory implements Factory<RefundPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RefundPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RefundPresenter get() {
    return new RefundPresenter(dataManagerProvider.get());
  }

  public static RefundPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RefundPresenter_Factory(dataManagerProvider);
  }
}
