/*
 * Dagger members injector for MerchantHomepageActivity. injectMembers takes one instance from each
 * provider. It writes the MerchantPresenter into the base MvpActivity field and the
 * CouponPresenter into mCouponPresenter.
 */
package com.cyvilix.zjr.ui.shop;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.shop.MerchantPresenter;
import com.cyvilix.zjr.presener.user.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MerchantHomepageActivity's base presenter and its extra presenter field (mCouponPresenter)
 * from providers.
 */
public final class MerchantHomepageActivity_MembersInjector implements MembersInjector<MerchantHomepageActivity> {
  /**
   * Its value lands in the base class's presenter field, not in a field of this activity.
   */
  private final Provider<MerchantPresenter> mPresenterProvider;

  private final Provider<CouponPresenter> mCouponPresenterProvider;

  public MerchantHomepageActivity_MembersInjector(Provider<MerchantPresenter> mPresenterProvider,
      Provider<CouponPresenter> mCouponPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCouponPresenterProvider = mCouponPresenterProvider;
  }

  public static MembersInjector<MerchantHomepageActivity> create(Provider<MerchantPresenter> mPresenterProvider,
      Provider<CouponPresenter> mCouponPresenterProvider) {
    // Static factory that does the same as the constructor, typed as the MembersInjector
    // interface.
    return new MerchantHomepageActivity_MembersInjector(mPresenterProvider, mCouponPresenterProvider);
  }

  @Override
  public void injectMembers(MerchantHomepageActivity instance) {
    // The base presenter is set first and the coupon presenter second; initInject then attaches
    // the coupon presenter to the view.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCouponPresenter(instance, mCouponPresenterProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private on MerchantHomepageActivity.
   */
  public static void injectMCouponPresenter(MerchantHomepageActivity instance, CouponPresenter mCouponPresenter) {
    instance.mCouponPresenter = mCouponPresenter;
  }
}
