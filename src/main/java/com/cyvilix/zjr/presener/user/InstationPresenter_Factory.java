/*
 * Dagger factory that builds a new InstationPresenter on every get(). It takes a DataManager from
 * the injected provider each time, not when the factory is made.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstationPresenter_Factory implements Factory<InstationPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public InstationPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InstationPresenter get() {
    return new InstationPresenter(dataManagerProvider.get());
  }

  public static InstationPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new InstationPresenter_Factory(dataManagerProvider);
  }
}
