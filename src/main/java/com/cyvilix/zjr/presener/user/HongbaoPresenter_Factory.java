/*
 * Dagger factory that builds a new HongbaoPresenter on every get(). It takes a DataManager from
 * the injected provider at call time.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HongbaoPresenter_Factory implements Factory<HongbaoPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public HongbaoPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HongbaoPresenter get() {
    return new HongbaoPresenter(dataManagerProvider.get());
  }

  public static HongbaoPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new HongbaoPresenter_Factory(dataManagerProvider);
  }
}
