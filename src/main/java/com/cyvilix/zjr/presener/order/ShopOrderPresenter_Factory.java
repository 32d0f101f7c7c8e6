/*
 * Supplies ShopOrderPresenter instances through Dagger's Factory interface, handing each one a
 * DataManager from the held provider.
 */
package com.cyvilix.zjr.presener.order;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopOrderPresenter_Factory implements Factory<ShopOrderPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public ShopOrderPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ShopOrderPresenter get() {
        // Builds a new presenter per call, so each gets its own page counter.
        return new ShopOrderPresenter(dataManagerProvider.get());
    }

    public static ShopOrderPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new ShopOrderPresenter_Factory(dataManagerProvider);
    }
}
