/*
 * Supplies BindForumPresenter instances for injection: each get call pulls a DataManager from the
 * held provider and builds a new presenter with it, so nothing is cached here, and create is a
 * static shorthand for the constructor.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindForumPresenter_Factory implements Factory<BindForumPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public BindForumPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BindForumPresenter get() {
    return new BindForumPresenter(dataManagerProvider.get());
  }

  public static BindForumPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new BindForumPresenter_Factory(dataManagerProvider);
  }
}
