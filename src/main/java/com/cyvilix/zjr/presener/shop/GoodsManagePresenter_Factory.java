/*
 * Dagger factory that builds a GoodsManagePresenter around the DataManager its provider supplies.
 */
package com.cyvilix.zjr.presener.shop;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsManagePresenter_Factory implements Factory<GoodsManagePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public GoodsManagePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GoodsManagePresenter get() {
    // Each get() asks the provider again and returns a new presenter, so this factory shares no
    // instance.
    return new GoodsManagePresenter(dataManagerProvider.get());
  }

  /**
   * Wraps the provider without calling it; nothing is built until get().
   */
  public static GoodsManagePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new GoodsManagePresenter_Factory(dataManagerProvider);
  }
}
