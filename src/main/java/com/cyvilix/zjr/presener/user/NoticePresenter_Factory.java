/*
 * Creates NoticePresenter instances for Dagger injection. Each get() call builds a new presenter
 * and takes its DataManager from the provider at that moment, not when the factory itself is
 * created.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticePresenter_Factory implements Factory<NoticePresenter> {

    private final Provider<DataManager> dataManagerProvider;

    public NoticePresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public NoticePresenter get() {
        return new NoticePresenter(dataManagerProvider.get());
    }

    public static NoticePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new NoticePresenter_Factory(dataManagerProvider);
    }

}
