/*
 * Creates RoomPresenter instances for Dagger: each get call pulls a DataManager from the stored
 * provider and passes it to a new RoomPresenter, so no presenter is cached here; create wraps the
 * constructor.
 */
package com.cyvilix.zjr.presener.live;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomPresenter_Factory implements Factory<RoomPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RoomPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RoomPresenter get() {
    return new RoomPresenter(dataManagerProvider.get());
  }

  public static RoomPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RoomPresenter_Factory(dataManagerProvider);
  }
}
