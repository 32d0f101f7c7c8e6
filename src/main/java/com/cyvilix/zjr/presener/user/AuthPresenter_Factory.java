/*
 * Dagger factory for AuthPresenter. Each get() builds a new presenter and fetches the DataManager
 * from the provider at that moment; create() is the static way to obtain this factory.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPresenter_Factory implements Factory<AuthPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AuthPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AuthPresenter get() {
    return new AuthPresenter(dataManagerProvider.get());
  }

  public static AuthPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AuthPresenter_Factory(dataManagerProvider);
  }
}
