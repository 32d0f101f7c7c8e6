/*
 * Dagger factory for GoldDetailPresenter. Each get call constructs a new presenter with the
 * DataManager its provider currently returns, and the static create builds a factory around a
 * given provider.
 */
package com.cyvilix.zjr.presener.goldshop;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoldDetailPresenter_Factory implements Factory<GoldDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public GoldDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GoldDetailPresenter get() {
    return new GoldDetailPresenter(dataManagerProvider.get());
  }

  public static GoldDetailPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new GoldDetailPresenter_Factory(dataManagerProvider);
  }
}
