/*
 * Supplies LocalDynamicActivity with its DynamicPresenter. The provider is kept from construction,
 * and each injectMembers call takes a presenter from it and hands it to the MvpActivity injector,
 * which sets the presenter field.
 */
package com.cyvilix.zjr.ui.enterprise;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.dynamic.DynamicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalDynamicActivity_MembersInjector implements MembersInjector<LocalDynamicActivity> {
    private final Provider<DynamicPresenter> mPresenterProvider;
    public LocalDynamicActivity_MembersInjector(Provider<DynamicPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LocalDynamicActivity> create(Provider<DynamicPresenter> mPresenterProvider) {
        return new LocalDynamicActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LocalDynamicActivity instance) {
        // Calls get() once per injection.
        MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
