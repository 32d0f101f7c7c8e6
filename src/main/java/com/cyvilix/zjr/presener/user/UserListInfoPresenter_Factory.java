/*
 * Dagger Factory for UserListInfoPresenter that keeps a DataManager provider and builds a
 * presenter on demand.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserListInfoPresenter_Factory implements Factory<UserListInfoPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public UserListInfoPresenter_Factory(Provider<DataManager> dataManagerProvider) {  
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UserListInfoPresenter get() {  
    return new UserListInfoPresenter(dataManagerProvider.get());
  }

  public static UserListInfoPresenter_Factory create(Provider<DataManager> dataManagerProvider) {  
    return new UserListInfoPresenter_Factory(dataManagerProvider);
  }
}
