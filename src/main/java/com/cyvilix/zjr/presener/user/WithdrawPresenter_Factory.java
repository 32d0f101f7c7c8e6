/*
 * Dagger Factory for WithdrawPresenter that stores a DataManager provider.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawPresenter_Factory implements Factory<WithdrawPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public WithdrawPresenter_Factory(Provider<DataManager> dataManagerProvider) {  
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WithdrawPresenter get() {  
    return new WithdrawPresenter(dataManagerProvider.get());
  }

  public static WithdrawPresenter_Factory create(Provider<DataManager> dataManagerProvider) {  
    return new WithdrawPresenter_Factory(dataManagerProvider);
  }
}
