/*
 * Supplies GoodsListActivity with its SearchPresenter. create wraps a Provider, and each
 * injectMembers call takes a value from it and passes it to the MvpActivity presenter setter.
 * GoodsListActivity.initInject reaches this through the activity component.
 */
package com.cyvilix.zjr.ui.shop;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.shop.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsListActivity_MembersInjector implements MembersInjector<GoodsListActivity> {
    private final Provider<SearchPresenter> mPresenterProvider;

    public GoodsListActivity_MembersInjector(Provider<SearchPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GoodsListActivity> create(Provider<SearchPresenter> mPresenterProvider) {
        return new GoodsListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(GoodsListActivity instance) {
        MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }


}
