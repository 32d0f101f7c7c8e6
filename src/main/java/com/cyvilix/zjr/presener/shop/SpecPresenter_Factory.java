/*
 * Dagger factory for SpecPresenter. Each get() builds a new presenter and fetches the DataManager
 * from the provider at that moment; create() is the static way to obtain this factory.
 */
package com.cyvilix.zjr.presener.shop;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecPresenter_Factory implements Factory<SpecPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SpecPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SpecPresenter get() {
    return new SpecPresenter(dataManagerProvider.get());
  }

  public static SpecPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SpecPresenter_Factory(dataManagerProvider);
  }
}
