/*
 * Dagger factory that builds a new ImagePresenter on each get call, taking the DataManager from
 * the provider at that moment rather than when the factory is made.
 */
package com.cyvilix.zjr.presener.img;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagePresenter_Factory implements Factory<ImagePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ImagePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ImagePresenter get() {
    return new ImagePresenter(dataManagerProvider.get());
  }

  /**
   * Static way to build the factory from a provider.
   */
  public static ImagePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ImagePresenter_Factory(dataManagerProvider);
  }
}
