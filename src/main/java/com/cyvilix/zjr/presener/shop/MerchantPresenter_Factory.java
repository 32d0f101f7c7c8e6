package com.cyvilix.zjr.presener.shop;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantPresenter_Factory implements Factory<MerchantPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MerchantPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MerchantPresenter get() {
    return new MerchantPresenter(dataManagerProvider.get());
  }

  public static MerchantPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MerchantPresenter_Factory(dataManagerProvider);
  }
}
