/*
 * Assigns a ReturnGoodsFragment's presenter from a ReturnGoodsPresenter provider, using Dagger's
 * MembersInjector and delegating the field write to the MvpFragment injector.
 */
package com.cyvilix.zjr.ui.order.fragment;

import com.cyvilix.zjr.base.MvpFragment_MembersInjector;
import com.cyvilix.zjr.presener.order.ReturnGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnGoodsFragment_MembersInjector implements MembersInjector<ReturnGoodsFragment> {
  private final Provider<ReturnGoodsPresenter> mPresenterProvider;

  public ReturnGoodsFragment_MembersInjector(Provider<ReturnGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReturnGoodsFragment> create(
      Provider<ReturnGoodsPresenter> mPresenterProvider) {
    return new ReturnGoodsFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call takes a fresh get() from the provider, so instance sharing follows the provider's
   * scope.
   */
  @Override
  public void injectMembers(ReturnGoodsFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
