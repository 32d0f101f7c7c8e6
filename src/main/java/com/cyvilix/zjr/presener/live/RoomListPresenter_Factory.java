/*
 * Creates RoomListPresenter instances for Dagger: the factory keeps a DataManager provider, and
 * each get call asks it for a DataManager and builds a new presenter with it; create only wraps
 * the constructor.
 */
package com.cyvilix.zjr.presener.live;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomListPresenter_Factory implements Factory<RoomListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RoomListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RoomListPresenter get() {
    return new RoomListPresenter(dataManagerProvider.get());
  }

  public static RoomListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RoomListPresenter_Factory(dataManagerProvider);
  }
}
