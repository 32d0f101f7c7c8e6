/*
 * Dagger factory for HomePresenter; every get() call constructs a fresh presenter, and with it a
 * fresh page counter, from the DataManager the provider supplies at that moment.
 */
package com.cyvilix.zjr.presener.home;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public HomePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomePresenter get() {
    return new HomePresenter(dataManagerProvider.get());
  }

  public static HomePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new HomePresenter_Factory(dataManagerProvider);
  }
}
