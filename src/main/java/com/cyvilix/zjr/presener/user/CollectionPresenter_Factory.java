package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: every get() call builds a new CollectionPresenter from the DataManager the
 * provider returns for that call.
 */
public final class CollectionPresenter_Factory implements Factory<CollectionPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CollectionPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CollectionPresenter get() {
    return new CollectionPresenter(dataManagerProvider.get());
  }

  public static CollectionPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CollectionPresenter_Factory(dataManagerProvider);
  }
}
