/*
 * Dagger factory that builds a new GroupPresenter on every get(). It takes a DataManager from the
 * injected provider at that moment, not at construction.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupPresenter_Factory implements Factory<GroupPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public GroupPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GroupPresenter get() {
    return new GroupPresenter(dataManagerProvider.get());
  }

  public static GroupPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new GroupPresenter_Factory(dataManagerProvider);
  }
}
