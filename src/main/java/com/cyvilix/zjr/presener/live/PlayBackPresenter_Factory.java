/*
 * Dagger factory for PlayBackPresenter. get() builds a new presenter on each call with the
 * DataManager the provider returns, and create wraps a provider in a new factory.
 */
package com.cyvilix.zjr.presener.live;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayBackPresenter_Factory implements Factory<PlayBackPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PlayBackPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PlayBackPresenter get() {
    return new PlayBackPresenter(dataManagerProvider.get());
  }

  public static PlayBackPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PlayBackPresenter_Factory(dataManagerProvider);
  }
}
