/*
 * Dagger factory that builds a new LiveGoodsPresneter on each get call, taking the DataManager
 * from the provider at that moment rather than when the factory is made.
 */
package com.cyvilix.zjr.presener.live;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveGoodsPresneter_Factory implements Factory<LiveGoodsPresneter> {
  private final Provider<DataManager> dataManagerProvider;

  public LiveGoodsPresneter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LiveGoodsPresneter get() {
    return new LiveGoodsPresneter(dataManagerProvider.get());
  }

  /**
   * Static way to build the factory from a provider.
   */
  public static LiveGoodsPresneter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new LiveGoodsPresneter_Factory(dataManagerProvider);
  }
}
