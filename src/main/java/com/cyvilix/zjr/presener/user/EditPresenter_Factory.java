/*
 * Supplies EditPresenter instances: each get call builds a new presenter from the DataManager the
 * provider returns at that moment, keeping no instance of its own, and create is a static shortcut
 * for the constructor.
 */
package com.cyvilix.zjr.presener.user;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPresenter_Factory implements Factory<EditPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public EditPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public EditPresenter get() {
        return new EditPresenter(dataManagerProvider.get());
    }

    public static EditPresenter_Factory create(
            Provider<DataManager> dataManagerProvider) {
        return new EditPresenter_Factory(dataManagerProvider);
    }
}
