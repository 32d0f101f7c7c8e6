/*
 * Supplies BrandPresenter instances through Dagger's Factory interface, giving each one a
 * DataManager from the held provider.
 */
package com.cyvilix.zjr.presener.shop;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandPresenter_Factory implements Factory<BrandPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public BrandPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public BrandPresenter get() {
        // Each call builds a new presenter and pulls the DataManager from the provider again.
        return new BrandPresenter(dataManagerProvider.get());
    }

    public static BrandPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new BrandPresenter_Factory(dataManagerProvider);
    }
}
