/*
 * Dagger Factory for CelebrityInfoPresenter: every get() constructs a new presenter with the
 * DataManager the provider supplies at that moment. create returns a new factory wrapping the
 * given provider.
 */
package com.cyvilix.zjr.presener.calebrity;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CelebrityInfoPresenter_Factory implements Factory<CelebrityInfoPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CelebrityInfoPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CelebrityInfoPresenter get() {
    return new CelebrityInfoPresenter(dataManagerProvider.get());
  }

  public static CelebrityInfoPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CelebrityInfoPresenter_Factory(dataManagerProvider);
  }
}
