/*
 * Dagger factory that builds a new ImageTextPresenter on each get call, taking the DataManager
 * from the provider at that moment rather than when the factory is made.
 */
package com.cyvilix.zjr.presener.live;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageTextPresenter_Factory implements Factory<ImageTextPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ImageTextPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ImageTextPresenter get() {
    return new ImageTextPresenter(dataManagerProvider.get());
  }

  /**
   * Static way to build the factory from a provider.
   */
  public static ImageTextPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ImageTextPresenter_Factory(dataManagerProvider);
  }
}
