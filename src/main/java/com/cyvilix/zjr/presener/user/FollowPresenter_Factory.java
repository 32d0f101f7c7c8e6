/*
 * Dagger factory that builds a new FollowPresenter on every get(). It takes a DataManager from the
 * injected provider at that moment, not when the factory is created.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowPresenter_Factory implements Factory<FollowPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public FollowPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FollowPresenter get() {
    return new FollowPresenter(dataManagerProvider.get());
  }

  public static FollowPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new FollowPresenter_Factory(dataManagerProvider);
  }
}
