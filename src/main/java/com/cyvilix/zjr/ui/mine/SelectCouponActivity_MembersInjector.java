/*
 * Supplies SelectCouponActivity with its presenter. injectMembers takes an instance from the
 * provider and stores it through the MvpActivity injector. This runs when initInject calls
 * getActivityComponent().inject(this), which must happen before initViewData uses mPresenter.
 */
package com.cyvilix.zjr.ui.mine;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.user.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCouponActivity_MembersInjector implements MembersInjector<SelectCouponActivity> {
  private final Provider<CouponPresenter> mPresenterProvider;

  public SelectCouponActivity_MembersInjector(Provider<CouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectCouponActivity> create(
      Provider<CouponPresenter> mPresenterProvider) {
    return new SelectCouponActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectCouponActivity instance) {
    // The provider is asked once per injection.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
