/*
 * Dagger factory that builds a new GroupServerPresenter on every get(). It takes a DataManager
 * from the injected provider each time get() is called.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupServerPresenter_Factory implements Factory<GroupServerPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public GroupServerPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GroupServerPresenter get() {
    return new GroupServerPresenter(dataManagerProvider.get());
  }

  public static GroupServerPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new GroupServerPresenter_Factory(dataManagerProvider);
  }
}
