/*
 * Dagger factory for LivePresenter. Each get() call builds a new presenter with whatever
 * DataManager the provider yields at that moment, and create wraps a provider in a new factory.
 */
package com.cyvilix.zjr.presener.live;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivePresenter_Factory implements Factory<LivePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LivePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LivePresenter get() {
    return new LivePresenter(dataManagerProvider.get());
  }

  public static LivePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new LivePresenter_Factory(dataManagerProvider);
  }
}
