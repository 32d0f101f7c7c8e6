/*
 * Dagger Factory for HeandLinesAdvertPresenter: get() creates a fresh presenter on every call with
 * the DataManager the provider returns then. The static create method wraps a provider in a new
 * factory instance.
 */
package com.cyvilix.zjr.presener.advert;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeandLinesAdvertPresenter_Factory implements Factory<HeandLinesAdvertPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public HeandLinesAdvertPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HeandLinesAdvertPresenter get() {
    return new HeandLinesAdvertPresenter(dataManagerProvider.get());
  }

  public static HeandLinesAdvertPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new HeandLinesAdvertPresenter_Factory(dataManagerProvider);
  }
}
