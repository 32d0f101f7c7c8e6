/*
 * Creates ShopGoldPresenter instances for Dagger injection. Each get() call makes a new presenter
 * and asks the provider for its DataManager at that moment, not ahead of time.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopGoldPresenter_Factory implements Factory<ShopGoldPresenter> {

    private final Provider<DataManager> dataManagerProvider;

    public ShopGoldPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ShopGoldPresenter get() {
        return new ShopGoldPresenter(dataManagerProvider.get());
    }

    public static ShopGoldPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new ShopGoldPresenter_Factory(dataManagerProvider);
    }

}
