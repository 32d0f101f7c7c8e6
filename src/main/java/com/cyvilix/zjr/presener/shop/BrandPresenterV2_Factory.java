/*
 * Supplies BrandPresenterV2 instances through Dagger's Factory interface, giving each one a
 * DataManager from the held provider.
 */
package com.cyvilix.zjr.presener.shop;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandPresenterV2_Factory implements Factory<BrandPresenterV2> {
    private final Provider<DataManager> dataManagerProvider;

    public BrandPresenterV2_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public BrandPresenterV2 get() {
        // Creates a new presenter on every call rather than reusing one.
        return new BrandPresenterV2(dataManagerProvider.get());
    }

    public static BrandPresenterV2_Factory create(Provider<DataManager> dataManagerProvider) {
        return new BrandPresenterV2_Factory(dataManagerProvider);
    }
}
