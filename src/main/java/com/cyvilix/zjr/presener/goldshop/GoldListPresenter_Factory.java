/*
 * Dagger factory for GoldListPresenter. get constructs a new presenter on each call from the
 * provider's current DataManager, and the static create wraps a provider in a factory for the
 * component to use.
 */
package com.cyvilix.zjr.presener.goldshop;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoldListPresenter_Factory implements Factory<GoldListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public GoldListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GoldListPresenter get() {
    return new GoldListPresenter(dataManagerProvider.get());
  }

  public static GoldListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new GoldListPresenter_Factory(dataManagerProvider);
  }
}
