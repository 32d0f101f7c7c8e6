/*
 * Supplies ReturnGoodsPresenter instances through Dagger's Factory interface, handing each new
 * presenter a DataManager taken from the held provider.
 */
package com.cyvilix.zjr.presener.order;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnGoodsPresenter_Factory implements Factory<ReturnGoodsPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public ReturnGoodsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ReturnGoodsPresenter get() {
        // Each call builds a new presenter and asks the provider for a DataManager again, so
        // nothing is cached in this factory.
        return new ReturnGoodsPresenter(dataManagerProvider.get());
    }

    public static ReturnGoodsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new ReturnGoodsPresenter_Factory(dataManagerProvider);
    }
}
