/*
 * Dagger factory for DynamicPresenter. get builds a new presenter on each call, using whatever
 * DataManager the provider returns at that moment, and the static create wraps a provider in a
 * factory.
 */
package com.cyvilix.zjr.presener.dynamic;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicPresenter_Factory implements Factory<DynamicPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public DynamicPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DynamicPresenter get() {
    return new DynamicPresenter(dataManagerProvider.get());
  }

  public static DynamicPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new DynamicPresenter_Factory(dataManagerProvider);
  }
}
