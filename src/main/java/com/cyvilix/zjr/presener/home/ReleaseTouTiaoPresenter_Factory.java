/*
 * Dagger factory for ReleaseTouTiaoPresenter: create stores the DataManager provider, and each
 * get() builds a new presenter with whatever DataManager that provider returns, so presenters are
 * not shared between calls.
 */
package com.cyvilix.zjr.presener.home;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseTouTiaoPresenter_Factory implements Factory<ReleaseTouTiaoPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ReleaseTouTiaoPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReleaseTouTiaoPresenter get() {
    return new ReleaseTouTiaoPresenter(dataManagerProvider.get());
  }

  public static ReleaseTouTiaoPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new ReleaseTouTiaoPresenter_Factory(dataManagerProvider);
  }
}
