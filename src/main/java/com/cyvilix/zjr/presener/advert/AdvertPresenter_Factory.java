/*
 * Dagger Factory for AdvertPresenter: each get() builds a new presenter with the DataManager the
 * stored provider returns at that moment, and create wraps a provider in a new factory.
 */
package com.cyvilix.zjr.presener.advert;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertPresenter_Factory implements Factory<AdvertPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AdvertPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AdvertPresenter get() {
    return new AdvertPresenter(dataManagerProvider.get());
  }

  public static AdvertPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AdvertPresenter_Factory(dataManagerProvider);
  }
}
