/*
 * Dagger factory for GoldTransactionRecordPresenter. get builds a new presenter on every call from
 * the DataManager the provider currently returns. The static create wraps a provider in a new
 * factory and holds no other state.
 */
package com.cyvilix.zjr.presener.goldshop;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoldTransactionRecordPresenter_Factory implements Factory<GoldTransactionRecordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public GoldTransactionRecordPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GoldTransactionRecordPresenter get() {
    return new GoldTransactionRecordPresenter(dataManagerProvider.get());
  }

  public static GoldTransactionRecordPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new GoldTransactionRecordPresenter_Factory(dataManagerProvider);
  }
}
