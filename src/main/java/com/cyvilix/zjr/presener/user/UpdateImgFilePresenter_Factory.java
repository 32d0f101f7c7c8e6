/*
 * Creates UpdateImgFilePresenter instances for Dagger injection. Each get() call makes a new
 * presenter and fetches its DataManager from the provider right then, so the factory itself never
 * holds a DataManager.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateImgFilePresenter_Factory implements Factory<UpdateImgFilePresenter> {

    private final Provider<DataManager> dataManagerProvider;

    public UpdateImgFilePresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public UpdateImgFilePresenter get() {
        return new UpdateImgFilePresenter(dataManagerProvider.get());
    }

    public static UpdateImgFilePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new UpdateImgFilePresenter_Factory(dataManagerProvider);
    }

}
