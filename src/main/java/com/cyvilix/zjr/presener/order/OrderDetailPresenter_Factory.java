/*
 * Dagger factory for OrderDetailPresenter. Each get() call asks the provider for a DataManager and
 * returns a new presenter, and create is a static shorthand for the constructor.
 */
package com.cyvilix.zjr.presener.order;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public OrderDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    return new OrderDetailPresenter(dataManagerProvider.get());
  }

  public static OrderDetailPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new OrderDetailPresenter_Factory(dataManagerProvider);
  }
}
