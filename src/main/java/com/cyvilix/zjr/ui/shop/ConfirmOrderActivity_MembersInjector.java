/*
 * Dagger members injector for ConfirmOrderActivity. injectMembers takes one instance from each of
 * its three providers and writes them into the activity. The PayPresenter goes in first, through
 * the base MvpActivity injector, and then the address and coupon presenters go in through the two
 * static helpers below.
 */
package com.cyvilix.zjr.ui.shop;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.shop.PayPresenter;
import com.cyvilix.zjr.presener.user.AddressPresenter;
import com.cyvilix.zjr.presener.user.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ConfirmOrderActivity's base presenter and its extra presenter fields (addressPresenter,
 * couponPresenter) from providers.
 */
public final class ConfirmOrderActivity_MembersInjector implements MembersInjector<ConfirmOrderActivity> {
  /**
   * Supplies the PayPresenter that ends up in the base class's presenter field, not in a field
   * declared on ConfirmOrderActivity.
   */
  private final Provider<PayPresenter> mPresenterProvider;

  private final Provider<AddressPresenter> addressPresenterProvider;

  private final Provider<CouponPresenter> couponPresenterProvider;

  public ConfirmOrderActivity_MembersInjector(Provider<PayPresenter> mPresenterProvider,
      Provider<AddressPresenter> addressPresenterProvider,
      Provider<CouponPresenter> couponPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.addressPresenterProvider = addressPresenterProvider;
    this.couponPresenterProvider = couponPresenterProvider;
  }

  public static MembersInjector<ConfirmOrderActivity> create(Provider<PayPresenter> mPresenterProvider,
      Provider<AddressPresenter> addressPresenterProvider,
      Provider<CouponPresenter> couponPresenterProvider) {
    // Static factory that does the same as the constructor, returned under the MembersInjector
    // interface.
    return new ConfirmOrderActivity_MembersInjector(mPresenterProvider, addressPresenterProvider, couponPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderActivity instance) {
    // Each call asks every provider for a value again, so running injectMembers twice writes
    // whatever the providers hand out on that second call.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAddressPresenter(instance, addressPresenterProvider.get());
    injectCouponPresenter(instance, couponPresenterProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private on ConfirmOrderActivity.
   */
  public static void injectAddressPresenter(ConfirmOrderActivity instance, AddressPresenter addressPresenter) {
    instance.addressPresenter = addressPresenter;
  }

  /**
   * Assigns the field directly, so couponPresenter also has to stay non-private on
   * ConfirmOrderActivity.
   */
  public static void injectCouponPresenter(ConfirmOrderActivity instance, CouponPresenter couponPresenter) {
    instance.couponPresenter = couponPresenter;
  }
}
