/*
 * Supplies SendGoodsPresenter instances through Dagger's Factory interface, handing each one a
 * DataManager from the held provider.
 */
package com.cyvilix.zjr.presener.order;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendGoodsPresenter_Factory implements Factory<SendGoodsPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public SendGoodsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public SendGoodsPresenter get() {
        // Builds a new presenter on every call, fetching the DataManager from the provider each
        // time.
        return new SendGoodsPresenter(dataManagerProvider.get());
    }

    public static SendGoodsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new SendGoodsPresenter_Factory(dataManagerProvider);
    }
}
