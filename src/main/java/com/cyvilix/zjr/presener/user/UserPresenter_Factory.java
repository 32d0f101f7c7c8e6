/*
 * Dagger Factory for UserPresenter, holding the DataManager provider it needs.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public UserPresenter_Factory(Provider<DataManager> dataManagerProvider) {  
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UserPresenter get() {  
    return new UserPresenter(dataManagerProvider.get());
  }

  public static UserPresenter_Factory create(Provider<DataManager> dataManagerProvider) {  
    return new UserPresenter_Factory(dataManagerProvider);
  }
}
