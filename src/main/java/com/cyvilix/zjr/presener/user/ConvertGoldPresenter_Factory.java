/*
 * Supplies ConvertGoldPresenter instances: each get call builds a fresh presenter from the
 * DataManager the provider returns at that moment, caching nothing, and the static create method
 * only wraps the constructor.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConvertGoldPresenter_Factory implements Factory<ConvertGoldPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ConvertGoldPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ConvertGoldPresenter get() {
    return new ConvertGoldPresenter(dataManagerProvider.get());
  }

  public static ConvertGoldPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ConvertGoldPresenter_Factory(dataManagerProvider);
  }
}
