/*
 * Supplies EvaluatePresenter instances through Dagger's Factory interface, giving each one a
 * DataManager from the held provider.
 */
package com.cyvilix.zjr.presener.shop;

import com.cyvilix.zjr.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluatePresenter_Factory implements Factory<EvaluatePresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public EvaluatePresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public EvaluatePresenter get() {
        // Builds a new presenter per call, so each has its own page counter.
        return new EvaluatePresenter(dataManagerProvider.get());
    }

    public static EvaluatePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new EvaluatePresenter_Factory(dataManagerProvider);
    }
}
