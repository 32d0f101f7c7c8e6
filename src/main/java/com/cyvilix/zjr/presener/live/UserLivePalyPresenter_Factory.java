/*
 * Creates UserLivePalyPresenter instances for Dagger: each get call takes a DataManager from the
 * stored provider and builds a fresh presenter, so page counters are never shared between
 * instances; create wraps the constructor.
 */
package com.cyvilix.zjr.presener.live;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLivePalyPresenter_Factory implements Factory<UserLivePalyPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public UserLivePalyPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UserLivePalyPresenter get() {
    return new UserLivePalyPresenter(dataManagerProvider.get());
  }

  public static UserLivePalyPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new UserLivePalyPresenter_Factory(dataManagerProvider);
  }
}
