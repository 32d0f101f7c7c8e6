/*
 * Dagger factory for DaTingPresenter. Each get call builds a new presenter from the provider's
 * current DataManager, and the static create wraps a provider in a factory. The factory keeps no
 * other state.
 */
package com.cyvilix.zjr.presener.chat;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaTingPresenter_Factory implements Factory<DaTingPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public DaTingPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DaTingPresenter get() {
    return new DaTingPresenter(dataManagerProvider.get());
  }

  public static DaTingPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new DaTingPresenter_Factory(dataManagerProvider);
  }
}
