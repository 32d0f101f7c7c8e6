/*
 * Dagger factory for OrderPresenter. Each get() call asks the provider for a DataManager and
 * returns a new presenter; create wraps the constructor.
 */
package com.cyvilix.zjr.presener.order;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public OrderPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OrderPresenter get() {
    return new OrderPresenter(dataManagerProvider.get());
  }

  public static OrderPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new OrderPresenter_Factory(dataManagerProvider);
  }
}
