/*
 * Dagger factory for RoomIndexPresenter. Each get() call constructs a new presenter from the
 * provider's DataManager, and create wraps a provider in a new factory.
 */
package com.cyvilix.zjr.presener.live;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomIndexPresenter_Factory implements Factory<RoomIndexPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RoomIndexPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RoomIndexPresenter get() {
    return new RoomIndexPresenter(dataManagerProvider.get());
  }

  public static RoomIndexPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RoomIndexPresenter_Factory(dataManagerProvider);
  }
}
