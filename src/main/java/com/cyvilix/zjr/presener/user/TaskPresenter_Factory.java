/*
 * Creates TaskPresenter instances for Dagger injection. Every get() call gives a new presenter,
 * built with the DataManager the provider returns at that call.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskPresenter_Factory implements Factory<TaskPresenter> {

    private final Provider<DataManager> dataManagerProvider;

    public TaskPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public TaskPresenter get() {
        return new TaskPresenter(dataManagerProvider.get());
    }

    public static TaskPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new TaskPresenter_Factory(dataManagerProvider);
    }

}
