/*
 * Creates UpdateUserInfoPresenter instances for Dagger injection. Each get() returns a new
 * presenter built with the DataManager the provider supplies at that call, not one stored in the
 * factory.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserInfoPresenter_Factory implements Factory<UpdateUserInfoPresenter> {

    private final Provider<DataManager> dataManagerProvider;

    public UpdateUserInfoPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public UpdateUserInfoPresenter get() {
        return new UpdateUserInfoPresenter(dataManagerProvider.get());
    }

    public static UpdateUserInfoPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new UpdateUserInfoPresenter_Factory(dataManagerProvider);
    }

}
