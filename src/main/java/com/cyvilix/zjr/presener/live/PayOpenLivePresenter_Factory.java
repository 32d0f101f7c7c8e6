/*
 * Dagger factory for PayOpenLivePresenter. Each get() call creates a fresh presenter from the
 * provider's current DataManager, and create is the static way to wrap a provider.
 */
package com.cyvilix.zjr.presener.live;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayOpenLivePresenter_Factory implements Factory<PayOpenLivePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PayOpenLivePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PayOpenLivePresenter get() {
    return new PayOpenLivePresenter(dataManagerProvider.get());
  }

  public static PayOpenLivePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PayOpenLivePresenter_Factory(dataManagerProvider);
  }
}
