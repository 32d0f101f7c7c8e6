/*
 * Supplies GoldPayActivity with its presenter: on each injectMembers call the Provider given at
 * creation is asked for a PayPresenter, which is passed to
 * MvpActivity_MembersInjector.injectMPresenter for the activity.
 */
package com.cyvilix.zjr.ui.goldshop;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.goldshop.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoldPayActivity_MembersInjector implements MembersInjector<GoldPayActivity> {
    private final Provider<PayPresenter> mPresenterProvider;

    public GoldPayActivity_MembersInjector(
            Provider<PayPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GoldPayActivity> create(
            Provider<PayPresenter> mPresenterProvider) {
        return new GoldPayActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(GoldPayActivity instance) {
        MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
