/*
 * Dagger factory for GoldShopPresenter. Each get call builds a new presenter from the DataManager
 * the provider returns at that moment, and the static create wraps a provider in a new factory.
 */
package com.cyvilix.zjr.presener.goldshop;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoldShopPresenter_Factory implements Factory<GoldShopPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public GoldShopPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GoldShopPresenter get() {
    return new GoldShopPresenter(dataManagerProvider.get());
  }

  public static GoldShopPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new GoldShopPresenter_Factory(dataManagerProvider);
  }
}
