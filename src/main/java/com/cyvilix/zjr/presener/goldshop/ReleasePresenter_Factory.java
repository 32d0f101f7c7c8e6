/*
 * Dagger factory for ReleasePresenter: create wraps a DataManager provider, and each get() asks
 * that provider for a DataManager and constructs a new presenter with it.
 */
package com.cyvilix.zjr.presener.goldshop;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleasePresenter_Factory implements Factory<ReleasePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ReleasePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReleasePresenter get() {
    return new ReleasePresenter(dataManagerProvider.get());
  }

  public static ReleasePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ReleasePresenter_Factory(dataManagerProvider);
  }
}
