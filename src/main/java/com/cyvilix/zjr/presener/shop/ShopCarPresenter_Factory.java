/*
 * Dagger factory that builds a ShopCarPresenter around the DataManager the provider supplies.
 */
package com.cyvilix.zjr.presener.shop;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCarPresenter_Factory implements Factory<ShopCarPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ShopCarPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ShopCarPresenter get() {
    // Every get() returns a new presenter, taking the DataManager the provider gives at that time.
    return new ShopCarPresenter(dataManagerProvider.get());
  }

  /**
   * Holds the provider only; construction happens later, in get().
   */
  public static ShopCarPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ShopCarPresenter_Factory(dataManagerProvider);
  }
}
