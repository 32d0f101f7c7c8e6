/*
 * Supplies GoodsDetailPreseneter instances through Dagger's Factory interface, giving each one a
 * DataManager from the held provider.
 */
package com.cyvilix.zjr.presener.shop;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsDetailPreseneter_Factory implements Factory<GoodsDetailPreseneter> {
    private final Provider<DataManager> dataManagerProvider;

    public GoodsDetailPreseneter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public GoodsDetailPreseneter get() {
        // Each call creates a new presenter and pulls the DataManager from the provider again.
        return new GoodsDetailPreseneter(dataManagerProvider.get());
    }

    public static GoodsDetailPreseneter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new GoodsDetailPreseneter_Factory(dataManagerProvider);
    }
}
