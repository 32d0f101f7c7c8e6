/*
 * Gives a ShopOrderFragment its presenter. The injector keeps a Provider, and each injectMembers
 * call takes one presenter from it and writes it into the fragment's mPresenter field through the
 * MvpFragment injector helper.
 */
package com.cyvilix.zjr.ui.order.fragment;

import com.cyvilix.zjr.base.MvpFragment_MembersInjector;
import com.cyvilix.zjr.presener.order.ShopOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopOrderFragment_MembersInjector implements MembersInjector<ShopOrderFragment> {
  private final Provider<ShopOrderPresenter> mPresenterProvider;

  public ShopOrderFragment_MembersInjector(Provider<ShopOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopOrderFragment> create(
      Provider<ShopOrderPresenter> mPresenterProvider) {
    return new ShopOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopOrderFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
