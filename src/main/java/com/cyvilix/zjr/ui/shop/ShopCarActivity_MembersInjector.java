/*
 * Fills the three presenter fields of a ShopCarActivity from Dagger providers. injectMembers asks
 * each provider for an instance once per call. It sets the main presenter through MvpActivity's
 * injector, then the spec and coupon presenters through the static setters below. These setters
 * write the activity's fields directly, so those fields must stay non-private and keep their
 * names.
 */
package com.cyvilix.zjr.ui.shop;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.shop.ShopCarPresenter;
import com.cyvilix.zjr.presener.shop.SpecPresenter;
import com.cyvilix.zjr.presener.user.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCarActivity_MembersInjector implements MembersInjector<ShopCarActivity> {
  private final Provider<ShopCarPresenter> mPresenterProvider;

  private final Provider<SpecPresenter> mSpecPresenterProvider;

  private final Provider<CouponPresenter> mCouponPresenterProvider;

  public ShopCarActivity_MembersInjector(Provider<ShopCarPresenter> mPresenterProvider,
      Provider<SpecPresenter> mSpecPresenterProvider,
      Provider<CouponPresenter> mCouponPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSpecPresenterProvider = mSpecPresenterProvider;
    this.mCouponPresenterProvider = mCouponPresenterProvider;
  }

  /**
   * Only stores the providers; none of them is called until injectMembers runs.
   */
  public static MembersInjector<ShopCarActivity> create(
      Provider<ShopCarPresenter> mPresenterProvider,
      Provider<SpecPresenter> mSpecPresenterProvider,
      Provider<CouponPresenter> mCouponPresenterProvider) {
    return new ShopCarActivity_MembersInjector(
        mPresenterProvider, mSpecPresenterProvider, mCouponPresenterProvider);
  }

  @Override
  public void injectMembers(ShopCarActivity instance) {
    // The main presenter is set through MvpActivity's injector rather than a setter in this class.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMSpecPresenter(instance, mSpecPresenterProvider.get());
    injectMCouponPresenter(instance, mCouponPresenterProvider.get());
  }

  public static void injectMSpecPresenter(ShopCarActivity instance, SpecPresenter mSpecPresenter) {
    instance.mSpecPresenter = mSpecPresenter;
  }

  public static void injectMCouponPresenter(ShopCarActivity instance,
      CouponPresenter mCouponPresenter) {
    instance.mCouponPresenter = mCouponPresenter;
  }
}
