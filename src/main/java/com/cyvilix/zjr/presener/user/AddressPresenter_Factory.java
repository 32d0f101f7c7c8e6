/*
 * Dagger factory for AddressPresenter. Each get() builds a new presenter and fetches the
 * DataManager from the provider at that moment; create() is the static way to obtain this factory.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPresenter_Factory implements Factory<AddressPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AddressPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddressPresenter get() {
    return new AddressPresenter(dataManagerProvider.get());
  }

  public static AddressPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AddressPresenter_Factory(dataManagerProvider);
  }
}
