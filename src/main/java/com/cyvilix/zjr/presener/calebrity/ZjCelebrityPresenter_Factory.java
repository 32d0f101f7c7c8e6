/*
 * Dagger Factory for ZjCelebrityPresenter: every get() constructs a new presenter with the
 * DataManager obtained from the provider at that moment. create returns a new factory wrapping the
 * given provider.
 */
package com.cyvilix.zjr.presener.calebrity;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZjCelebrityPresenter_Factory implements Factory<ZjCelebrityPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ZjCelebrityPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ZjCelebrityPresenter get() {
    return new ZjCelebrityPresenter(dataManagerProvider.get());
  }

  public static ZjCelebrityPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ZjCelebrityPresenter_Factory(dataManagerProvider);
  }
}
