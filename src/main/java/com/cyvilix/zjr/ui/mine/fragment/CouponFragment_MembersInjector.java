/*
 * Gives a CouponFragment its presenter: injectMembers takes an instance from the provider supplied
 * at construction and stores it in the fragment through
 * MvpFragment_MembersInjector.injectMPresenter, and create is a static shortcut for the
 * constructor.
 */
package com.cyvilix.zjr.ui.mine.fragment;

import com.cyvilix.zjr.base.MvpFragment_MembersInjector;
import com.cyvilix.zjr.presener.user.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponFragment_MembersInjector implements MembersInjector<CouponFragment> {
  private final Provider<CouponPresenter> mPresenterProvider;

  public CouponFragment_MembersInjector(Provider<CouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponFragment> create(
      Provider<CouponPresenter> mPresenterProvider) {
    return new CouponFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
