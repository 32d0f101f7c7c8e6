/*
 * Fills HomeFragment's injected fields from two providers: a HomePresenter into the base
 * MvpFragment presenter field, then a PayPresenter into payPresenter. Each injectMembers call
 * takes a fresh get from each provider, so whether instances are shared across fragments depends
 * on how those providers are scoped.
 */
package com.cyvilix.zjr.ui.table;

import com.cyvilix.zjr.base.MvpFragment_MembersInjector;
import com.cyvilix.zjr.presener.goldshop.PayPresenter;
import com.cyvilix.zjr.presener.home.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<PayPresenter> payPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider,
      Provider<PayPresenter> payPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.payPresenterProvider = payPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider,
      Provider<PayPresenter> payPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider, payPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectPayPresenter(instance, payPresenterProvider.get());
  }

  /**
   * Static entry that writes the package-visible field directly, without a provider.
   */
  public static void injectPayPresenter(HomeFragment instance, PayPresenter payPresenter) {
    instance.payPresenter = payPresenter;
  }
}
