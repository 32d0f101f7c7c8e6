/*
 * Creates UpdateUserPresenter instances for Dagger injection. Each get() builds a new presenter
 * and asks the provider for its DataManager at that moment, so every presenter gets whatever the
 * provider returns then.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserPresenter_Factory implements Factory<UpdateUserPresenter> {

    private final Provider<DataManager> dataManagerProvider;

    public UpdateUserPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public UpdateUserPresenter get() {
        return new UpdateUserPresenter(dataManagerProvider.get());
    }

    public static UpdateUserPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new UpdateUserPresenter_Factory(dataManagerProvider);
    }

}
