/*
 * Dagger factory that builds a new FreeBackPresenter on every get(). It takes a DataManager from
 * the injected provider each time, not once when the factory is created.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeBackPresenter_Factory implements Factory<FreeBackPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public FreeBackPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FreeBackPresenter get() {
    return new FreeBackPresenter(dataManagerProvider.get());
  }

  public static FreeBackPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new FreeBackPresenter_Factory(dataManagerProvider);
  }
}
