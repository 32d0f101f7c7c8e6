/*
 * Dagger factory for BankCradPresenter. Each get() builds a new presenter and fetches the
 * DataManager from the provider at that moment; create() is the static way to obtain this factory.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankCradPresenter_Factory implements Factory<BankCradPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public BankCradPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BankCradPresenter get() {
    return new BankCradPresenter(dataManagerProvider.get());
  }

  public static BankCradPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new BankCradPresenter_Factory(dataManagerProvider);
  }
}
