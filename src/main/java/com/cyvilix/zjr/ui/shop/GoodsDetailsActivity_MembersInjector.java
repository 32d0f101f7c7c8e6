/*
 * Supplies GoodsDetailsActivity with its presenter. The injector holds a Provider, and on each
 * injectMembers call it takes a value from it and passes it to the MvpActivity presenter setter.
 * GoodsDetailsActivity.initInject reaches this through the activity component.
 */
package com.cyvilix.zjr.ui.shop;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.shop.GoodsDetailPreseneter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetailsActivity_MembersInjector implements MembersInjector<GoodsDetailsActivity> {
    private final Provider<GoodsDetailPreseneter> mPresenterProvider;

    public GoodsDetailsActivity_MembersInjector(Provider<GoodsDetailPreseneter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GoodsDetailsActivity> create(Provider<GoodsDetailPreseneter> mPresenterProvider) {
        return new GoodsDetailsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(GoodsDetailsActivity instance) {
        MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }


}
