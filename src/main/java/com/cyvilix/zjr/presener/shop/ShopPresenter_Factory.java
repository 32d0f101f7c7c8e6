/*
 * Dagger factory for ShopPresenter. Each get() builds a new presenter and fetches the DataManager
 * from the provider at that moment; create() is the static way to obtain this factory.
 */
package com.cyvilix.zjr.presener.shop;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopPresenter_Factory implements Factory<ShopPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ShopPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ShopPresenter get() {
    return new ShopPresenter(dataManagerProvider.get());
  }

  public static ShopPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ShopPresenter_Factory(dataManagerProvider);
  }
}
