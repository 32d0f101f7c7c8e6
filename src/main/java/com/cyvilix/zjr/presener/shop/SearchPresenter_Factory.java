/*
 * Dagger factory that creates a SearchPresenter from the DataManager its provider supplies.
 */
package com.cyvilix.zjr.presener.shop;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SearchPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SearchPresenter get() {
    // Each call builds a fresh presenter, so its page counter starts again at 1.
    return new SearchPresenter(dataManagerProvider.get());
  }

  /**
   * Keeps the provider without calling it until get().
   */
  public static SearchPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SearchPresenter_Factory(dataManagerProvider);
  }
}
