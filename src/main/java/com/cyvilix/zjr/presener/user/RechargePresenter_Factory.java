/*
 * Creates RechargePresenter instances for Dagger injection. Every get() returns a new presenter
 * built with whatever DataManager the provider supplies at that call, not one fetched in advance.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {

    private final Provider<DataManager> dataManagerProvider;

    public RechargePresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public RechargePresenter get() {
        return new RechargePresenter(dataManagerProvider.get());
    }

    public static RechargePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new RechargePresenter_Factory(dataManagerProvider);
    }

}
