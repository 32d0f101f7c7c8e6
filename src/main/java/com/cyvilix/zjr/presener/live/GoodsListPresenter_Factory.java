/*
 * Dagger factory that builds a new GoodsListPresenter on each get call, taking the DataManager
 * from the provider at that moment rather than when the factory is made.
 */
package com.cyvilix.zjr.presener.live;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsListPresenter_Factory implements Factory<GoodsListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public GoodsListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GoodsListPresenter get() {
    return new GoodsListPresenter(dataManagerProvider.get());
  }

  /**
   * Static way to build the factory from a provider.
   */
  public static GoodsListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new GoodsListPresenter_Factory(dataManagerProvider);
  }
}
