/*
 * Supplies DynamicDetailsCommentActivity with its DynamicPresenter. The provider is kept from
 * construction, and each injectMembers call takes a presenter from it and passes it to the
 * MvpActivity injector, which sets the activity's presenter field.
 */
package com.cyvilix.zjr.ui.enterprise;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.dynamic.DynamicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicDetailsCommentActivity_MembersInjector implements MembersInjector<DynamicDetailsCommentActivity> {
    private final Provider<DynamicPresenter> mPresenterProvider;

    public DynamicDetailsCommentActivity_MembersInjector(Provider<DynamicPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DynamicDetailsCommentActivity> create(Provider<DynamicPresenter> mPresenterProvider) {
        return new DynamicDetailsCommentActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DynamicDetailsCommentActivity instance) {
        // Calls get() on each injection; whether that yields a fresh presenter depends on the
        // provider.
        MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
